/*
 * Declares an empty public class with no fields or methods.
 */
package jp.co.valvilio.android.bookmark;

public class BookmarkConstants {
}
