/*
 * Keeps a stack of stickers that it draws over its child views, and lets touch move and resize
 * them. dispatchDraw draws the children first, then each sticker in list order, then a gray
 * outline around the handling sticker unless the view is locked. A touch that lands on a sticker
 * is intercepted from the children. onTouchEvent then moves through the NONE, DRAG and ZOOM modes,
 * changing that sticker's matrix. When the finger lifts, the listener hears one of click, drag
 * finished or zoom finished. The stickers list, handlingSticker, mode and the last touch positions
 * are shared by the draw and touch paths.
 */
package nortetec.blendoverlaycollage.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.Sticker;

/**
 * Holds the photo and overlay image views as children and draws its stickers over them. One
 * finger drags the touched sticker, a second finger scales it about its centre.
 */
public class StickerView extends FrameLayout {

    /**
     * Callbacks for sticker changes: onStickerAdded comes from addSticker, and click,
     * drag-finished and zoom-finished come from ACTION_UP according to the mode the gesture ended
     * in.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);
        void onStickerClicked(Sticker sticker);
        // Declared for listeners; this view neither deletes nor flips stickers.
        void onStickerDeleted(Sticker sticker);
        void onStickerDragFinished(Sticker sticker);
        void onStickerZoomFinished(Sticker sticker);
        void onStickerFlipped(Sticker sticker);
    }

    /**
     * The gesture stays NONE until the finger passes the touch slop (DRAG) or a second finger
     * lands (ZOOM), so a gesture that ends in NONE counts as a click.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    /**
     * Drawn in list order and searched from the end, so a later sticker is both above and hit
     * before an earlier one.
     */
    private final List<Sticker> stickers = new ArrayList<Sticker>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private Sticker handlingSticker;
    private OnStickerOperationListener listener;
    private boolean locked;
    private boolean constrained;

    private int mode = NONE;
    /**
     * downX/downY hold the ACTION_DOWN point for the slop test, lastX/lastY the previous drag
     * point for incremental moves, and lastDistance the previous two-finger spread for incremental
     * scaling.
     */
    private float downX, downY, lastX, lastY, lastDistance;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        // A 2dp outline, scaled to the screen density.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.GRAY);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    // A locked view ignores touches and hides the selection mark, so a capture of it is clean.
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    // When true, a sticker's centre is kept inside the view while it is dragged or scaled.
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setHandlingSticker(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    /**
     * Centres the sticker in the view, scaled down to fit half the view if it is larger, and makes
     * it the handling sticker.
     */
    public void addSticker(Sticker sticker) {
        // Example: in a 1000x800 view, a 600x200 sticker gets scale min(1, 500/600, 400/200) ≈
        // 0.833, so it is 500x167 and is moved to (250, 317). The fit reads getWidth and
        // getHeight, so the view must already have its size.
        float width = sticker.getWidth();
        float height = sticker.getHeight();
        float scale = Math.min(1f, Math.min(getWidth() / 2f / width, getHeight() / 2f / height));
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate((getWidth() - width * scale) / 2, (getHeight() - height * scale) / 2);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
        if (listener != null)
            listener.onStickerAdded(sticker);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so stickers always sit above the photo and overlay images.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && !locked) {
            float[] corners = {0, 0, handlingSticker.getWidth(), 0,
                    handlingSticker.getWidth(), handlingSticker.getHeight(), 0, handlingSticker.getHeight()};
            // The sticker's four corners are mapped through its matrix, so the outline follows the
            // sticker's current position and scale.
            handlingSticker.getMatrix().mapPoints(corners);
            Path path = new Path();
            path.moveTo(corners[0], corners[1]);
            path.lineTo(corners[2], corners[3]);
            path.lineTo(corners[4], corners[5]);
            path.lineTo(corners[6], corners[7]);
            path.close();
            canvas.drawPath(path, borderPaint);
        }
    }

    // Takes the gesture from the child image views when it starts on a sticker.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true sends the rest of this gesture to onTouchEvent; later events are not
        // intercepted.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && findSticker(event.getX(), event.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked)
            return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Sticker touched = findSticker(event.getX(), event.getY());
                // Returning false on a down outside every sticker means the rest of the gesture is
                // not sent here.
                if (touched == null)
                    return false;
                setHandlingSticker(touched);
                mode = NONE;
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a zoom, and it needs a selected sticker; a third
                // finger changes nothing.
                if (handlingSticker != null && event.getPointerCount() == 2) {
                    mode = ZOOM;
                    lastDistance = distance(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == ZOOM && event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float[] centre = centre(handlingSticker);
                    // Each move scales by the ratio to the previous spread, about the sticker's
                    // mapped centre. Example: fingers going from 200px to 250px apart give a
                    // factor of 1.25, so the sticker grows while its centre stays put.
                    handlingSticker.getMatrix().postScale(distance / lastDistance, distance / lastDistance, centre[0], centre[1]);
                    lastDistance = distance;
                } else if (mode == DRAG || (mode == NONE
                        && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop)) {
                    mode = DRAG;
                    handlingSticker.getMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                // Applied after either a zoom or a drag step, so a sticker can't be pushed or
                // scaled until its centre leaves the view.
                if (constrained)
                    keepCentreInside(handlingSticker);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    if (mode == NONE)
                        listener.onStickerClicked(handlingSticker);
                    else if (mode == DRAG)
                        listener.onStickerDragFinished(handlingSticker);
                    else
                        listener.onStickerZoomFinished(handlingSticker);
                }
                // The mode is reset so the next ACTION_DOWN starts a fresh gesture.
                mode = NONE;
                return true;
            default:
                return true;
        }
    }

    // Topmost sticker first, i.e. the last one added.
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y))
                return stickers.get(i);
        }
        return null;
    }

    private float distance(MotionEvent event) {
        // Uses the first two pointers by index, which the callers guarantee by checking the
        // pointer count.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private float[] centre(Sticker sticker) {
        float[] point = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        // Maps the middle of the sticker's own box into view coordinates.
        sticker.getMatrix().mapPoints(point);
        return point;
    }

    private void keepCentreInside(Sticker sticker) {
        float[] centre = centre(sticker);
        // Clamps the centre to the view and moves the sticker by the difference. Example: in a
        // 400x300 view, a centre at (-30, 50) gives dx = 30 and dy = 0, so the centre lands on the
        // left edge.
        float dx = Math.min(Math.max(centre[0], 0), getWidth()) - centre[0];
        float dy = Math.min(Math.max(centre[1], 0), getHeight()) - centre[1];
        sticker.getMatrix().postTranslate(dx, dy);
    }
}
