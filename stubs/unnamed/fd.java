// Stand-in for the app's image-loading library (obfuscated as fd): puts a drawable resource into
// an ImageView with setImageResource.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public class fd {
    private Integer resId;

    public static fd a_3(Context context) {
        return new fd();
    }

    public fd a(Integer resId) {
        this.resId = resId;
        return this;
    }

    public void a(ImageView view) {
        view.setImageResource(resId);
    }
}
