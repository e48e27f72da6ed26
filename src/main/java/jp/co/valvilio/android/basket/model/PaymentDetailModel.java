/*
 * Abstract, field-less serializable base for the detail object that a PaymentModel holds.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public abstract class PaymentDetailModel extends AbstractEvolvable
		implements Serializable {

	/** SerialVersionUID. */
	private static final long serialVersionUID = 1L;

}
