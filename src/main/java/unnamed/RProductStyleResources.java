package unnamed;

/**
 * Style resource ids of the product page (its login request dialog's theme), written by hand in
 * the shape of the other holders: no holder of the tree held them.
 */
public final class RProductStyleResources {
    public static final int Theme_Ichiba_AlertDialog_Confirmation = R.style.Theme_Ichiba_AlertDialog_Confirmation;

    private RProductStyleResources() {
    }
}
