/*
 * Builds a photo-blending screen in which each photo picked from the gallery is resized to the
 * screen, paired with a half-transparent blended copy, and stacked as a new frame over a chosen
 * background image. The background comes either from a horizontal list of bundled drawables or
 * from a second gallery pick. Two seek bars change the fade and blend strength of whichever
 * overlay the static blendOverlay points at, and that field is also assigned from TouchListener.
 * Done snapshots the whole layout into AppHelper.bitmapOne and opens OverlayActivity.
 */
package nortetec.blendoverlaycollage.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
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

import com.bumptech.glide.Glide;

import java.io.IOException;

import nortetec.blendoverlaycollage.R;

import unnamed.AppHelper;
import unnamed.BitmapUtils;
import unnamed.OverlayExtras;
import unnamed.TouchListener;

public class BlendActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    public static ImageView blendOverlay = null;
    /**
     * Source for the opacity slider, which re-blends from it; while it is null that slider
     * disables itself and shows a toast instead of blending.
     */
    public static Bitmap sourceBitmap;
    /**
     * Static so other classes can reach them; alphaSeekBar's range is reset to fit each new photo
     * in showBlendImage.
     */
    public static SeekBar borderSeekBar, opacitySeekBar, alphaSeekBar;
    /**
     * Blend strength most recently applied, either by showBlendImage or by the opacity slider.
     */
    int screenHeight, screenWidth, blendAmount;
    RecyclerView recyclerView;
    RelativeLayout blendContainer;
    LinearLayout photoLayout, backgroundLayout, blendLayout, seekbarDisplay,
            backgroundDisplay, captureLayout, editLinear, editLinearMain;
    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView frameImage;
    LinearLayoutManager layoutManager;
    BackgroundAdapter backgroundAdapter;
    /**
     * Parallel to backgroundResources: a thumbnail's position is used directly as an index there,
     * so both arrays must keep the same length (16) and order, and index 0 is the gallery entry.
     */
    int[] thumbnailResources = {R.drawable.sbg0, R.drawable.sbg1,
            R.drawable.sbg2, R.drawable.sbg3, R.drawable.sbg4,
            R.drawable.sbg5, R.drawable.sbg6, R.drawable.sbg7,
            R.drawable.sbg8, R.drawable.sbg12, R.drawable.sbg14,
            R.drawable.sbg17, R.drawable.sbg19, R.drawable.sbg20,
            R.drawable.sbg22, R.drawable.sbg23};
    /**
     * Position of the highlighted thumbnail as text; "1" matches the default background loaded at
     * the end of initViews, and an empty string highlights nothing.
     */
    String selectedBackground = "1";
    int[] backgroundResources = {R.drawable.sbg0, R.drawable.bg1,
            R.drawable.bg2, R.drawable.bg3, R.drawable.bg4,
            R.drawable.bg5, R.drawable.bg6, R.drawable.bg7,
            R.drawable.bg8, R.drawable.bg12, R.drawable.bg14,
            R.drawable.bg17, R.drawable.bg19, R.drawable.bg20,
            R.drawable.bg22, R.drawable.bg23};

    /**
     * Arguments are visibility constants in this order: background list, seek bar panel, main edit
     * bar, sub-panel container.
     */
    private void setSectionVisibility(int background, int border, int editMain, int edit) {
        backgroundDisplay.setVisibility(background);
        seekbarDisplay.setVisibility(border);
        editLinearMain.setVisibility(editMain);
        editLinear.setVisibility(edit);
    }

    /**
     * Photo opens the picker; the background and blend buttons each show their own panel plus the
     * sub-panel container and hide the main edit bar, which onBackPressed later restores.
     */
    private void bindClickListeners() {
        photoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImagePicker();
            }
        });
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSectionVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
            }
        });
        blendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSectionVisibility(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
            }
        });
    }

    private void initViews() {
        borderSeekBar = findViewById(R.id.borderSeekbar);
        opacitySeekBar = findViewById(R.id.opacitySeekbar);
        alphaSeekBar = findViewById(R.id.alphaSeekbar);
        borderSeekBar.setOnSeekBarChangeListener(this);
        opacitySeekBar.setOnSeekBarChangeListener(this);

        frameImage = findViewById(R.id.frameImage);

        blendContainer = findViewById(R.id.relSave);

        photoLayout = findViewById(R.id.photoLayout);

        backgroundLayout = findViewById(R.id.backgroundLayout);

        blendLayout = findViewById(R.id.blendLayout);

        seekbarDisplay = findViewById(R.id.seekbarDisplay);

        backgroundDisplay = findViewById(R.id.backgroundDisplay);

        captureLayout = findViewById(R.id.captureLayout);

        recyclerView = findViewById(R.id.recyclerView);

        layoutManager = new LinearLayoutManager(BlendActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        editLinearMain = findViewById(R.id.editlinearmain);
        editLinear = findViewById(R.id.editlinear);

        // Starts with only the main edit bar showing, which is also the state where back and Done
        // act on the whole screen.
        setSectionVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);

        // Screen size must be read before the reuse check below, because showBlendImage resizes
        // against these bounds and they would still be zero otherwise.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        // Reuses a photo already held in AppHelper, so a recreated activity shows it again.
        if (AppHelper.selectedBitmap != null) {
            showBlendImage(AppHelper.selectedBitmap);
        }

        backgroundAdapter = new BackgroundAdapter(getApplicationContext(), thumbnailResources);
        recyclerView.setAdapter(backgroundAdapter);

        // Index 1 matches selectedBackground's initial "1", so the highlighted thumbnail and the
        // shown background agree at start.
        Glide.with(getApplicationContext())
                .load(backgroundResources[1])
                .into(frameImage);
    }

    /**
     * Replaces the default title with the layout's own title view and shows an up arrow; that
     * arrow is routed to onBackPressed in onOptionsItemSelected.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn_selector);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.blend_image));
    }

    /**
     * Wraps one photo in a new RelativeLayout holding an invisible resized copy and a blended
     * overlay on top, sizes the alpha slider from the photo, and makes the overlay the target of
     * the seek bars.
     */
    public void showBlendImage(Bitmap choiceBitmap) {
        Bitmap resize = BitmapUtils.resize(choiceBitmap, screenWidth, screenHeight);

        RelativeLayout frame = new RelativeLayout(getApplicationContext());

        ImageView bmpImage = new ImageView(getApplicationContext());
        bmpImage.setImageBitmap(resize);
        // INVISIBLE, unlike GONE, keeps the view's layout space, so the frame is sized by the
        // photo while only the overlay is drawn.
        bmpImage.setVisibility(View.INVISIBLE);
        frame.addView(bmpImage);

        ImageView blendImage = new ImageView(getApplicationContext());

        // With the listener cleared, the setMax and setProgress calls below cannot trigger
        // progress callbacks.
        alphaSeekBar.setOnSeekBarChangeListener(null);

        int srcWidth = resize.getWidth();
        int srcHeight = resize.getHeight();

        // Blend range is a third of the shorter side, starting at its middle
        if (srcHeight < srcWidth) {
            // Example: a 1080x720 photo takes this branch, giving max 720 / 3 = 240 and a starting
            // progress and blendAmount of 120.
            alphaSeekBar.setMax(srcHeight / 3);
            alphaSeekBar.setProgress(((srcHeight / 3) / 2));
            blendAmount = ((srcHeight / 3) / 2);

        } else if (srcWidth < srcHeight) {
            alphaSeekBar.setMax(srcWidth / 3);
            alphaSeekBar.setProgress(((srcWidth / 3) / 2));
            blendAmount = ((srcWidth / 3) / 2);

        } else {
            // Equal sides land here; a 900x900 photo gives max 300 and a start of 150, the same as
            // the width branch would.
            alphaSeekBar.setMax(srcWidth / 3);
            alphaSeekBar.setProgress(((srcWidth / 3) / 2));
            blendAmount = ((srcWidth / 3) / 2);
        }

        blendImage.setImageBitmap(BitmapUtils.applyBlend(resize, blendAmount));
        // The blend amount is kept as text on the view itself, and the opacity slider updates it
        // whenever it re-blends.
        blendImage.setContentDescription(blendAmount + "");
        // On API 16 and below the int setAlpha is used; later versions use setImageAlpha. 125 of
        // 255 is roughly half opacity.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            blendImage.setAlpha(125);
        } else {
            blendImage.setImageAlpha(125);
        }
        frame.addView(blendImage);

        // Each frame gets its own TouchListener instance.
        frame.setOnTouchListener(new TouchListener());

        // Each call adds another frame. Earlier frames stay in the container; blendOverlay holds the
        // newest one's overlay until TouchListener hands it the overlay of a touched frame.
        blendContainer.addView(frame);

        // The seek bars act only on this static reference, so they affect the most recently added
        // or touched overlay.
        blendOverlay = blendImage;
    }

    /**
     * Request code 1 is handled by the matching case in onActivityResult.
     */
    public void openImagePicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Only successful picks are handled; a cancelled pick skips even the super call.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 1 comes from openImagePicker and adds the photo as a new frame.
                case 1:
                    try {
                        // Stored in AppHelper so initViews can show the same photo again when the
                        // activity is recreated.
                        AppHelper.selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getData());
                        showBlendImage(AppHelper.selectedBitmap);

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Image could not be loaded", Toast.LENGTH_SHORT).show();
                    }
                    break;

                // Request 6 comes from the first thumbnail in BackgroundAdapter and replaces the
                // background with a gallery image.
                case 6:
                    try {
                        Bitmap background = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getData());

                        // Clears any background drawable so only the picked image shows.
                        frameImage.setBackgroundResource(0);
                        frameImage.setImageBitmap(background);

                        // Uses frameImage's size from its last layout pass, taken before the new
                        // bitmap has been measured, so the container keeps the previous frame
                        // size.
                        blendContainer.setLayoutParams(new LinearLayout.LayoutParams(frameImage.getWidth(), frameImage.getHeight()));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Image could not be loaded", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, result);
        }
    }

    @Override
    public void onBackPressed() {
        // With the main edit bar showing, back asks before leaving; otherwise it only closes the
        // open sub-panel and returns to the main bar.
        if (editLinearMain.getVisibility() == View.VISIBLE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("You have unsaved changes, do you want to exit and return to the previous screen?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BlendActivity.this.finish();
                            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            // Not cancelable, so the user must answer Yes or No.
            builder.setCancelable(false);
            builder.show();

        } else {
            editLinearMain.setVisibility(View.VISIBLE);
            editLinear.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blend);

        AppHelper.loadBannerAd(BlendActivity.this, findViewById(R.id.adView));
        AppHelper.loadInterstitialAd(BlendActivity.this, AppHelper.interstitialAdId);

        // Order matters: bindClickListeners uses views that initViews looks up.
        initToolbar();
        initViews();
        bindClickListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner ad view shared through AppHelper.
        if (AppHelper.adView != null) {
            AppHelper.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.menu_done:
                // Done captures only from the main edit bar state; inside a sub-panel it first
                // returns to the main bar.
                if (editLinearMain.getVisibility() == View.VISIBLE) {
                    // The drawing cache renders captureLayout, holding the background and every
                    // frame, into a bitmap.
                    captureLayout.setDrawingCacheEnabled(true);
                    captureLayout.buildDrawingCache(true);

                    // The cache is copied before it is turned off, so the pixels survive the cache
                    // being released.
                    AppHelper.bitmapOne = Bitmap.createBitmap(captureLayout.getDrawingCache());

                    captureLayout.setDrawingCacheEnabled(false);

                    Intent intent = new Intent(getApplicationContext(),
                            OverlayActivity.class);
                    intent.putExtra(OverlayExtras.typeKey, "1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_slide_in_left,
                            R.anim.anim_slide_out_left);

                    if (AppHelper.exitAd.a_3()) {
                        AppHelper.exitAd.a();
                    }
                    return true;

                } else {
                    // This branch has no return, so it falls through to default and returns false.
                    editLinearMain.setVisibility(View.VISIBLE);
                    editLinear.setVisibility(View.VISIBLE);
                }

            default:
                return false;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.borderSeekbar:
                // Inverted so dragging right fades the overlay; with a max of 255, progress 55
                // gives alpha 200.
                progress = borderSeekBar.getMax() - progress;
                // Before any photo is added there is no overlay to fade.
                if (blendOverlay == null) {
                    break;
                }
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                    blendOverlay.setAlpha(progress);
                } else {
                    blendOverlay.setImageAlpha(progress);
                }
                break;

            case R.id.opacitySeekbar:

                // A progress of 0 is raised to a blend of 1, so a strength of 0 is never passed to
                // applyBlend.
                if (progress == 0 && sourceBitmap != null) {
                    blendOverlay.setImageBitmap(BitmapUtils.applyBlend(sourceBitmap, 1));
                    blendOverlay.setContentDescription("1");
                    blendAmount = 1;
                } else if (sourceBitmap != null) {
                    opacitySeekBar.setEnabled(true);
                    blendOverlay.setImageBitmap(BitmapUtils.applyBlend(sourceBitmap, progress));
                    blendOverlay.setContentDescription(progress + "");
                    blendAmount = progress;
                } else {
                    // Without a source bitmap the slider turns itself off and asks the user to
                    // touch a photo first.
                    opacitySeekBar.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "Please touch on image first.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Shows the background thumbnails, outlines the selected one, and on click either loads the
     * matching full background or starts a gallery pick.
     */
    public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ImageHolder> {
        int[] resources;
        Context context;

        public BackgroundAdapter(Context context, int[] resources) {
            this.resources = resources;
            this.context = context;
        }

        public class ImageHolder extends RecyclerView.ViewHolder {
            ImageView image;
            RelativeLayout borderLayout;

            public ImageHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.imageView);
                borderLayout = itemView.findViewById(R.id.border);
            }
        }

        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.adapter_background, parent, false));
        }

        @Override
        public void onBindViewHolder(ImageHolder holder, final int position) {
            // The empty-string check runs first because Integer.parseInt throws on an empty
            // string.
            if (selectedBackground.equals("")) {
                holder.borderLayout.setBackground(getResources().getDrawable(R.drawable.stroke_invisible));
            } else if (position == Integer.parseInt(selectedBackground)) {
                holder.borderLayout.setBackground(getResources().getDrawable(R.drawable.stroke_visible));
            } else {
                holder.borderLayout.setBackground(getResources().getDrawable(R.drawable.stroke_invisible));
            }
            // Images come from the thumbnail array passed in, while the click handler loads the
            // full image from the activity's backgroundResources.
            holder.image.setImageResource(resources[position]);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The first item lets the user pick a background from the gallery
                    if (position == 0) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_PICK);
                        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 6);
                    } else {
                        Glide.with(getApplicationContext())
                                .load(backgroundResources[position])
                                .into(frameImage);
                    }
                    // The highlight moves on every click, including the gallery entry before any
                    // image is picked; notifyDataSetChanged rebinds every row so the previous
                    // outline is cleared.
                    selectedBackground = String.valueOf(position);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list length comes from the thumbnail array, which is why backgroundResources
            // must be at least as long.
            return resources.length;
        }
    }
}
