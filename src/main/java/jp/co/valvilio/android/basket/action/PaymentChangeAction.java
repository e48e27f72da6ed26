/*
 * Payment action for the payment change screen, built without a context and rendering
 * "/payment/index.vm".
 */
package jp.co.valvilio.android.basket.action;

public class PaymentChangeAction extends PaymentAction {

    protected PaymentChangeAction() {
        super(null);
    }

    @Override
    protected final String getTemplateName() {
        return "/payment/index.vm";
    }

    @Override
    protected final String buildErrorMessage(BasketApiException e) {
        return super.buildErrorMessage(e);
    }
}
