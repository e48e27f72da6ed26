/*
 * Sends a coupon code with an enabled flag and then reads back the member's coupon container for
 * display. setCouponRequest must be called before runRetry for the coupon to be sent; otherwise
 * runRetry only reloads the step.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.model.CouponContainerModel;
import jp.co.valvilio.android.basket.service.DiscountsService;
import jp.co.valvilio.android.basket.service.StepService;

public class CouponAction
        extends AbstractSpAction {

    public CouponContainerModel couponContainer;

    private String couponCode;

    private boolean couponEnabled;

    private boolean couponRequested = false;

    public CouponAction(Context context) {
        super(context);
        stepService = new StepService();
    }

    @Override
    protected final String runNormal() {
        return "";
    }

    @Override
    protected final String runRetry() {
        // couponRequested is never reset in this class, so each later retry sends the same coupon
        // again.
        if (couponRequested) {
            new DiscountsService();
            DiscountsService.setCoupon(apiVersion, userId, couponEnabled, couponCode, accessToken);
        }
        if (stepService == null) {
            stepService = new StepService();
        }
        // The step is reloaded with authHeader, not accessToken; couponContainer keeps its old
        // value when the step or its member is missing.
        stepModel = StepService.getStepInfo(apiVersion, userId, authHeader);
        if (stepModel != null && stepModel.getMember() != null) {
            couponContainer = stepModel.getMember().getCouponContainer();
        }
        return StepResultCode.SUCCESS.toString();
    }

    public final void setCouponRequest(boolean enabled, String token, String userId, String code) {
        // The raw token is stored with the "OAuth2 " prefix that the service calls expect.
        this.accessToken = "OAuth2 " + token;
        this.couponEnabled = enabled;
        this.userId = userId;
        this.couponCode = code;
        this.couponRequested = true;
    }

}
