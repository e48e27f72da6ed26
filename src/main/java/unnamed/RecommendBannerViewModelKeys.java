package unnamed;

/** Fully qualified class name of the recommend banner activity view model. */
public final class RecommendBannerViewModelKeys {
  /**
   * Must match the view model's fully qualified class name exactly. The field is not final, so it
   * can be reassigned.
   */
  public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.recommendbanner.RecommendBannerActivityViewModel";
}
