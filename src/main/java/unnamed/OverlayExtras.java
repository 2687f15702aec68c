package unnamed;

import android.graphics.Bitmap;

/**
 * What a screen hands to OverlayActivity.
 */
public class OverlayExtras {

    // The intent extra naming the bitmap to edit: "1" for AppHelper.bitmapOne, "2" for bitmapTwo.
    public static final String typeKey = "type";

    public static Bitmap sharedImage;
}
