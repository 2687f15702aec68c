/*
 * Checks that My Creation lists the PNGs in the app-named folder on external storage, newest
 * first. The activity is built once while the folder is empty. Then two one-colour pictures are
 * written whose names sort the opposite way to their modification times, the activity is rebuilt,
 * and pixel (5, 5) of each cell shows the order.
 */
package nortetec.blendoverlaycollage;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import start.MyCreationActivity;

/** My Creation: the pictures saved in the app's folder, newest first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationTest {

    /**
     * Writes a 40 x 40 PNG of one colour, then sets its modification time in milliseconds, the
     * value this test orders by.
     */
    private static void save(File file, int color, long modified) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
    }

    private static int shown(RecyclerView list, int position) {
        ImageView image = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(5, 5);
    }

    @Test
    public void listsSavedPicturesNewestFirst() throws Exception {
        // Storage is marked mounted before either activity is built. The folder is created only
        // after the first build, so that list has nothing to show.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MyCreationActivity empty = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        File folder = new File(Environment.getExternalStorageDirectory(), empty.getString(R.string.app_name));
        folder.mkdirs();
        // The older file has the later name, so name order alone would list it first.
        save(new File(folder, "12_31_23_59.png"), 0xFFFF0000, 1000000000000L);
        // 60000 ms later than the red file, so the blue file is the newer one.
        save(new File(folder, "01_01_00_00.png"), 0xFF0000FF, 1000000060000L);
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 holds the blue, newer file and position 1 the red one.
        assertEquals(0xFF0000FF, shown(list, 0));
        assertEquals(0xFFFF0000, shown(list, 1));
    }
}
