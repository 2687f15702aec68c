package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items of the filter list, in the order they were added.
 */
public class FilterManager {

    private static List<FilterItem> items = new ArrayList<FilterItem>();

    public static void clear() {
        items.clear();
    }

    public static void add(FilterItem item) {
        items.add(item);
    }

    /**
     * Replaces each item's sourceBitmap by a 64dp square thumbnail drawn with the item's own
     * filter, and returns the items.
     */
    public static List<FilterItem> getFilters(Context context) {
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        for (FilterItem item : items) {
            item.sourceBitmap = item.filter.processFilter(Bitmap.createScaledBitmap(item.sourceBitmap, size, size, false));
        }
        return items;
    }
}
