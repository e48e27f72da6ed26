package unnamed;

/**
 * Drawable resource ids of the product page (its toolbar's close icon), written by hand in the
 * shape of the other holders: no holder of the tree held them.
 */
public final class RProductDrawableResources {
    public static final int ic_close = R.drawable.ic_close;

    private RProductDrawableResources() {
    }
}
