/*
 * Holds a fully qualified view-model class name in a mutable static string.
 */
package unnamed;

public final class BookmarkShopViewModelName {
    public static String viewModelName = "jp.co.valvilio.ichiba.feature.bookmark.shop.BookmarkShopFragmentViewModel";

}
