/*
 * Empty abstract base that the mobile and registration detail models extend, so PaymentModel's
 * paymentDetail field can hold either.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Abstract class for Payment details.
 */
public abstract class PaymentDetailModel implements Serializable, Gsonable {
    private static final long serialVersionUID = 340008981235100834L;
}
