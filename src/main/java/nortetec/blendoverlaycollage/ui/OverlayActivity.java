/*
 * Lets the user edit a bitmap handed over through AppHelper by applying an image filter, laying an
 * overlay drawable on top, and adding text and image stickers, then renders the capture layout to
 * a PNG on external storage. onCreate sets up ads and the toolbar, then runs bindViews,
 * setupControls and loadFilters in that order: bindViews finds the views, sets sourceBitmap and
 * attaches the adapters, setupControls fills the colour pickers and wires the buttons, and
 * loadFilters reads sourceBitmap. The text tools, the two adapters and the pickers share
 * selectedSticker, the text sticker they change. selectedOverlayIndex and selectedFontIndex hold
 * list selections as decimal strings, with the empty string meaning nothing chosen. Panels are
 * switched through setMainPanelVisibility, setFontPanelVisibility and onBackPressed, and the done
 * menu item captures, saves and leaves.
 */
package nortetec.blendoverlaycollage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.zomato.photofilters.imageprocessors.Filter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nortetec.blendoverlaycollage.R;
import nortetec.blendoverlaycollage.stickerview.StickerView;

import start.MyCreationActivity;

import unnamed.AppHelper;
import unnamed.FilterAdapter;
import unnamed.FilterFactory;
import unnamed.FilterItem;
import unnamed.FilterListener;
import unnamed.FilterManager;
import unnamed.FontProvider;
import unnamed.OverlayExtras;
import unnamed.Sticker;
import unnamed.StickerAdapter;
import unnamed.TextSticker;
import unnamed.adg;
import unnamed.adh;
import unnamed.adi;
import unnamed.vk;
import unnamed.vq;

import uz.shift.colorpicker.LineColorPicker;
import uz.shift.colorpicker.OnColorChangedListener;

/**
 * Implements adi so it can be passed to rewardedAd.a in onCreate, and FilterListener so
 * FilterAdapter can call onFilterSelected when a filter cell is tapped.
 */
public class OverlayActivity extends AppCompatActivity implements adi, FilterListener {

    static {
        // Filter.processFilter from the photofilters library runs in this native library, so it is
        // loaded once when the class initialises, before any filter can be applied.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Thumbnails of the overlays. The selection lives in the outer selectedOverlayIndex rather
     * than in the holders, so it survives view recycling.
     */
    public class OverlayAdapter extends RecyclerView.Adapter {

        Context context;
        /**
         * Thumbnail drawable ids; the array length is the item count, and each position indexes
         * the outer overlayDrawables array when tapped.
         */
        int[] drawables;

        public class OverlayViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            RelativeLayout border;

            public OverlayViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
                border = itemView.findViewById(R.id.border);
            }
        }

