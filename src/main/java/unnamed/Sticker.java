package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A drawable placed on the StickerView by a matrix. Image stickers are plain Stickers; TextSticker
 * adds text on top of its drawable.
 */
public class Sticker {

    private final Matrix matrix = new Matrix();
    private Drawable drawable;

    public Sticker() {
    }

    public Sticker(Drawable drawable) {
        setDrawable(drawable);
    }

    // The drawable starts at its own size; TextSticker.refresh later sizes it to the text.
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public int getWidth() {
        return drawable.getBounds().width();
    }

    public int getHeight() {
        return drawable.getBounds().height();
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Maps the view point back into the sticker's own coordinates and checks it against the
     * unscaled 0..width x 0..height box.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
