package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * A single line of text drawn over the sticker's (transparent) drawable. The drawable's bounds
 * are the text's size plus padding, so they also serve as the sticker's size for hit tests.
 */
public class TextSticker extends Sticker {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int padding;
    private String text = "";

    public TextSticker(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, metrics));
        paint.setColor(Color.BLACK);
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    // Measures the text again; callers run it after setText.
    public void refresh() {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int width = (int) Math.ceil(paint.measureText(text)) + 2 * padding;
        int height = fm.descent - fm.ascent + 2 * padding;
        getDrawable().setBounds(0, 0, width, height);
    }

    // Another typeface changes the text's width, so the size is measured again.
    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        refresh();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    // A radius of 0 removes the shadow.
    public void setShadow(int radius, int color) {
        paint.setShadowLayer(radius, 0, 0, color);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        getDrawable().draw(canvas);
        canvas.drawText(text, padding, padding - paint.getFontMetricsInt().ascent, paint);
        canvas.restore();
    }
}
