package jp.co.valvilio.android.common.async;

/**
 * @see Async
 */
@Deprecated
public class BlockingOperationOnMainThreadException extends RuntimeException {
}
