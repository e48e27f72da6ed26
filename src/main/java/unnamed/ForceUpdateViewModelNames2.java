/*
 * Holds one fully qualified view model class name in a mutable static string.
 */
package unnamed;

public final class ForceUpdateViewModelNames2 {

    public static String forceUpdateViewModelClassName = "jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateFragmentViewModel";
}
