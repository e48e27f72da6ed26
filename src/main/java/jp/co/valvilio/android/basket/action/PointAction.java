/*
 * Sends a point use request with the type, amount and quantity given through setPointParams, which
 * must be called before runRetry.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

import jp.co.valvilio.android.basket.service.DiscountsService;

public class PointAction
        extends AbstractSpAction {

    private int pointType;

    private int pointQuantity;

    private Long pointAmount;

    /**
     * Token that runRetry sends, kept apart from the inherited accessToken and stored with the
     * "OAuth2 " prefix.
     */
    private String accessToken2;

    public PointAction(Context context) {
        super(context);
    }

    @Override
    protected final String runNormal() {
        loadStep();
        return "index.vm";
    }

    @Override
    protected final String runRetry() {
        int pointType = this.pointType;
        Long point = pointAmount;
        // A negative amount is sent as 0 and a negative quantity as 1; for amount -50 and quantity
        // -2 the call gets 0 and 1.
        if (point < 0) {
            point = (long) 0;
        }
        int useRQ = pointQuantity;
        if (useRQ < 0) {
            useRQ = 1;
        }
        new DiscountsService();
        DiscountsService.usePoint(apiVersion, userId, pointType, point, useRQ, accessToken2);
        return "";
    }

    public final void setPointParams(int pointQuantity, Long pointAmount, int pointType, String accessToken, String userId) {
        this.pointQuantity = pointQuantity;
        this.pointAmount = pointAmount;
        this.pointType = pointType;
        this.accessToken2 = "OAuth2 " + accessToken;
        this.userId = userId;
    }
}