        public OverlayAdapter(Context context, int[] drawables) {
            this.drawables = drawables;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Delegates to createOverlayViewHolder so that inflation lives in one typed method.
            return createOverlayViewHolder(viewGroup, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            bindOverlayViewHolder((OverlayViewHolder)viewHolder, position);
        }

        @Override
        public int getItemCount() {
            return drawables.length;
        }

        public OverlayViewHolder createOverlayViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_background, viewGroup, false);
            return new OverlayViewHolder(view);
        }

        public void bindOverlayViewHolder(OverlayViewHolder viewHolder, final int position) {

            // The empty string means no overlay has been picked yet, so every cell gets the
            // invisible stroke; otherwise only the parsed position is outlined. For example, after
            // the third thumbnail is tapped the index is "2", and only position 2 gets
            // stroke_visible.
            if (selectedOverlayIndex.equals(""))
                viewHolder.border.setBackground(getResources().getDrawable(R.drawable.stroke_invisible));
            else if (position == Integer.parseInt(selectedOverlayIndex)) {
                viewHolder.border.setBackground(getResources().getDrawable(R.drawable.stroke_visible));
            } else
                viewHolder.border.setBackground(getResources().getDrawable(R.drawable.stroke_invisible));

            // Load the thumbnail drawable into the cell.
            Glide.with(context).load(drawables[position]).into(viewHolder.imageView);
            // The listener captures the final position it was bound with, and the same position
            // indexes both overlayThumbnails and overlayDrawables.
            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Load the matching overlay drawable over the edited image.
                    Glide.with(getApplicationContext()).load(overlayDrawables[position]).into(imageViewOverlay);

                    // Stored as a string so the empty-string test above can mean no selection.
                    selectedOverlayIndex = String.valueOf(position);
                    // Rebinds every cell so the old outline is cleared and the new one drawn,
                    // since only the bind step reads selectedOverlayIndex.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Lists font names, each drawn in its own typeface, and applies the tapped font to
     * selectedSticker; the outlined row follows selectedFontIndex.
     */
    public class FontAdapter extends RecyclerView.Adapter {

        public class FontViewHolder extends RecyclerView.ViewHolder {

            TextView textView;
            RelativeLayout border;

            public FontViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.textView);
                border = itemView.findViewById(R.id.border);
            }
        }

        Context context;
        LayoutInflater inflater;

        FontProvider fontProvider;
        List<String> fonts;

        public FontAdapter(Context context, List<String> fonts, FontProvider fontProvider) {
            inflater = LayoutInflater.from(context);

            this.fontProvider = fontProvider;
            this.context = context;
            this.fonts = fonts;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return createFontViewHolder(viewGroup, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            bindFontViewHolder((FontViewHolder)viewHolder, position);
        }

        @Override
        public int getItemCount() {
            return fonts.size();
        }

        public FontViewHolder createFontViewHolder(ViewGroup viewGroup, int viewType) {
            View view =
                    LayoutInflater.from(context).inflate(R.layout.adapter_font, viewGroup, false);

            return new FontViewHolder(view);
        }

        public void bindFontViewHolder(FontViewHolder holder, final int position) {

            // Same convention as the overlay list: "" hides every border, otherwise only the
            // parsed position shows its border.
            if (selectedFontIndex.equals(""))
                holder.border.setVisibility(View.GONE);
            else if (position == Integer.parseInt(selectedFontIndex)) {
                holder.border.setVisibility(View.VISIBLE);
            } else
                holder.border.setVisibility(View.GONE);

            // The font name is turned into a Typeface by fontProvider both here for the preview
            // and in the click handler for the sticker.
            holder.textView.setTypeface(fontProvider.getTypeface(fonts.get(position)));

            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no text sticker selected, a snackbar is shown and selectedFontIndex
                    // stays as it was, so the outline does not move.
                    if (selectedSticker == null) {
                        Snackbar.make(captureLayout, getString(R.string.alert), Snackbar.LENGTH_SHORT).show();
                    } else {
                        selectedFontIndex = String.valueOf(position);
                        // invalidate redraws the sticker with its new typeface, and
                        // notifyDataSetChanged moves the border to the tapped row.
                        selectedSticker.setTypeface(fontProvider.getTypeface(fonts.get(position)));
                        stickerView.invalidate();
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Filled by setupControls with one fully saturated colour per 10 degrees of hue, then copied
     * into an int array for the text colour picker.
     */
    ArrayList<Integer> hueColors = new ArrayList<Integer>();
    /**
     * Filled by setupControls with three saturation levels per hue step, for the overlay and
     * shadow pickers.
     */
    ArrayList<Integer> shadeColors = new ArrayList<Integer>();

    /**
     * Alpha is fixed at 255, so every colour is opaque; hsvToColor(120, 1, 1) gives pure green,
     * 0xFF00FF00.
     */
    public static int hsvToColor(float hue, float saturation, float value) {
        return Color.HSVToColor(255, new float[] { hue, saturation, value });
    }

    /**
     * Writes the bitmap as PNG into a folder named after app_name at the root of external storage.
     * The file name has minute resolution (pattern MM_dd_HH_mm), so two saves in the same minute
     * use the same path and the second replaces the first.
     */
    private void saveBitmap (Bitmap bmpImg) {

        FileOutputStream out = null;
        File imagePath = null;

        // Only a mounted external storage yields a path; otherwise imagePath stays null and the
        // check below reports failure and returns.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File path = new File(Environment.getExternalStorageDirectory().toString() + File.separator + this.getResources().getString(R.string.app_name));
            if(!path.exists()){
                // If mkdirs fails, opening the stream below throws FileNotFoundException, an
                // IOException, which the catch block reports.
                path.mkdirs();
            }

            SimpleDateFormat sdf = new SimpleDateFormat("MM_dd_HH_mm");
            Date resultdate = new Date();
            imagePath = new File(path.getAbsolutePath() + "/" + sdf.format(resultdate) + ".png");

        }
        if (imagePath == null) {
            Toast.makeText(OverlayActivity.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            out = new FileOutputStream(imagePath);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bmpImg.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(OverlayActivity.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Toast.makeText(OverlayActivity.this, "Image Saved Successfully", Toast.LENGTH_SHORT).show();
        // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the new file so it
        // appears in gallery apps; it is sent only after a successful write.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imagePath)));
    }

    Toolbar toolbar;
    /**
     * Must run after setContentView, since it looks up the toolbar and its title view; the
     * built-in title is turned off and the custom TextView shows edit_img instead.
     */
    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // Use the toolbar as action bar with a custom up indicator.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn_selector);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView text = toolbar.findViewById(R.id.toolbar_title);
        text.setText(OverlayActivity.this.getResources().getString(R.string.edit_img));
    }

    /**
     * A Handler created here uses the main thread's looper, so the runnable runs on the main
     * thread once onCreate has returned, not in the background. It rebuilds the filter list: a
     * first item with no filter, then seventeen from FilterFactory in order, and attaches the
     * resulting adapter to filterList.
     */
    private void loadFilters() {
        final Context application = this.getApplication();

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {

                FilterItem noneFilterItem = new FilterItem();
                FilterItem filter1Item = new FilterItem();
                FilterItem filter2Item = new FilterItem();
                FilterItem filter3Item = new FilterItem();
                FilterItem filter4Item = new FilterItem();
                FilterItem filter5Item = new FilterItem();
                FilterItem filter6Item = new FilterItem();
                FilterItem filter7Item = new FilterItem();
                FilterItem filter8Item = new FilterItem();
                FilterItem filter9Item = new FilterItem();
                FilterItem filter10Item = new FilterItem();
                FilterItem filter11Item = new FilterItem();
                FilterItem filter12Item = new FilterItem();
                FilterItem filter13Item = new FilterItem();
                FilterItem filter14Item = new FilterItem();
                FilterItem filter15Item = new FilterItem();
                FilterItem filter16Item = new FilterItem();
                FilterItem filter17Item = new FilterItem();

                // sourceBitmap is read when the runnable runs, so bindViews must already have set
                // it; every item refers to that same bitmap.
                noneFilterItem.sourceBitmap = sourceBitmap;
                filter1Item.sourceBitmap = sourceBitmap;
                filter2Item.sourceBitmap = sourceBitmap;
                filter3Item.sourceBitmap = sourceBitmap;
                filter4Item.sourceBitmap = sourceBitmap;
                filter5Item.sourceBitmap = sourceBitmap;
                filter6Item.sourceBitmap = sourceBitmap;
                filter7Item.sourceBitmap = sourceBitmap;
                filter8Item.sourceBitmap = sourceBitmap;
                filter9Item.sourceBitmap = sourceBitmap;
                filter10Item.sourceBitmap = sourceBitmap;
                filter11Item.sourceBitmap = sourceBitmap;
                filter12Item.sourceBitmap = sourceBitmap;
                filter13Item.sourceBitmap = sourceBitmap;
                filter14Item.sourceBitmap = sourceBitmap;
                filter15Item.sourceBitmap = sourceBitmap;
                filter16Item.sourceBitmap = sourceBitmap;
                filter17Item.sourceBitmap = sourceBitmap;

                // FilterManager is used through static calls, so its list outlives this activity;
                // clearing first keeps a second run from appending a second set of items.
                FilterManager.clear();
                // The first entry has no filter assigned, so it sits at position 0 ahead of the
                // seventeen filtered items.
                FilterManager.add(noneFilterItem);

                filter1Item.filter = FilterFactory.getFilter1();
                FilterManager.add(filter1Item);

                filter2Item.filter = FilterFactory.getFilter2();
                FilterManager.add(filter2Item);

                filter3Item.filter = FilterFactory.getFilter3();
                FilterManager.add(filter3Item);

                filter4Item.filter = FilterFactory.getFilter4();
                FilterManager.add(filter4Item);

                filter5Item.filter = FilterFactory.getFilter5();
                FilterManager.add(filter5Item);

                filter6Item.filter = FilterFactory.getFilter6();
                FilterManager.add(filter6Item);

                filter7Item.filter = FilterFactory.getFilter7();
                FilterManager.add(filter7Item);

                filter8Item.filter = FilterFactory.getFilter8();
                FilterManager.add(filter8Item);

                filter9Item.filter = FilterFactory.getFilter9();
                FilterManager.add(filter9Item);

                filter10Item.filter = FilterFactory.getFilter10();
                FilterManager.add(filter10Item);

                filter11Item.filter = FilterFactory.getFilter11();
                FilterManager.add(filter11Item);

                filter12Item.filter = FilterFactory.getFilter12();
                FilterManager.add(filter12Item);

                filter13Item.filter = FilterFactory.getFilter13();
                FilterManager.add(filter13Item);

                filter14Item.filter = FilterFactory.getFilter14();
                FilterManager.add(filter14Item);

                filter15Item.filter = FilterFactory.getFilter15();
                FilterManager.add(filter15Item);

                filter16Item.filter = FilterFactory.getFilter16();
                FilterManager.add(filter16Item);

                filter17Item.filter = FilterFactory.getFilter17();
                FilterManager.add(filter17Item);

                // activity was set to this in onCreate before loadFilters, so the cast hands
                // FilterAdapter this activity as its FilterListener.
                FilterAdapter adapter = new FilterAdapter(
                        FilterManager.getFilters(application),
                        (FilterListener) OverlayActivity.this.activity,
                        OverlayActivity.this.getApplicationContext()
                );

                // filterList and its horizontal layout manager were set in bindViews;
                // notifyDataSetChanged then draws the new adapter's items.
                OverlayActivity.this.filterList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Read from the launching intent under OverlayExtras.typeKey in bindViews; "1" or "2" chooses
     * which AppHelper bitmap is edited.
     */
    String typeExtra;
    Activity activity;

    /**
     * Holds a colour resource id until setupControls replaces it with the resolved colour value;
     * after that it is the shadow colour handed to setShadow.
     */
    int shadowColor = R.color.BG_Color;
    /**
     * Default shadow radius, replaced by the seekbar progress once the user drags it with a
     * sticker selected.
     */
    int shadowRadius = 2;
    float currentValue = 0.0F;

    /**
     * Mutable ARGB_8888 copy of the captured layout, passed to saveBitmap.
     */
    private Bitmap result;
    /**
     * The unfiltered image; filters are always computed from it, so picking another filter starts
     * from the original.
     */
    Bitmap sourceBitmap;

    /**
     * Selection positions as strings, "" meaning none; the adapters parse them with
     * Integer.parseInt while binding.
     */
    String selectedOverlayIndex = "";
    String selectedFontIndex = "";

    RecyclerView filterList;
    LinearLayoutManager stickerLayoutManager;
    private StickerAdapter stickerAdapter;
    private RecyclerView stickerList;

    RecyclerView overlayList;
    LinearLayoutManager overlayLayoutManager;

    RecyclerView fontList;
    LinearLayoutManager fontLayoutManager;
    FontAdapter fontAdapter;

    public LinearLayout editLinerOverlay;
    public LinearLayout editLinerMainOverlay;

    LinearLayout textFontViewBack;
    LinearLayout textFontView;
    LinearLayout textColorViewBack;
    LinearLayout textColorView;
    LinearLayout textShadowViewBack;
    LinearLayout textShadowView;

    LinearLayout fontView;
    LinearLayout fontAdd;
    LinearLayout fontColor;
    LinearLayout fontType;
    LinearLayout fontEdit;
    LinearLayout fontShadow;

    RelativeLayout fontAddRelative;
    RelativeLayout fontColorRelative;
    RelativeLayout fontTypeRelative;
    RelativeLayout fontEditRelative;
    RelativeLayout fontShadowRelative;

    ImageView imageView, imageViewOverlay;
    LinearLayout captureLayout;
    TextView stickerCount;
    LinearLayout stickerCheck;
    LinearLayout stickerCross;
    LinearLayout mainLayout;
    LinearLayout stickerFullLayout;

    LinearLayout btnText;
    LinearLayout btnSticker;
    LinearLayout btnFilter;
    LinearLayout btnOverlay;
    RelativeLayout relText, relFilter, relOverlay;
    private RelativeLayout relSticker;

    LineColorPicker textColorPicker;
    LineColorPicker overlayColorPicker;
    LineColorPicker shadowColorPicker;
    SeekBar radiusSeekbar;

    OverlayAdapter overlayAdapter;

    /**
     * Created in onCreate with vq.a(this) and used by loadAd, openCreationAfterAd and the
     * lifecycle methods onPause, onResume and onDestroy.
     */
    private adh rewardedAd;

    @Override
    public void a(adg rewardItem) {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(int i) {

    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    // Called when the rewarded ad is closed.
    @Override
    public void d() {
        // FLAG_ACTIVITY_CLEAR_TOP means that if MyCreationActivity is already in the task, the
        // activities above it are closed and the intent goes to that instance rather than a new
        // copy being stacked.
        Intent i = new Intent(this, MyCreationActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // loadAd requests a new ad only when rewardedAd.a_3() is false, so the next
        // openCreationAfterAd can take the ad branch again.
        loadAd();
    }


    @Override
    public void e() {

    }

    // Shows the rewarded ad if it is loaded, otherwise opens the creations screen directly.
    private void openCreationAfterAd(){
        // When rewardedAd.a_3() holds, nothing is started here; MyCreationActivity is opened later
        // by d(). Otherwise it is started at once.
        if (rewardedAd.a_3()) {
            rewardedAd.a();
        } else {
            Intent i = new Intent(this, MyCreationActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    private void loadAd(){
        // Called from onCreate and from d(); the request is skipped while a_3() is true.
        if (!rewardedAd.a_3())
            rewardedAd.a("YOUR_REWARDED_AD_UNIT_ID", new vk.a().a());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, including those in setupToolbar and bindViews.
        setContentView(R.layout.activity_overlay);

        AppHelper.loadBannerAd(this, findViewById(R.id.adViewContainer_Banner));
        rewardedAd = vq.a(this);
        rewardedAd.a((adi) this);
        loadAd();
        AppHelper.loadInterstitialAd(this, AppHelper.interstitialAdId);
        AppHelper.loadRewardedAd(this, AppHelper.rewardedAdId);

        // Set before loadFilters, whose runnable casts this field to FilterListener.
        activity = this;
        setupToolbar();
        // bindViews has to come before setupControls, which uses the pickers and buttons it finds,
        // and before loadFilters, which reads the sourceBitmap it sets.
        bindViews();
        setupControls();
        loadFilters();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The shared interstitial is destroyed only when present; the null check avoids a crash if
        // it was never created.
        if (AppHelper.interstitialAd != null) {
            AppHelper.interstitialAd.destroy();
        }
        rewardedAd.c(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow goes through onBackPressed, so it gets the same panel
            // handling and exit confirmation as the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_done:
                // Done saves only from the main bar; with a tool panel open it first returns to
                // the main bar and reports the item as not handled.
                if (editLinerMainOverlay.getVisibility() == View.VISIBLE) {
                    // The sticker view is locked before capture; onResume unlocks it when this
                    // screen returns.
                    stickerView.setLocked(true);
                    captureLayout.setDrawingCacheEnabled(true);
                    captureLayout.buildDrawingCache(true);
                    // The drawing cache is read only while enabled, and the resulting bitmap is
                    // stored in the shared AppHelper.resultBitmap field.
                    AppHelper.resultBitmap = Bitmap.createBitmap(captureLayout.getDrawingCache());
                    captureLayout.setDrawingCacheEnabled(false);

                    // A mutable ARGB_8888 copy is made so the saved bitmap is separate from the
                    // one kept in AppHelper.
                    result = AppHelper.resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    saveBitmap(result);
                    openCreationAfterAd();
                    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                    // The activity finishes right after the save, whether or not an ad was shown,
                    // and the slide-left animation is applied first.
                    finish();
                    return true;
                } else {
                    editLinerMainOverlay.setVisibility(View.VISIBLE);
                    editLinerOverlay.setVisibility(View.GONE);
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        rewardedAd.a((Context) this);
    }

    @Override
    protected void onResume() {
        // stickerView is static and set in bindViews, so it is checked for null before being
        // unlocked.
        if (stickerView != null)
            stickerView.setLocked(false);
        rewardedAd.b(this);
        super.onResume();
    }

    /**
     * Returns from the full sticker layout to the main layout and resets the sticker count label
     * to "0".
     */
    public void showMainPanel() {
        stickerFullLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        stickerCount.setText("0");
    }

    /**
     * Each of these three show methods opens one text sub-panel and hides fontView, the row of
     * text tools; the matching back buttons in setupControls reverse it.
     */
    public void showShadowPanel() {
        textShadowView.setVisibility(View.VISIBLE);
        fontView.setVisibility(View.GONE);
    }

    public void showColorPanel() {
        textColorView.setVisibility(View.VISIBLE);
        fontView.setVisibility(View.GONE);
    }

    public void showFontPanel() {
        textFontView.setVisibility(View.VISIBLE);
        fontView.setVisibility(View.GONE);
    }

    /**
     * Sets the five RelativeLayouts behind the text tool buttons. The click handlers in
     * setupControls pass VISIBLE for the tapped tool and GONE for the rest, and bindViews passes
     * GONE for all five.
     */
    public void setFontPanelVisibility(int add, int color, int type, int edit, int shadow) {
        fontAddRelative.setVisibility(add);
        fontColorRelative.setVisibility(color);
        fontTypeRelative.setVisibility(type);
        fontEditRelative.setVisibility(edit);
        fontShadowRelative.setVisibility(shadow);
    }

    /**
     * The argument order differs from the order the views are set. Callers hide the main bar, show
     * the panel area and show exactly one tool panel.
     */
    public void setMainPanelVisibility(int mainBar, int panelArea, int filter, int overlay, int text, int sticker) {
        editLinerOverlay.setVisibility(panelArea);
        editLinerMainOverlay.setVisibility(mainBar);
        relFilter.setVisibility(filter);
        relSticker.setVisibility(sticker);
        relOverlay.setVisibility(overlay);
        relText.setVisibility(text);
    }

    @Override
    public void onBackPressed() {
        // Three states: a tool panel open goes back to the main bar; the main bar with the full
        // sticker layout open goes back to the main layout; the main bar alone asks before
        // leaving.
        if (editLinerMainOverlay.getVisibility() == View.VISIBLE) {
            if (stickerFullLayout.getVisibility() == View.GONE) {
                // Confirmation dialog: message, "Yes"/"No" buttons, not cancelable.
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setMessage("Are you sure you want to exit without save?");
                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Leaving without saving drops the shared image and the source bitmap
                        // before the activity finishes.
                        OverlayExtras.sharedImage = null;
                        sourceBitmap = null;
                        finish();
                        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
                    }
                });
                alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // With cancelable false, only Yes or No closes the dialog; tapping outside or
                // pressing back does not.
                alert.setCancelable(false);
                alert.show();
            } else {
                showMainPanel();
            }
        } else {
            editLinerMainOverlay.setVisibility(View.VISIBLE);
            editLinerOverlay.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFilterSelected(Filter filter) {
        // Each selection scales a new 700 by 700 copy of sourceBitmap without bilinear filtering
        // and runs the filter on that copy, so filters never stack on earlier results.
        imageView.setImageBitmap(filter.processFilter(Bitmap.createScaledBitmap(sourceBitmap, 700, 700, false)));
    }

    /**
     * Static, so one reference is shared across instances of this activity; onResume checks it for
     * null.
     */
    public static StickerView stickerView;
    /**
     * The text sticker that colour, font, shadow and edit actions apply to; null until a text
     * sticker is added, and those actions do nothing or show a snackbar while it is null.
     */
    TextSticker selectedSticker = null;
    FontProvider fontProvider;

    private void setupControls() {
        // shadowColor starts as BG_Color's resource id; the shadow needs the colour itself.
        shadowColor = ContextCompat.getColor(this, shadowColor);

        // Steps 0, 10, ... 360 give 37 hues; 0 and 360 are both red, so the first and last
        // swatches match.
        for (int i = 0; i <= 360; i += 10) {
            hueColors.add(hsvToColor(i, 1, 1));
        }

        // Three saturations per hue step, giving 37 × 3 = 111 paler colours ordered hue by hue,
        // for example hue 0 at 0.25, 0.5 and 0.75 first.
        for (int i = 0; i <= 360; i += 10) {
            shadeColors.add(hsvToColor(i, 0.25f, 1));
            shadeColors.add(hsvToColor(i, 0.5f, 1));
            shadeColors.add(hsvToColor(i, 0.75f, 1));
        }

        // The pickers take int arrays, so the boxed lists are copied element by element.
        int[] hues = new int[hueColors.size()];
        int[] shades = new int[shadeColors.size()];

        for (int i = 0; i < hues.length; i++) {
            hues[i] = hueColors.get(i);
        }

        for (int i = 0; i < shades.length; i++) {
            shades[i] = shadeColors.get(i);
        }

        // The text picker gets the 37 fully saturated hues; the other two pickers share the 111
        // shades.
        textColorPicker.setColors(hues);
        overlayColorPicker.setColors(shades);
        shadowColorPicker.setColors(shades);

        textColorPicker.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                // A colour picked while no sticker is selected is ignored.
                if (selectedSticker != null) {
                    selectedSticker.setTextColor(color);
                    stickerView.invalidate();
                }
            }
        });

        // This picker also sets the selected sticker's text colour, like textColorPicker, but from
        // the paler shade set.
        overlayColorPicker.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                if (selectedSticker != null) {
                    selectedSticker.setTextColor(color);
                    stickerView.invalidate();
                }
            }
        });
        shadowColorPicker.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                if (selectedSticker != null) {
                    // Both shadow handlers pass the current radius and colour together, so
                    // changing one keeps the last value of the other.
                    shadowColor = color;
                    selectedSticker.setShadow(shadowRadius, shadowColor);
                    stickerView.invalidate();
                }
            }
        });

        radiusSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (selectedSticker != null) {
                    // Progress is used directly as the radius; for example, progress 10 gives
                    // setShadow(10, shadowColor).
                    shadowRadius = progress;
                    selectedSticker.setShadow(shadowRadius, shadowColor);
                    stickerView.invalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        stickerCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMainPanel();
            }
        });

        btnSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the main bar, shows the panel area and, of the four tool panels, only the
                // sticker one.
                setMainPanelVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                AppHelper.interstitialAd.show();
            }
        });

        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows only the text panel in the panel area, with the main bar hidden.
                setMainPanelVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                // Show the ad only when it is loaded.
                if (AppHelper.exitAd.a_3())
                    AppHelper.exitAd.a();
            }
        });

        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows only the filter panel; the filter list was filled by loadFilters.
                setMainPanelVisibility(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                AppHelper.interstitialAd.show();
            }
        });

        btnOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows only the overlay panel, whose thumbnails come from OverlayAdapter.
                setMainPanelVisibility(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                if (AppHelper.exitAd.a_3())
                    AppHelper.exitAd.a();
            }
        });

        // Each of the three back buttons closes its sub-panel and brings back the fontView tool
        // row.
        textColorViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textColorView.setVisibility(View.GONE);
                fontView.setVisibility(View.VISIBLE);
            }
        });

        textShadowViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textShadowView.setVisibility(View.GONE);
                fontView.setVisibility(View.VISIBLE);
            }
        });

        textFontViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textFontView.setVisibility(View.GONE);
                fontView.setVisibility(View.VISIBLE);
            }
        });

        fontAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outline moves to the add tool as soon as the dialog opens, before any text
                // is entered.
                showAddTextDialog();
                setFontPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
            }
        });

        fontColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorPanel();
                setFontPanelVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
            }
        });

        fontType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFontPanel();
                setFontPanelVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
            }
        });

        fontEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outline moves to the edit tool even when showTextEditDialog only shows the
                // no-sticker snackbar.
                showTextEditDialog();
                setFontPanelVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
            }
        });

        fontShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShadowPanel();
                setFontPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
            }
        });
    }

    /**
     * Looks up every view and sets the starting state: main layout visible, full sticker layout
     * hidden, all text tool outlines hidden. It also reads the source image from the intent and
     * attaches the sticker, overlay and font adapters.
     */
    private void bindViews() {
        imageView = findViewById(R.id.imageView);
        imageViewOverlay = findViewById(R.id.imageViewOverlay);
        captureLayout = findViewById(R.id.captureLayout);

        btnSticker = findViewById(R.id.btnSticker);
        btnText = findViewById(R.id.btnText);
        btnFilter = findViewById(R.id.btnFilter);
        btnOverlay = findViewById(R.id.btnOverlay);

        relText = findViewById(R.id.rel_text);
        relFilter = findViewById(R.id.rel_filter);
        relSticker = findViewById(R.id.rel_sticker);
        relOverlay = findViewById(R.id.rel_overlay);

        stickerCross = findViewById(R.id.stickerCross);
        stickerCheck = findViewById(R.id.stickerCheck);

        stickerCount = findViewById(R.id.stickerCount);

        mainLayout = findViewById(R.id.mainLayout);
        // Starting with the main layout visible and stickerFullLayout gone puts onBackPressed in
        // its confirmation branch at first.
        mainLayout.setVisibility(View.VISIBLE);

        stickerFullLayout = findViewById(R.id.stickerFullLayout);
        stickerFullLayout.setVisibility(View.GONE);

        filterList = findViewById(R.id.recyclerView_filter);
        stickerList = findViewById(R.id.recyclerView_sticker);

        stickerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        stickerList.setLayoutManager(stickerLayoutManager);

        // Sticker thumbnails come from the shared AppHelper.stickerDrawables array.
        stickerAdapter = new StickerAdapter(getApplicationContext(), AppHelper.stickerDrawables);
        stickerList.setAdapter(stickerAdapter);

        editLinerMainOverlay = findViewById(R.id.editlinermainoverlay);
        editLinerOverlay = findViewById(R.id.editlineroverlay);

        // A new LinearLayoutManager is made because a LayoutManager serves one RecyclerView; the
        // field now refers to the filter list's manager.
        stickerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        filterList.setLayoutManager(stickerLayoutManager);

        overlayList = findViewById(R.id.recyclerView_overlay);
        overlayLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        overlayList.setLayoutManager(overlayLayoutManager);

        stickerView = findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        // Starts white, unlocked and constrained; the Done handler locks it and onResume unlocks
        // it again.
        stickerView.setConstrained(true);

        // getExtras() is used without a null check, so this screen has to be started with an
        // extras bundle holding typeKey.
        typeExtra = getIntent().getExtras().getString(OverlayExtras.typeKey);

        // "1" passes AppHelper.bitmapOne through Bitmap.createBitmap, "2" uses AppHelper.bitmapTwo
        // as is, and any other value leaves sourceBitmap null.
        if (typeExtra.equals("1"))
            sourceBitmap = Bitmap.createBitmap(AppHelper.bitmapOne);
        else if (typeExtra.equals("2"))
            sourceBitmap = AppHelper.bitmapTwo;

        imageView.setImageBitmap(sourceBitmap);
        // The adapter gets the thumbnail array; its taps load the entry at the same index of
        // overlayDrawables.
        overlayAdapter = new OverlayAdapter(getApplicationContext(), overlayThumbnails);
        overlayList.setAdapter(overlayAdapter);

        textColorPicker = findViewById(R.id.picker1);
        overlayColorPicker = findViewById(R.id.picker2);
        shadowColorPicker = findViewById(R.id.picker3);

        fontList = findViewById(R.id.font_list);

        fontLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        fontList.setLayoutManager(fontLayoutManager);

        textFontViewBack = findViewById(R.id.text_font_view_back);
        textFontView = findViewById(R.id.text_font_view);

        textColorViewBack = findViewById(R.id.text_color_view_back);
        textColorView = findViewById(R.id.text_color_view);

        textShadowViewBack = findViewById(R.id.text_shadow_view_back);
        textShadowView = findViewById(R.id.text_shadow_view);

        radiusSeekbar = findViewById(R.id.radiusSeekbar);

        fontView = findViewById(R.id.linearFontView);
        fontAdd = findViewById(R.id.fontAdd);
        fontColor = findViewById(R.id.fontColor);
        fontType = findViewById(R.id.fontType);
        fontEdit = findViewById(R.id.fontEdit);
        fontShadow = findViewById(R.id.fontShadow);

        fontAddRelative = findViewById(R.id.fontAddRel);
        fontColorRelative = findViewById(R.id.fontColorRel);
        fontTypeRelative = findViewById(R.id.fontTypeRel);
        fontEditRelative = findViewById(R.id.fontEditRel);
        fontShadowRelative = findViewById(R.id.fontShadowRel);

        fontProvider = new FontProvider(getResources());
        // Font names and typefaces both come from the same FontProvider built from this activity's
        // resources.
        fontAdapter = new FontAdapter(this, fontProvider.getFontNames(), fontProvider);
        fontList.setAdapter(fontAdapter);

        setFontPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);

        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {
                // Only text stickers become the handling and selected sticker on add; image
                // stickers leave selectedSticker as it was.
                if (sticker instanceof TextSticker) {
                    stickerView.setHandlingSticker(sticker);
                    selectedSticker = (TextSticker) sticker;
                    stickerView.invalidate();
                }
            }

            @Override
            public void onStickerClicked(Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(Sticker sticker) {

            }
        });
    }

    /**
     * Opens a text dialog prefilled with the selected sticker's current text, or shows the alert
     * snackbar when none is selected. Input is limited to 2 to 100 characters and cannot be empty.
     */
    private void showTextEditDialog() {
        if (selectedSticker == null) {
            Snackbar.make(captureLayout, getString(R.string.alert), Snackbar.LENGTH_SHORT).show();
        } else {
            // Input dialog: title, input type, length range, negative callback, button texts, prefilled input.
            new MaterialDialog.Builder(this)
                    .title("Set Text")
                    .inputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PERSON_NAME |
                            InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                    .inputRange(2, 100)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .negativeText("Cancel")
                    .positiveText("Set")
                    .input("", selectedSticker.getText().toString(), false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence input) {
                            // Follows the same order as addTextSticker: set the text, call
                            // refresh, then redraw the view.
                            selectedSticker.setText(input.toString());
                            selectedSticker.refresh();
                            stickerView.invalidate();
                        }
                    })
                    .show();
        }
    }

    /**
     * Same dialog as the edit one but with an empty prefill; Set creates a new text sticker with
     * the entered text.
     */
    private void showAddTextDialog() {
        new MaterialDialog.Builder(this)
                .title("Set Text")
                .inputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PERSON_NAME |
                        InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(2, 100)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .negativeText("Cancel")
                .positiveText("Set")
                .input("", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        addTextSticker(input.toString());
                    }
                })
                .show();
    }

    /**
     * The text sticker most recently created by addTextSticker.
     */
    TextSticker newSticker;

    /**
     * Builds a text sticker on a transparent background, adds it to stickerView and makes it the
     * selected sticker. The assignment at the end sets selectedSticker directly, alongside what
     * onStickerAdded does.
     */
    public void addTextSticker(String text) {
        Drawable background = ContextCompat.getDrawable(getApplicationContext(), R.drawable.transparent_background);
        newSticker = new TextSticker(getApplicationContext());
        newSticker.setDrawable(background);
        newSticker.setText(text);
        newSticker.refresh();
        stickerView.addSticker(newSticker);
        selectedSticker = newSticker;
    }

    /**
     * Paired index by index with overlayThumbnails. Tapping thumbnail n loads
     * overlayDrawables[n], so both arrays must keep the same length and order (11 entries each,
     * o0..o10 against so0..so10).
     */
    int[] overlayDrawables = {R.drawable.o0, R.drawable.o1, R.drawable.o2,
            R.drawable.o3, R.drawable.o4, R.drawable.o5, R.drawable.o6,
            R.drawable.o7, R.drawable.o8, R.drawable.o9, R.drawable.o10};

    /**
     * These are the thumbnails shown by OverlayAdapter, whose item count comes from this array.
     * Each entry needs a partner at the same index in overlayDrawables for the tap handler to
     * read.
     */
    int[] overlayThumbnails = {R.drawable.so0, R.drawable.so1, R.drawable.so2,
            R.drawable.so3, R.drawable.so4, R.drawable.so5, R.drawable.so6,
            R.drawable.so7, R.drawable.so8, R.drawable.so9, R.drawable.so10};
}
