/*
 * Shows the saved creations as a two-column grid. onCreate reads the app-named folder on external
 * storage and sorts its files newest first. It hands the sorted array to CreationAdapter, which
 * decodes each file at reduced size when its cell is bound.
 */
package start;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import nortetec.blendoverlaycollage.R;

/**
 * Lists the pictures saved in the app's folder on external storage, newest first.
 */
public class MyCreationActivity extends AppCompatActivity {

    /**
     * Binds file i of the array to cell i, so the grid shows the order the array was sorted in.
     */
    public class CreationAdapter extends RecyclerView.Adapter {

        Context context;
        File[] files;

        public class CreationViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public CreationViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
            }
        }

        public CreationAdapter(Context context, File[] files) {
            this.context = context;
            this.files = files;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            // Reuses the layout from the background picker; only its imageView is filled.
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_background, viewGroup, false);
            return new CreationViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Saved images are full captures; a quarter of each side is plenty for a list cell.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 4 keeps one pixel in four per side, so a 2000x1600 capture decodes
            // as 500x400.
            options.inSampleSize = 4;
            ((CreationViewHolder)viewHolder).imageView.setImageBitmap(
                    BitmapFactory.decodeFile(files[position].getAbsolutePath(), options));
        }

        @Override
        public int getItemCount() {
            return files.length;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        // The folder OverlayActivity.saveBitmap writes to; listFiles gives null when it is missing.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + File.separator + getString(R.string.app_name));
        File[] files = folder.listFiles();
        // An empty array gives an empty grid instead of a crash in the sort or the adapter.
        if (files == null)
            files = new File[0];
        // Newest first; files saved at the same time fall back to name order, also descending.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are swapped (b before a), so a larger lastModified sorts first.
                // Example: a file modified at 2000 ms comes before one at 1000 ms.
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : b.getName().compareTo(a.getName());
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Two cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new CreationAdapter(this, files));
    }
}
