/*
 * Declares an empty public class in the constants package, with no members.
 */
package jp.co.valvilio.android.common.constants;

public class CachingConstants {

}
