package unnamed;

/**
 * Holds the ForceUpdateActivityViewModel class name.
 */
public final class ForceUpdateViewModelNames {

  /**
   * The field is not final, so any code can reassign this name at run time.
   */
  public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateActivityViewModel";
}
