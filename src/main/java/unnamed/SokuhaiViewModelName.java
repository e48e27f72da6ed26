/*
 * Holds one view model's fully qualified class name as a reassignable static string.
 */
package unnamed;

public final class SokuhaiViewModelName {

  public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppFragmentViewModel";

}
