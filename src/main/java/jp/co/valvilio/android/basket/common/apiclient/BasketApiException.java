package jp.co.valvilio.android.basket.common.apiclient;

/**
 * バスケットAPIで発生した例外を表す
 *
 */
public class BasketApiException extends RuntimeException {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

}
