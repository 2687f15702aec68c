/*
 * Exercises OverlayActivity the way a user would, in Robolectric with native graphics. The screen
 * is opened as its callers open it: a picture in AppHelper's bitmapOne or bitmapTwo, plus a type
 * extra in the intent. Helpers click views and idle the main looper, render views into bitmaps and
 * compare them pixel by pixel, send touches with several pointers and press dialog buttons, so
 * assertions check what reaches the screen. open must run before any other helper, and each panel
 * has to be opened with its button before its list can be read.
 */
package nortetec.blendoverlaycollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import nortetec.blendoverlaycollage.ui.OverlayActivity;
import start.MyCreationActivity;
import unnamed.AppHelper;
import unnamed.FilterFactory;
import unnamed.OverlayExtras;

/** The Overlay screen, driven through its views as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayTest {

    private Bitmap source;
    private OverlayActivity activity;

    /** Opens the screen as its callers do, on a fresh 200 x 150 picture of four colour blocks. */
    private OverlayActivity open(String type) {
        // The loop draws the three blocks at (100, 0)-(200, 75) for i 0, (0, 75)-(100, 150) for i
        // 1 and (100, 75)-(200, 150) for i 2. The top-left quarter keeps the base colour.
        source = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(source);
        canvas.drawColor(0xFFC89632);
        Paint paint = new Paint();
        int[] colors = {0xFF3264C8, 0xFF8040A0, 0xFFE0E0D0};
        for (int i = 0; i < 3; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(i == 1 ? 0 : 100, i == 0 ? 0 : 75, i == 1 ? 100 : 200, i == 0 ? 75 : 150, paint);
        }
        // Type "1" gets its picture from bitmapOne, which the Blend screen's done fills; type "2"
        // gets it from bitmapTwo.
        if (type.equals("1"))
            AppHelper.bitmapOne = source;
        else
            AppHelper.bitmapTwo = source;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverlayActivity.class)
                .putExtra(OverlayExtras.typeKey, type);
        // setup runs the lifecycle up to resumed. The idle afterwards lets posted layout and image
        // loads finish before any assertion.
        activity = Robolectric.buildActivity(OverlayActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        click(view(id));
    }

    private static void click(View view) {
        // performClick returns true only if a click listener ran, so a view with no handler fails
        // the test here.
        assertTrue(view.performClick());
        idle();
    }

    /** The text of the snackbar on the screen, or null when none shows. */
    private String snackbar() {
        // The snackbar text view exists only while a snackbar is attached, so the lookup gives
        // null when none shows.
        TextView text = view(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The cell at position of the list, after the looper has run the layout. */
    private View cell(int listId, int position) {
        // Null for positions that are not laid out, which is why tests idle or scroll before
        // asking.
        return ((RecyclerView) view(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static Bitmap render(View view) {
        // Needs the view already laid out: createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Bounds of the pixels that differ between two renders of the same view. */
    private static Rect diff(Bitmap a, Bitmap b) {
        // Starts inverted, left and top at the bitmap size and right and bottom at -1, so
        // Rect.union can move the edges to the differing pixels. When nothing differs it stays
        // inverted. b must be at least as large as a.
        Rect r = new Rect(a.getWidth(), a.getHeight(), -1, -1);
        for (int y = 0; y < a.getHeight(); y++)
            for (int x = 0; x < a.getWidth(); x++)
                if (a.getPixel(x, y) != b.getPixel(x, y))
                    r.union(x, y);
        return r;
    }

    /** Pixels of the bitmap with the colour, or (with a second bitmap) that differ from it. */
    private static int count(Bitmap bitmap, int color, Bitmap... other) {
        // Without an other bitmap, pixels equal to color are counted. With one, color is ignored
        // and pixels differing from other[0] are counted, which is why callers pass 0.
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (other.length == 0 ? bitmap.getPixel(x, y) == color : bitmap.getPixel(x, y) != other[0].getPixel(x, y))
                    n++;
        return n;
    }

    /** Dispatches a touch with one pointer per (x, y) pair. */
    private static void touch(View view, int action, float... xy) {
        // One pointer per pair, with ids 0 to n-1 so later events keep each finger at the same
        // index; an odd trailing value is dropped.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Both down and event time are 0, precision is 1 on each axis, and meta state, buttons,
        // device, edge flags, source and flags are all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        idle();
    }

    private static MaterialDialog dialog() {
        // The cast holds only while the last dialog shown is the MaterialDialog input dialog.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a button of the input dialog or of the support alert dialog. */
    private static void press(Dialog dialog, int which) {
        // BUTTON_POSITIVE maps to POSITIVE; any other value maps to NEGATIVE on the input dialog.
        if (dialog instanceof MaterialDialog)
            ((MaterialDialog) dialog).getActionButton(which == DialogInterface.BUTTON_POSITIVE
                    ? DialogAction.POSITIVE : DialogAction.NEGATIVE).performClick();
        else
            ((AlertDialog) dialog).getButton(which).performClick();
        idle();
    }

    private static EditText input(MaterialDialog dialog) {
        return dialog.getInputEditText();
    }

    private void addText(String text) {
        // Opens the input dialog, types and confirms. Callers pass 2 to 100 characters, the range
        // in which the dialog test sees the button enabled.
        click(R.id.fontAdd);
        input(dialog()).setText(text);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void opensTypeOneAsACopyAndTypeTwoAsItself() {
        // Type 1 shows a copy of bitmapOne, equal in pixels but a different object; type 2 shows
        // bitmapTwo itself.
        open("1");
        assertEquals("Edit Image", ((TextView) view(R.id.toolbar_title)).getText().toString());
        assertNotSame(source, shown((ImageView) view(R.id.imageView)));
        assertTrue(source.sameAs(shown((ImageView) view(R.id.imageView))));
        open("2");
        assertSame(source, shown((ImageView) view(R.id.imageView)));
    }

    @Test
    public void filtersShowAFilteredSquareCopyAndReplaceEachOther() {
        open("2");
        click(R.id.btnFilter);
        RecyclerView list = view(R.id.recyclerView_filter);
        assertEquals(18, list.getAdapter().getItemCount());
        ImageView image = view(R.id.imageView);
        // The expected image is the source scaled to 700 x 700 with filtering off, so its pixels
        // are fixed and can be compared with sameAs.
        Bitmap square = Bitmap.createScaledBitmap(source, 700, 700, false);

        // Filters replace one another instead of stacking: after filter 3 then filter 2, the image
        // equals filter 2 applied to the plain square, and cell 0 brings back the plain square.
        click(cell(R.id.recyclerView_filter, 3).findViewById(R.id.imageView));
        assertTrue(FilterFactory.getFilter3().processFilter(square).sameAs(shown(image)));
        click(cell(R.id.recyclerView_filter, 2).findViewById(R.id.imageView));
        assertTrue(FilterFactory.getFilter2().processFilter(square).sameAs(shown(image)));
        click(cell(R.id.recyclerView_filter, 0).findViewById(R.id.imageView));
        assertTrue(square.sameAs(shown(image)));

        // Each thumbnail previews its own filter on a 64dp square of the picture.
        int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
        Bitmap thumb = shown((ImageView) cell(R.id.recyclerView_filter, 1).findViewById(R.id.imageView));
        // At density 1, size is 64 px, the square that filter 1 is applied to for its thumbnail.
        assertTrue(FilterFactory.getFilter1().processFilter(Bitmap.createScaledBitmap(source, size, size, false)).sameAs(thumb));
    }

    private void assertOverlay(int position, int drawable) throws InterruptedException {
        // Only one pixel is compared, since the shown overlay is rescaled: the centre of the shown
        // bitmap against pixel (160, 160) of the decoded resource.
        Bitmap expected = BitmapFactory.decodeResource(activity.getResources(), drawable);
        // Glide fits the overlay to the view's size.
        Bitmap shown = StartTest.loaded((ImageView) view(R.id.imageViewOverlay));
        assertEquals(expected.getPixel(160, 160), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(R.drawable.stroke_visible, mark(position));
    }

    private int mark(int position) {
        // The mark is read as the resource id the cell's background drawable was created from.
        return shadowOf(cell(R.id.recyclerView_overlay, position).getBackground()).getCreatedFromResId();
    }

    @Test
    public void overlayThumbnailDrawsItsOverlayAndMovesTheMark() throws InterruptedException {
        open("2");
        click(R.id.btnOverlay);
        RecyclerView list = view(R.id.recyclerView_overlay);
        // Eleven overlays, and no overlay drawable until a thumbnail is tapped.
        assertEquals(11, list.getAdapter().getItemCount());
        assertNull(((ImageView) view(R.id.imageViewOverlay)).getDrawable());
        assertEquals(R.drawable.stroke_invisible, mark(2));

        click(cell(R.id.recyclerView_overlay, 2).findViewById(R.id.imageView));
        assertOverlay(2, R.drawable.o2);
        assertEquals(R.drawable.stroke_invisible, mark(1));

        // The last thumbnail, reached by scrolling (which recycles the marked cell), gives o10.
        list.scrollToPosition(10);
        idle();
        click(cell(R.id.recyclerView_overlay, 10).findViewById(R.id.imageView));
        assertOverlay(10, R.drawable.o10);
        assertEquals(R.drawable.stroke_invisible, mark(9));
        list.scrollToPosition(0);
        idle();
        // Back at the top, cell 2 is bound again and shows no mark, so the mark follows the chosen
        // position rather than the recycled view.
        assertEquals(R.drawable.stroke_invisible, mark(2));
    }

    @Test
    public void stickerThumbnailAddsAStickerThatCanBeDraggedAndPinched() {
        open("2");
        click(R.id.btnSticker);
        View stickers = view(R.id.sticker_view);
        // The sticker's box is found only by diffing renders before and after adding it; it lands
        // within 2 px of the view's centre.
        Bitmap before = render(stickers);
        click(cell(R.id.recyclerView_sticker, 0).findViewById(R.id.imageView));
        Rect added = diff(before, render(stickers));
        assertEquals(stickers.getWidth() / 2, added.centerX(), 2);
        assertEquals(stickers.getHeight() / 2, added.centerY(), 2);

        float cx = added.exactCenterX(), cy = added.exactCenterY();
        touch(stickers, MotionEvent.ACTION_DOWN, cx, cy);
        // DOWN on the box centre, MOVE by (60, 40), then UP. The diff box shifts by exactly that
        // amount.
        touch(stickers, MotionEvent.ACTION_MOVE, cx + 60, cy + 40);
        touch(stickers, MotionEvent.ACTION_UP, cx + 60, cy + 40);
        Rect dragged = diff(before, render(stickers));
        assertEquals(new Rect(added.left + 60, added.top + 40, added.right + 60, added.bottom + 40), dragged);

        // Pinched back near the middle, so that 1.5 times the size still fits in the view.
        cx += 60 - 100;
        cy += 40 - 80;
        // DOWN, MOVE by (-100, -80) and UP bring the sticker back toward the middle.
        touch(stickers, MotionEvent.ACTION_DOWN, cx + 100, cy + 80);
        touch(stickers, MotionEvent.ACTION_MOVE, cx, cy);
        touch(stickers, MotionEvent.ACTION_UP, cx, cy);
        dragged.offset(-100, -80);
        assertEquals(dragged, diff(before, render(stickers)));
        touch(stickers, MotionEvent.ACTION_DOWN, cx - 20, cy);
        // The second pointer's index is packed into the action bits. The fingers start 40 px apart
        // and spread to 60 px, a ratio of 1.5, so the box grows 1.5 times (± 4 px) around the same
        // centre x.
        touch(stickers, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 20, cy, cx + 20, cy);
        touch(stickers, MotionEvent.ACTION_MOVE, cx - 30, cy, cx + 30, cy);
        touch(stickers, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 30, cy, cx + 30, cy);
        touch(stickers, MotionEvent.ACTION_UP, cx - 30, cy);
        Rect pinched = diff(before, render(stickers));
        assertEquals(dragged.width() * 1.5, pinched.width(), 4);
        assertEquals(dragged.height() * 1.5, pinched.height(), 4);
        assertEquals(dragged.centerX(), pinched.centerX(), 2);
    }

    @Test
    public void textIsAddedEditedAndStyled() {
        open("2");
        click(R.id.btnText);
        View stickers = view(R.id.sticker_view);
        // A render with no text is the baseline; a non-empty diff box after adding "Hi" shows the
        // text was drawn.
        Bitmap empty = render(stickers);
        addText("Hi");
        Bitmap hi = render(stickers);
        assertTrue(diff(empty, hi).width() > 0);

        // Edit reopens the dialog filled with the current text. The longer text gives a wider diff
        // box.
        click(R.id.fontEdit);
        assertEquals("Hi", input(dialog()).getText().toString());
        input(dialog()).setText("Hello there");
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        Bitmap edited = render(stickers);
        assertTrue(diff(empty, edited).width() > diff(empty, hi).width());

        // Choosing font cell 1 shows its border and hides cell 0's, and the render changes.
        click(R.id.fontType);
        View bold = cell(R.id.font_list, 1);
        click(bold.findViewById(R.id.textView));
        assertEquals(View.VISIBLE, bold.findViewById(R.id.border).getVisibility());
        assertEquals(View.GONE, cell(R.id.font_list, 0).findViewById(R.id.border).getVisibility());
        Bitmap styled = render(stickers);
        assertFalse(edited.sameAs(styled));

        // Picker 1 holds the 37 hues, picker 2 three tints of each: cell 12 is hue 120, cell 37 hue 120 at 0.5.
        click(R.id.text_font_view_back);
        click(R.id.fontColor);
        View picker1 = view(R.id.picker1), picker2 = view(R.id.picker2);
        // x at 12.5 widths of 37 equal cells is the middle of cell 12, so the text turns pure
        // green.
        touch(picker1, MotionEvent.ACTION_DOWN, (12.5f) * picker1.getWidth() / 37, 5);
        touch(picker1, MotionEvent.ACTION_UP, (12.5f) * picker1.getWidth() / 37, 5);
        assertTrue(count(render(stickers), 0xFF00FF00) > 20);
        // 37.5 of 111 cells hits the middle of cell 37. No pure green remains and pixels of
        // hsvToColor(120, 0.5, 1) appear.
        touch(picker2, MotionEvent.ACTION_DOWN, (37.5f) * picker2.getWidth() / 111, 5);
        touch(picker2, MotionEvent.ACTION_UP, (37.5f) * picker2.getWidth() / 111, 5);
        Bitmap colored = render(stickers);
        assertEquals(0, count(colored, 0xFF00FF00));
        assertTrue(count(colored, OverlayActivity.hsvToColor(120, 0.5f, 1)) > 20);

        click(R.id.text_color_view_back);
        click(R.id.fontShadow);
        View picker3 = view(R.id.picker3);
        // The middle of picker3's first cell sets a shadow colour. The count against colored gives
        // the pixels the shadow changed, and a radius of 12 changes more of them.
        touch(picker3, MotionEvent.ACTION_DOWN, 0.5f * picker3.getWidth() / 111, 5);
        touch(picker3, MotionEvent.ACTION_UP, 0.5f * picker3.getWidth() / 111, 5);
        int shadow = count(colored, 0, render(stickers));
        assertTrue(shadow > 0);
        ((SeekBar) view(R.id.radiusSeekbar)).setProgress(12);
        assertTrue(count(colored, 0, render(stickers)) > shadow);
    }

    @Test
    public void textDialogNeedsTwoToHundredCharactersAndCancelAddsNothing() {
        open("2");
        click(R.id.btnText);
        View stickers = view(R.id.sticker_view);
        Bitmap empty = render(stickers);
        click(R.id.fontAdd);
        MaterialDialog add = dialog();
        // The positive button is disabled at 0 and 1 characters, enabled at 2 and 100, and
        // disabled again at 101. The strings are 100 and 101 'x' built from a zero-filled char
        // array.
        View set = add.getActionButton(DialogAction.POSITIVE);
        assertFalse(set.isEnabled());
        input(add).setText("A");
        assertFalse(set.isEnabled());
        input(add).setText("Ab");
        assertTrue(set.isEnabled());
        input(add).setText(new String(new char[100]).replace('\0', 'x'));
        assertTrue(set.isEnabled());
        input(add).setText(new String(new char[101]).replace('\0', 'x'));
        assertFalse(set.isEnabled());
        // Cancel closes the dialog and leaves the sticker view identical in every pixel.
        press(add, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(add.isShowing());
        assertTrue(empty.sameAs(render(stickers)));

        // No text sticker: Edit and a font tap only show the alert.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Edit shows no dialog, only the alert snackbar, which is gone after 3 s of looper time.
        click(R.id.fontEdit);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(activity.getString(R.string.alert), snackbar());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(snackbar());
        click(R.id.fontType);
        View font = cell(R.id.font_list, 2);
        // Tapping a font with no text shows the same alert, and that font gets no border.
        click(font.findViewById(R.id.textView));
        assertEquals(activity.getString(R.string.alert), snackbar());
        assertEquals(View.GONE, font.findViewById(R.id.border).getVisibility());
    }

    @Test
    public void doneSavesTheCaptureAndOpensMyCreation() throws Exception {
        // Mounted storage lets the save write its file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        open("2");
        click(R.id.btnSticker);
        click(cell(R.id.recyclerView_sticker, 0).findViewById(R.id.imageView));
        // The selected sticker draws grey pixels on captureLayout.
        assertTrue(count(render(view(R.id.captureLayout)), Color.GRAY) > 0);
        // The first done only leaves the open panel for the main row and returns false; the second
        // done saves.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_done)));
        idle();
        assertEquals(View.VISIBLE, view(R.id.editlinermainoverlay).getVisibility());
        assertEquals(View.GONE, view(R.id.editlineroverlay).getVisibility());
        assertFalse(activity.isFinishing());

        // The name is formatted from the current minute. If the minute changes before the save,
        // the second lookup retries with the new minute.
        SimpleDateFormat format = new SimpleDateFormat("MM_dd_HH_mm");
        String name = format.format(new Date()) + ".png";
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_done)));
        idle();
        File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        File file = new File(folder, name);
        if (!file.exists())
            file = new File(folder, format.format(new Date()) + ".png");
        View capture = view(R.id.captureLayout);
        // The saved PNG has exactly the size of captureLayout.
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(file));
        assertEquals(capture.getWidth(), saved.getWidth());
        assertEquals(capture.getHeight(), saved.getHeight());
        // No black margin: each corner of the picture is the sticker view's white.
        for (int corner : new int[] {saved.getPixel(0, 0), saved.getPixel(saved.getWidth() - 1, 0),
                saved.getPixel(0, saved.getHeight() - 1), saved.getPixel(saved.getWidth() - 1, saved.getHeight() - 1)})
            assertTrue(Integer.toHexString(corner), Color.red(corner) > 240 && Color.green(corner) > 240 && Color.blue(corner) > 240);
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
        // The sticker's grey selection frame is left out of the capture.
        assertEquals(0, count(AppHelper.resultBitmap, Color.GRAY));

        // Keeps the last media-scanner broadcast; its data must be the saved file's URI. Then My
        // Creation is started and this activity finishes.
        Intent scan = null;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction()))
                scan = intent;
        assertEquals(Uri.fromFile(file), scan.getData());
        assertEquals(MyCreationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneTellsWhenThePictureCannotBeSaved() throws Exception {
        // With storage unmounted, done still returns true but toasts the failure.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        open("2");
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_done)));
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());

        // A plain file where the folder belongs makes the write itself fail.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // An empty file at the folder's path keeps a folder from being made there.
        new FileOutputStream(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name))).close();
        open("2");
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_done)));
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
        // Neither failed save sends any broadcast.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void backClimbsFromPanelsAndAsksBeforeLeaving() {
        // Back with the overlay panel open returns to the main row.
        open("2");
        click(R.id.btnOverlay);
        activity.onBackPressed();
        assertEquals(View.VISIBLE, view(R.id.editlinermainoverlay).getVisibility());
        assertEquals(View.GONE, view(R.id.editlineroverlay).getVisibility());

        // Fakes the full sticker layout as open with a count of 3. Back hides it, shows mainLayout
        // again and resets the count to "0", with no dialog.
        view(R.id.stickerFullLayout).setVisibility(View.VISIBLE);
        view(R.id.mainLayout).setVisibility(View.GONE);
        ((TextView) view(R.id.stickerCount)).setText("3");
        activity.onBackPressed();
        assertEquals(View.GONE, view(R.id.stickerFullLayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.mainLayout).getVisibility());
        assertEquals("0", ((TextView) view(R.id.stickerCount)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());

        // From the main screen, back shows a dialog that cannot be cancelled. Negative closes it
        // and keeps the activity; positive finishes it.
        activity.onBackPressed();
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertFalse(shadowOf(ask).isCancelable());
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle();
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    /**
     * Fault check: with the radius moved before any shadow colour was picked, the shadow must be
     * drawn in BG_Color (#FF202020), i.e. grey on the white view above the picture.
     */
    @Test
    public void shadowRadiusBeforeAnyShadowColourIsGrey() {
        open("2");
        click(R.id.btnText);
        addText("Hi");
        View stickers = view(R.id.sticker_view);
        int cx = stickers.getWidth() / 2;
        touch(stickers, MotionEvent.ACTION_DOWN, cx, stickers.getHeight() / 2);
        // The text sticker starts at the centre. Dragging it to y 22 puts the text and its shadow
        // in the top rows, over the white of the view.
        touch(stickers, MotionEvent.ACTION_MOVE, cx, 22);
        touch(stickers, MotionEvent.ACTION_UP, cx, 22);
        Bitmap plain = render(stickers);
        click(R.id.fontShadow);
        ((SeekBar) view(R.id.radiusSeekbar)).setProgress(10);
        Bitmap shadowed = render(stickers);
        assertTrue(count(plain, 0, shadowed) > 0);
        // Equal red and blue holds for white and for any grey, and fails for a tinted shadow in
        // the top 30 rows.
        for (int y = 0; y < 30; y++)
            for (int x = 0; x < shadowed.getWidth(); x++)
                assertEquals("pixel " + x + "," + y, Color.red(shadowed.getPixel(x, y)), Color.blue(shadowed.getPixel(x, y)));
    }
}
