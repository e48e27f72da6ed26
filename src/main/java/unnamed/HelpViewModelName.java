/*
 * Holds, as a mutable static string, the fully qualified class name of the help view model.
 */
package unnamed;

public final class HelpViewModelName {
    public static String className = "jp.co.valvilio.ichiba.feature.help.HelpActivityViewModel";
}
