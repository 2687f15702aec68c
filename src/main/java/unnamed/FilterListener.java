package unnamed;

/**
 * Told which filter was tapped in the filter list.
 */
public interface FilterListener {
    void onFilterSelected(ciy filter);
}
