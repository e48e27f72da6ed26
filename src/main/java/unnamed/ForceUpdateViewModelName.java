/*
 * Exposes a view model's fully qualified class name as a static string.
 */
package unnamed;

public final class ForceUpdateViewModelName {

    public static String className = "jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateFragmentViewModel";
}
