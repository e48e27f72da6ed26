/*
 * Declares no constants; being final with a private constructor, it can be neither instantiated
 * nor subclassed.
 */
package jp.co.valvilio.android.search;

public final class SearchConstants {

    private SearchConstants() {
        // Prevent instantiation
    }

}
