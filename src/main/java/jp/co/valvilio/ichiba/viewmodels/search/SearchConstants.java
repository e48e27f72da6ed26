/*
 * Holds no members; the private constructor keeps it from being instantiated.
 */
package jp.co.valvilio.ichiba.viewmodels.search;

public final class SearchConstants {

    private SearchConstants() { }
}
