package unnamed;

import com.zomato.photofilters.imageprocessors.Filter;

/**
 * Told which filter was tapped in the filter list.
 */
public interface FilterListener {
    void onFilterSelected(Filter filter);
}
