/*
 * Holds one fully qualified class name in a public static field that any code can reassign.
 */
package unnamed;

public final class BookmarkViewModelClassName {
    public static String className = "jp.co.valvilio.ichiba.feature.bookmark.main.BookmarkActivityViewModel";
}
