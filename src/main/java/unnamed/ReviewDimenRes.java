package unnamed;

/**
 * Dimension resource ids of the review screens (the item reviews' header image, the content width
 * on tablets, the AI summary topics dialog), written by hand in the shape of the other holders:
 * no holder of the tree held them.
 */
public final class ReviewDimenRes {
    public static final int item_list_view_item_image_size = R.dimen.item_list_view_item_image_size;
    public static final int review_item_content_max_width = R.dimen.review_item_content_max_width;
    public static final int spacing_small = R.dimen.spacing_small;
    public static final int topics_dialog_height = R.dimen.topics_dialog_height;
    public static final int topics_dialog_horizontal_margin = R.dimen.topics_dialog_horizontal_margin;
    public static final int topics_dialog_max_width = R.dimen.topics_dialog_max_width;

    private ReviewDimenRes() {
    }
}
