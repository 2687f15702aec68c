package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import nortetec.blendoverlaycollage.ui.BlendActivity;

/**
 * Listens on a Blend photo frame (the plain photo, then its blended copy). Touching the frame makes
 * it the one the bars act on; dragging moves it inside its container.
 */
public class TouchListener implements View.OnTouchListener {

    private float lastX, lastY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewGroup frame = (ViewGroup) view;
                BlendActivity.sourceBitmap = ((BitmapDrawable) ((ImageView) frame.getChildAt(0)).getDrawable()).getBitmap();
                BlendActivity.blendOverlay = (ImageView) frame.getChildAt(1);
                BlendActivity.opacitySeekBar.setEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
                view.setX(view.getX() + event.getRawX() - lastX);
                view.setY(view.getY() + event.getRawY() - lastY);
                break;
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
