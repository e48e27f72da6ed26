/*
 * Subclass of UpdateHistoryModel adding no fields or behavior, only its own serial version.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import java.io.Serializable;

/**
 * 却下されたクーポン情報。
 */
public class UpdateHistoryCouponRejectedModel extends UpdateHistoryModel implements Serializable {

    private static final long serialVersionUID = 539027450422312970L;
}
