/*
 * Holds a fully qualified class name in a public static String, which any code may reassign.
 */
package unnamed;

public final class FinalPriceViewModelRef {
    public static String viewModelClassName
            = "jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.FinalPriceInfoActivityViewModel";
}
