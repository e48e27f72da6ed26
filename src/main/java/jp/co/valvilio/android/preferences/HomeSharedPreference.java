/*
 * Empty marker interface; the preference module binds it to its initialized implementation.
 */
package jp.co.valvilio.android.preferences;

@Deprecated
public interface HomeSharedPreference {
}
