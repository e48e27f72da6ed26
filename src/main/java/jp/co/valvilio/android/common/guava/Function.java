package jp.co.valvilio.android.common.guava;

/**
 * An empty function type.
 *
 * @param <F> type of the input object
 * @param <T> type of the result object
 */
public interface Function<F, T> {
}
