/*
 * Drives the Blend screen in Robolectric with native graphics, so bitmaps carry real pixels. The
 * MediaStore shadow decodes whatever file a URI points at, and helpers write one-colour PNGs to a
 * temporary folder and return them as gallery results, so each pick can be checked by pixel. setUp
 * clears the static bitmap and overlay fields that BlendActivity and AppHelper keep outside any
 * one activity, then builds a fresh activity. The tests then check the frames added to the
 * container, the thumbnails and their marks, how a touch selects and moves a frame, both seek
 * bars, back handling and the capture passed to the Overlay screen.
 */
package nortetec.blendoverlaycollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import nortetec.blendoverlaycollage.ui.BlendActivity;
import nortetec.blendoverlaycollage.ui.OverlayActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppHelper;
import unnamed.OverlayExtras;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = BlendTest.ShadowMedia.class)
public class BlendTest {

    /** The gallery's answer: decodes the picked file instead of Robolectric's blank bitmap. */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // try-with-resources closes the stream once decoding ends; decodeStream gives null for
            // bytes it cannot read as an image.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * A new directory for each test, deleted afterwards, so picture files from one test never
     * reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    BlendActivity activity;
    ViewGroup container;

    @Before
    public void setUp() {
        // These are static, so a frame selected in an earlier test would still be set here.
        // Assertions such as blendOverlay being the newest frame's overlay need them cleared
        // before the activity is built.
        AppHelper.selectedBitmap = null;
        BlendActivity.sourceBitmap = null;
        BlendActivity.blendOverlay = null;
        activity = Robolectric.buildActivity(BlendActivity.class).setup().get();
        // relSave is the container the frames go into. It holds one child before any photo and
        // gains one per pick, as the first test counts.
        container = activity.findViewById(R.id.relSave);
    }

