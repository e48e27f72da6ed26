package unnamed;

/**
 * Integer resource ids of the review media list page (its grid's column count), written by hand in
 * the shape of the other holders: no holder of the tree held it.
 */
public final class MediaListResources {
    public static final int media_list_span_count_grid_view = R.integer.media_list_span_count_grid_view;

    private MediaListResources() {
    }
}
