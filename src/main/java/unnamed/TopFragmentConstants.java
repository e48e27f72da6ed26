/*
 * Holds a fully qualified view model class name as a mutable static string.
 */
package unnamed;

public final class TopFragmentConstants {
    public static String TOP_FRAGMENT_VIEW_MODEL_CLASS = "jp.co.valvilio.ichiba.feature.top.TopFragmentViewModel";
}