    /**
     * Writes a width x height PNG of a single colour and returns its file URI. PNG is lossless, so
     * a pixel read back equals the colour exactly, which the assertEquals checks on colour need.
     */
    Uri picture(int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Takes the last activity started for a result, checks its request code and that it was a
     * chooser, and answers it with RESULT_OK and the picked URI. Idling the main looper afterwards
     * lets work posted by the result run before the test asserts.
     */
    void answerGallery(int requestCode, Uri picked) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The gallery request from photoLayout uses request code 1. Each answer is a 200 x 100 picture
     * of one colour.
     */
    void addPhoto(int color) throws IOException {
        activity.findViewById(R.id.photoLayout).performClick();
        answerGallery(1, picture(200, 100, color));
    }

    static Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * findViewHolderForAdapterPosition only finds cells that have been laid out. If the list has
     * no children yet, the helper taps backgroundLayout and idles the looper so RecyclerView can
     * lay out first.
     */
    ImageView thumbnail(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        if (list.getChildCount() == 0) {
            activity.findViewById(R.id.backgroundLayout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView);
    }

    /**
     * thumbnail is called only for its side effect of making sure the list is laid out; the mark
     * is read by StartTest.markOf.
     */
    int markOf(int position) {
        thumbnail(position);
        return StartTest.markOf((RecyclerView) activity.findViewById(R.id.recyclerView), position);
    }

    /**
     * Pixel (5, 5) of the decoded resource, compared with the same pixel of what frameImage shows.
     */
    int resourceColor(int drawable) {
        return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(5, 5);
    }

    @Test
    public void eachPickedPhotoIsFittedAndBlendedAsANewFrame() throws IOException {
        addPhoto(Color.RED);
        assertEquals(2, container.getChildCount());
        ViewGroup frame = (ViewGroup) container.getChildAt(1);
        Bitmap plain = bitmapOf((ImageView) frame.getChildAt(0));
        // 200 x 100 fitted to the 320 px wide screen, aspect kept.
        assertEquals(320, plain.getWidth());
        // 160 = 100 * 320 / 200, the height kept in proportion to the width.
        assertEquals(160, plain.getHeight());
        Bitmap blended = bitmapOf((ImageView) frame.getChildAt(1));
        // The centre keeps the picked colour, while the left edge is fully transparent and a pixel
        // near the top is partly transparent.
        assertEquals(Color.RED, blended.getPixel(160, 80));
        assertEquals(0, Color.alpha(blended.getPixel(0, 80)));
        assertTrue(Color.alpha(blended.getPixel(160, 5)) < 255);
        // The newest frame's overlay becomes the one the bars act on without any touch.
        assertSame(frame.getChildAt(1), BlendActivity.blendOverlay);

        // A second pick adds another frame instead of replacing the first.
        addPhoto(Color.BLUE);
        assertEquals(3, container.getChildCount());
    }

    @Test
    public void thumbnailsChangeTheFrameAndTheFirstAsksTheGallery() throws Exception {
        // Thumbnail 3 loads bg3 into frameImage, and the mark moves to cell 3, leaving cell 1
        // unmarked.
        thumbnail(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView frameImage = activity.findViewById(R.id.frameImage);
        assertEquals(resourceColor(R.drawable.bg3), StartTest.loaded(frameImage).getPixel(5, 5));
        assertEquals(R.drawable.stroke_visible, markOf(3));
        assertEquals(R.drawable.stroke_invisible, markOf(1));

        // Thumbnail 0 asks the gallery with request code 6 instead. The picked 40 x 30 green
        // picture shows in frameImage, checked at its centre (20, 15).
        thumbnail(0).performClick();
        answerGallery(6, picture(40, 30, Color.GREEN));
        assertEquals(Color.GREEN, bitmapOf(frameImage).getPixel(20, 15));
    }

    @Test
    public void touchedPhotoTakesTheBarsAndMovesWithTheFinger() throws IOException {
        addPhoto(Color.RED);
        addPhoto(Color.BLUE);
        SeekBar blend = activity.findViewById(R.id.opacitySeekbar);
        // Before any touch the blend bar shows only a toast and stays disabled.
        blend.setProgress(10);
        assertEquals("Please touch on image first.", ShadowToast.getTextOfLatestToast());
        assertFalse(blend.isEnabled());

        ViewGroup first = (ViewGroup) container.getChildAt(1);
        // The DOWN at (50, 50) stores the raw position. The MOVE to (80, 70) adds the raw
        // difference, so the frame goes from 0, 0 to x 30, y 20.
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 70, 0));
        assertEquals(30f, first.getX(), 0.01f);
        assertEquals(20f, first.getY(), 0.01f);
        assertTrue(blend.isEnabled());
        assertSame(first.getChildAt(1), BlendActivity.blendOverlay);

        // At progress 40 the centre stays red and pixel (20, 80) near the edge is about half
        // transparent (127 ± 1). The content description records the progress.
        blend.setProgress(40);
        Bitmap blended = bitmapOf(BlendActivity.blendOverlay);
        assertEquals(Color.RED, blended.getPixel(160, 80));
        assertEquals(127, Color.alpha(blended.getPixel(20, 80)), 1);
        assertEquals("40", BlendActivity.blendOverlay.getContentDescription());
        // Progress 0 is recorded as "1", not "0".
        blend.setProgress(0);
        assertEquals("1", BlendActivity.blendOverlay.getContentDescription());

        SeekBar opacity = activity.findViewById(R.id.borderSeekbar);
        // The other bar sets the selected overlay's image alpha; 55 gives 200.
        opacity.setProgress(55);
        assertEquals(200, BlendActivity.blendOverlay.getImageAlpha());
    }

    @Test
    public void barsBeforeAnyPhotoOnlyAskForATouch() {
        // ShadowToast.reset drops the toast from setProgress(10), so the assertion sees the one
        // from moving back to 0. The container still holds only its first child, so no bar adds a
        // frame.
        activity.findViewById(R.id.blendLayout).performClick();
        ((SeekBar) activity.findViewById(R.id.borderSeekbar)).setProgress(55);
        SeekBar blend = activity.findViewById(R.id.opacitySeekbar);
        blend.setProgress(10);
        ShadowToast.reset();
        blend.setProgress(0);
        assertEquals("Please touch on image first.", ShadowToast.getTextOfLatestToast());
        assertFalse(blend.isEnabled());
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void backLeavesAPanelThenAsksBeforeLeaving() {
        // blendLayout hides the main edit row and shows the bars. Home from the toolbar brings the
        // main row back and hides editlinear.
        activity.findViewById(R.id.blendLayout).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.editlinearmain).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.seekbarDisplay).getVisibility());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editlinearmain).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.editlinear).getVisibility());

        // On the main row, back asks first: the negative button keeps the activity and the
        // positive one finishes it. Idling lets each button's handler run.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneHandsTheCaptureToTheOverlayScreen() throws IOException {
        // With no photo, done returns false and the main edit row shows again.
        activity.findViewById(R.id.backgroundLayout).performClick();
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_done)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editlinearmain).getVisibility());

        addPhoto(Color.RED);
        // With one photo, done returns true and stores a capture of captureLayout at exactly its
        // size in AppHelper.bitmapOne, with a non-zero centre pixel.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_done)));
        View captureLayout = activity.findViewById(R.id.captureLayout);
        assertEquals(captureLayout.getWidth(), AppHelper.bitmapOne.getWidth());
        assertEquals(captureLayout.getHeight(), AppHelper.bitmapOne.getHeight());
        assertNotEquals(0, AppHelper.bitmapOne.getPixel(captureLayout.getWidth() / 2, captureLayout.getHeight() / 2));

        // The next activity is OverlayActivity with type "1". Built from that intent, it shows a
        // bitmap equal in pixels to bitmapOne.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OverlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra(OverlayExtras.typeKey));
        OverlayActivity overlay = Robolectric.buildActivity(OverlayActivity.class, next).setup().get();
        assertTrue(AppHelper.bitmapOne.sameAs(bitmapOf((ImageView) overlay.findViewById(R.id.imageView))));
    }
}
