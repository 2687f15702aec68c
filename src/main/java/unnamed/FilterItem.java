package unnamed;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

/**
 * One entry of the filter list: the image to show and the filter that makes its look. The default
 * filter has no settings, so an item without one shows the plain image.
 */
public class FilterItem {
    public Bitmap sourceBitmap;
    public Filter filter = new Filter();
}
