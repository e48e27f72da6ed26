/*
 * Holds one fully qualified view-model class name; non-final, so reassignable.
 */
package unnamed;

public final class FinalPriceViewModelNames {
    public static String viewModelClassName =
            "jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.FinalPriceInfoFragmentViewModel";
}
