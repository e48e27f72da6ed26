package jp.co.valvilio.android.common.async;

/**
 * Async request handle.
 *
 */
public interface AsyncRequest<DATA> {

}
