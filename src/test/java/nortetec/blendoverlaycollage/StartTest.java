/*
 * Launches the app's MAIN/LAUNCHER activity under Robolectric with native graphics and checks the
 * blend screen's first state: toolbar title, which edit panel shows, and 16 thumbnails. It then
 * waits for the frame image to arrive, saves a PNG screenshot of the window, and checks the
 * frame's pixel against bg1. Last, it taps the background layout and checks which thumbnail
 * carries the visible stroke.
 */
package nortetec.blendoverlaycollage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: launches the manifest's MAIN/LAUNCHER activity as Android would and writes a
 * screenshot of its window to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherOpensTheBlendScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved the way a home screen would; with no launcher activity in the manifest this is
        // null and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start, resume and makes the window visible, so views are laid out
        // and findViewById works below.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertEquals("Blend Image", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editlinearmain).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.editlinear).getVisibility());
        // The thumbnail list is expected to hold exactly 16 items.
        assertEquals(16, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Glide loads the frame background on its own threads.
        Bitmap frame = loaded((ImageView) activity.findViewById(R.id.frameImage));
        View window = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; a zero width or height would make createBitmap
        // throw.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        // The target directory must already exist or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Pixel (5, 5) needs both bitmaps to be at least 6 by 6.
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg1).getPixel(5, 5), frame.getPixel(5, 5));
        activity.findViewById(R.id.backgroundLayout).performClick();
        // Runs the work the click posted, so the list has rebound its rows before the marks are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView thumbnails = activity.findViewById(R.id.recyclerView);
        assertEquals(R.drawable.stroke_invisible, markOf(thumbnails, 0));
        assertEquals(R.drawable.stroke_visible, markOf(thumbnails, 1));
    }

    /** Runs the main looper until Glide has put its picture into the view, for at most ten seconds. */
    static Bitmap loaded(ImageView view) throws InterruptedException {
        // 1000 rounds of 10 ms is about ten seconds; if the image never arrives, the cast below
        // yields null and getBitmap throws.
        for (int i = 0; i < 1000 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static int markOf(RecyclerView thumbnails, int position) {
        // Returns null for a row that is not laid out, which makes this line throw.
        View border = thumbnails.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.border);
        // Gives the resource id the border background was inflated from, so it can be compared
        // with R.drawable ids.
        return shadowOf(border.getBackground()).getCreatedFromResId();
    }
}
