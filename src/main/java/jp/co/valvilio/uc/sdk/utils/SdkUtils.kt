/*
 * Declares the public class SdkUtils, which has no body, members or behavior.
 */
package jp.co.valvilio.uc.sdk.utils

public class SdkUtils
