/*
 * Declares an empty public class, marked deprecated, with no members.
 */
package jp.co.valvilio.android.common.constants;

@Deprecated
public class SharedPreferenceConstants {

}
