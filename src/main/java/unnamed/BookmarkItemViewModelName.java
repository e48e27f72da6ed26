/*
 * Holds a fully qualified view-model class name in a mutable static field.
 */
package unnamed;

public final class BookmarkItemViewModelName {
    public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.bookmark.item.BookmarkItemFragmentViewModel";
}
