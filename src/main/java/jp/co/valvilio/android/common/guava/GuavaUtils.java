package jp.co.valvilio.android.common.guava;

/**
 * An empty utility class.
 */
public final class GuavaUtils {
}
