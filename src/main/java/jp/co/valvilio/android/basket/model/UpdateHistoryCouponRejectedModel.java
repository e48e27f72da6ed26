/*
 * Adds no fields to UpdateHistoryModel, so only its class sets such an entry apart in StepModel's
 * update history list.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class UpdateHistoryCouponRejectedModel extends UpdateHistoryModel implements Serializable {

    /**
     * Serial number
     */
    private static final long serialVersionUID = 1L;

}
