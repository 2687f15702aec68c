// Stand-in for the photo filter library's Filter: applies a ColorMatrix to each pixel in plain Java
// (no Canvas), or with no matrix returns the image unchanged. The ColorMatrix constructor is the
// stand-in's own, in place of the library's sub-filters.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;

public class Filter {
    private final ColorMatrix matrix;

    public Filter() {
        this(null);
    }

    public Filter(ColorMatrix matrix) {
        this.matrix = matrix;
    }

    /** Returns a new ARGB_8888 bitmap, or the same bitmap when there is no matrix. */
    public Bitmap processFilter(Bitmap bitmap) {
        if (matrix == null) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] m = matrix.getArray();
        int[] out = new int[4];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = Color.red(p), g = Color.green(p), b = Color.blue(p), a = Color.alpha(p);
            // Rows of the 4x5 matrix give r, g, b and a in turn: row . (r, g, b, a, 1).
            for (int row = 0; row < 4; row++) {
                int k = row * 5;
                float v = m[k] * r + m[k + 1] * g + m[k + 2] * b + m[k + 3] * a + m[k + 4];
                out[row] = Math.max(0, Math.min(255, Math.round(v)));
            }
            pixels[i] = Color.argb(out[3], out[0], out[1], out[2]);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
