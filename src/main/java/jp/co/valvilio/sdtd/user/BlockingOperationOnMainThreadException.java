package jp.co.valvilio.sdtd.user;

/**
 * Thrown when a blocking operation (network, account store) is called on the main thread.
 */
public class BlockingOperationOnMainThreadException extends RuntimeException {

    public BlockingOperationOnMainThreadException() {
        super("Blocking operation called on the main thread");
    }
}
