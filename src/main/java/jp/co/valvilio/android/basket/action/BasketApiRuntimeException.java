/*
 * Unchecked exception with no state; AbstractStepAction maps it to the system-error result code.
 */
package jp.co.valvilio.android.basket.action;

public class BasketApiRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

}
