/*
 * Declares an empty utility class with no members.
 */
package jp.co.valvilio.android.common;

public class NaturalNumberCounterUtil {
}
