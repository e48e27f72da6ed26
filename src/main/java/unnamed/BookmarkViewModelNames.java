/*
 * Holds a public, non-final static string giving a view-model class's fully qualified name.
 */
package unnamed;

public final class BookmarkViewModelNames {

    public static String bookmarkViewModelClassName = "jp.co.valvilio.ichiba.feature.bookmark.main.BookmarkActivityViewModel";
}
