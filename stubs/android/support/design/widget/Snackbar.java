// Stand-in for the design support library's Snackbar: shows the short message as a framework
// Toast, made with the view's context and the text.
package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

public class Snackbar {
    private final Toast toast;

    private Snackbar(Toast toast) {
        this.toast = toast;
    }

    /** Snackbar's LENGTH_SHORT (-1) shows briefly, any other duration long. */
    public static Snackbar a(View view, CharSequence text, int duration) {
        return new Snackbar(Toast.makeText(view.getContext(), text,
                duration == -1 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG));
    }

    public void a() {
        toast.show();
    }
}
