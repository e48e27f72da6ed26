package unnamed;

/**
 * Plain string, so renaming the view model class will not update it.
 */
public final class SokuhaiViewModelNames2 {
  // Fully qualified name of the Sokuhai mini app fragment's view model.
  public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppFragmentViewModel";
}
