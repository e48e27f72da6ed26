/*
 * Holds a fully qualified class name in a mutable static field, set once at class load.
 */
package unnamed;

public final class RecommendBannerViewModelNames {

    public static String viewModelClassName;

    static {
        viewModelClassName = "jp.co.valvilio.ichiba.feature.recommendbanner" +
                ".RecommendBannerFragmentViewModel";
    }
}
