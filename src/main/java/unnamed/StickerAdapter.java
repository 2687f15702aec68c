/*
 * Lists the sticker drawables as thumbnails in a grid. Each tap builds a new image Sticker from
 * the tapped drawable and adds it to OverlayActivity's static StickerView. That view then centres
 * the sticker, selects it and tells its listener.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import nortetec.blendoverlaycollage.R;
import nortetec.blendoverlaycollage.ui.OverlayActivity;

/**
 * Sticker thumbnails. A tap adds the tapped drawable as a new image sticker to the static
 * OverlayActivity.stickerView.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerHolder> {
    int[] drawables;
    Context context;

    public StickerAdapter(Context context, int[] drawables) {
        this.drawables = drawables;
        this.context = context;
    }

    public class StickerHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public StickerHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    @Override
    public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerHolder(LayoutInflater.from(context).inflate(R.layout.adapter_background, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerHolder holder, final int position) {
        // The thumbnail and the added sticker come from the same resource id, so what is tapped is
        // what appears.
        holder.imageView.setImageResource(drawables[position]);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Sticker and a fresh drawable are made on each tap, so repeated taps add
                // independent stickers. OverlayActivity.stickerView must be set before any tap.
                OverlayActivity.stickerView.addSticker(new Sticker(ContextCompat.getDrawable(context, drawables[position])));
            }
        });
    }

    @Override
    public int getItemCount() {
        return drawables.length;
    }
}
