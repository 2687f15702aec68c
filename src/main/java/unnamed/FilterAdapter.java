/*
 * Turns FilterManager's items into a list of tappable thumbnails. Each cell shows the item's
 * sourceBitmap, and a tap passes that item's Filter object to the FilterListener, which applies
 * it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import nortetec.blendoverlaycollage.R;

/**
 * Shows each filter's thumbnail; a tap hands the item's filter to the listener.
 */
public class FilterAdapter extends RecyclerView.Adapter {

    List<FilterItem> items;
    FilterListener listener;
    Context context;

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public FilterViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    public FilterAdapter(List<FilterItem> items, FilterListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_background, viewGroup, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Final so the click listener below keeps the item bound to this cell.
        final FilterItem item = items.get(position);
        FilterViewHolder holder = (FilterViewHolder)viewHolder;
        // Shows whatever sourceBitmap holds at bind time; after FilterManager.getFilters this is
        // the filtered 64dp thumbnail.
        holder.imageView.setImageBitmap(item.sourceBitmap);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the Filter rather than a bitmap, so the listener applies it to its own
                // full-size image.
                listener.onFilterSelected(item.filter);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
