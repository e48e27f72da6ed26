/*
 * Declares an empty public class that has no fields or methods.
 */
package jp.co.valvilio.android.rat;

public class RatConstants {
}
