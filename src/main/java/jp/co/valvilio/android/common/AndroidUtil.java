package jp.co.valvilio.android.common;

/**
 * The legacy screens' device helper, bound app-wide by EnvironmentModule. No caller reads a member
 * of it, so it declares none.
 */
public interface AndroidUtil {
}
