/*
 * Declares an empty utility class with no members or behavior.
 */
package jp.co.valvilio.uc.sdk.util

class SdkUtils {
}
