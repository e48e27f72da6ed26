/*
 * Holds a public, non-final static string giving a view-model class's fully qualified name.
 */
package unnamed;

public final class ShopMainViewModelNames {

    public static String shopMainViewModelClassName = "jp.co.valvilio.ichiba.feature.shop.main.ShopMainFragmentViewModel";
}
