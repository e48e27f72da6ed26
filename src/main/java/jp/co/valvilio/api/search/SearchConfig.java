/*
 * Declares an empty public class with no fields or methods.
 */
package jp.co.valvilio.api.search;

public class SearchConfig {
}
