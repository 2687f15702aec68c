package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import nortetec.blendoverlaycollage.R;

/**
 * The app's shared state: the bitmaps handed from screen to screen, the sticker images and the ads.
 */
public class AppHelper {

    // bitmapOne is the Blend capture (Overlay type "1"), bitmapTwo the image of type "2".
    public static Bitmap bitmapOne, bitmapTwo, resultBitmap, selectedBitmap;

    public static int[] stickerDrawables = {R.drawable.sticker0, R.drawable.sticker1,
            R.drawable.sticker2, R.drawable.sticker3, R.drawable.sticker4, R.drawable.sticker5};

    public static String interstitialAdId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String rewardedAdId = "YOUR_REWARDED_AD_UNIT_ID";

    public static InterstitialAd interstitialAd;
    // Shown only once loaded, so callers ask a_3() first.
    public static adh exitAd;
    public static AdView adView;

    public static void loadBannerAd(Activity activity, RelativeLayout container) {
        adView = new AdView();
    }

    public static void loadInterstitialAd(Activity activity, String adId) {
        interstitialAd = new InterstitialAd();
        loadRewardedAd(activity, adId);
    }

    public static void loadRewardedAd(Activity activity, String adId) {
        exitAd = vq.a(activity);
        exitAd.a(adId, new vk.a().a());
    }
}
