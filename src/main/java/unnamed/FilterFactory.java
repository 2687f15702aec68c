package unnamed;

import android.graphics.ColorMatrix;

import com.zomato.photofilters.imageprocessors.Filter;

/**
 * The 17 looks of the filter list, each a color matrix.
 */
public class FilterFactory {

    // Grayscale.
    public static Filter getFilter1() {
        return saturation(0f);
    }

    // Sepia.
    public static Filter getFilter2() {
        return new Filter(new ColorMatrix(new float[] {
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    // Saturated.
    public static Filter getFilter3() {
        return saturation(2f);
    }

    // Faded colors.
    public static Filter getFilter4() {
        return saturation(0.4f);
    }

    // Negative.
    public static Filter getFilter5() {
        return scaleOffset(-1f, -1f, -1f, 255f, 255f, 255f);
    }

    // Brighter.
    public static Filter getFilter6() {
        return scaleOffset(1f, 1f, 1f, 60f, 60f, 60f);
    }

    // Darker.
    public static Filter getFilter7() {
        return scaleOffset(0.6f, 0.6f, 0.6f, 0f, 0f, 0f);
    }

    // High contrast, around mid gray.
    public static Filter getFilter8() {
        return scaleOffset(1.6f, 1.6f, 1.6f, -77f, -77f, -77f);
    }

    // Low contrast, around mid gray.
    public static Filter getFilter9() {
        return scaleOffset(0.5f, 0.5f, 0.5f, 64f, 64f, 64f);
    }

    // Warm.
    public static Filter getFilter10() {
        return scaleOffset(1.2f, 1.05f, 0.75f, 0f, 0f, 0f);
    }

    // Cool.
    public static Filter getFilter11() {
        return scaleOffset(0.75f, 1.0f, 1.25f, 0f, 0f, 0f);
    }

    // Red boost.
    public static Filter getFilter12() {
        return scaleOffset(1f, 1f, 1f, 80f, 0f, 0f);
    }

    // Green boost.
    public static Filter getFilter13() {
        return scaleOffset(1f, 1f, 1f, 0f, 80f, 0f);
    }

    // Blue boost.
    public static Filter getFilter14() {
        return scaleOffset(1f, 1f, 1f, 0f, 0f, 80f);
    }

    // Vintage: dimmed, yellowed and lifted blacks.
    public static Filter getFilter15() {
        return scaleOffset(0.85f, 0.8f, 0.6f, 40f, 30f, 20f);
    }

    // Magenta tint.
    public static Filter getFilter16() {
        return scaleOffset(1.2f, 0.75f, 1.2f, 0f, 0f, 0f);
    }

    // Red and blue swapped.
    public static Filter getFilter17() {
        return new Filter(new ColorMatrix(new float[] {
                0, 0, 1, 0, 0,
                0, 1, 0, 0, 0,
                1, 0, 0, 0, 0,
                0, 0, 0, 1, 0}));
    }

    private static Filter saturation(float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        return new Filter(matrix);
    }

    // Multiplies each channel by its scale, then adds its offset (0..255); alpha is kept.
    private static Filter scaleOffset(float r, float g, float b, float rOffset, float gOffset, float bOffset) {
        return new Filter(new ColorMatrix(new float[] {
                r, 0, 0, 0, rOffset,
                0, g, 0, 0, gOffset,
                0, 0, b, 0, bOffset,
                0, 0, 0, 1, 0}));
    }
}
