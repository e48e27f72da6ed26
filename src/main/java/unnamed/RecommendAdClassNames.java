/*
 * Holds a fully qualified class name string built by concatenating two literals.
 */
package unnamed;

public final class RecommendAdClassNames {

    public static String recommendAdViewModelClassName =
            "jp.co.valvilio.ichiba.feature.recommendad." + "RecommendAdActivityViewModel";

}
