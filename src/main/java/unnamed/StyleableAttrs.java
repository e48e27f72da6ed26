/*
 * Pairs two int arrays with index constants, each constant naming a slot in the array declared
 * just before it.
 */
package unnamed;

public final class StyleableAttrs {

    public static final int[] LoadingImageView = new int[]{2130968820, 2130969295, 2130969296};
    /**
     * Indices are zero-based: LoadingImageView_imageAspectRatio is 1, so it selects the array's
     * second value.
     */
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int[] SignInButton = new int[]{2130968756, 2130968903, 2130969801};
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
}
