package unnamed;

/**
 * Style resource ids of the review media gallery's review sheet (its dialog theme and the shape of
 * its expanded background), written by hand in the shape of the other holders: no holder of the
 * tree held them.
 */
public final class AppStyleResources {
    public static final int CustomBottomSheetDialogTheme = R.style.CustomBottomSheetDialogTheme;
    public static final int CustomShapeAppearanceBottomSheetDialog = R.style.CustomShapeAppearanceBottomSheetDialog;

    private AppStyleResources() {
    }
}
