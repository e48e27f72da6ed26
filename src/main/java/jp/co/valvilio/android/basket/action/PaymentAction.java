/*
 * Handles one payment change request. The last setter called picks the kind of request, and
 * runRetry dispatches on it to set a payment method, save a new card, select a registered card or
 * set the installment count. runNormal only returns the template name, which subclasses can change
 * through getTemplateName. Setting a payment method also reports whether it may be combined with
 * the delivery.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

import jp.co.valvilio.android.basket.common.util.QuickStepUtil;
import jp.co.valvilio.android.basket.model.CreditCardRequestModel;
import jp.co.valvilio.android.basket.model.DeliveryModel;
import jp.co.valvilio.android.basket.model.ShopDetailModel;
import jp.co.valvilio.android.basket.service.CreditCardService;
import jp.co.valvilio.android.basket.service.PaymentService;

public class PaymentAction
        extends AbstractSpAction {

    /**
     * Not assigned in this class; the combination check reads it when a payment method is set.
     */
    public ShopDetailModel shopDetail;

    protected PaymentService paymentService;

    protected CreditCardService creditCardService;

    private int paymentId = 0;


    /**
     * Delivery that the payment is checked against; while it is null, every payment is reported as
     * not allowed.
     */
    public DeliveryModel deliveryModel;

    /**
     * Set by the last setter called; runRetry dispatches on it.
     */
    private SetPaymentEnum paymentType;

    protected CreditCardRequestModel cardRequest;

    private int selectedCardId;

    private int selectedCardInfoId;

    private int installmentCount;

    public PaymentAction(Context context) {
        super(context);
        paymentService = new PaymentService();
        creditCardService = new CreditCardService();
    }

    @Override
    protected final String runNormal() {
        return getTemplateName();
    }

    public final void setAuthToken(String accessToken, String userId) {
        // The raw token is stored with the "OAuth2 " prefix that the service calls expect.
        this.accessToken = "OAuth2 " + accessToken;
        this.userId = userId;
    }

    protected String getTemplateName() {
        return "index.vm";
    }

    @Override
    protected final String runRetry() {
        switch (paymentType) {
        case PAYMENT:
            executePayment();
            break;
        case NEW_CARD:
            executeNewCard();
            break;
        case SELECT_CARD:
            executeSelectCard();
            break;
        case INSTALLMENT:
            executeInstallment();
            break;
        default:
            executePayment();
            break;
        }
        return "";
    }

    public final void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
        this.paymentType = SetPaymentEnum.PAYMENT;
    }

    /**
     * Returns false without any service call when deliveryModel is null; otherwise it reloads the
     * step and checks paymentId against the delivery id through the shopDetail field.
     */
    private boolean isPaymentAllowed(int paymentId) {
        boolean result = false;
        if (deliveryModel == null) {
            result = false;
        } else {
            loadStep();
            new QuickStepUtil();
            result = QuickStepUtil.checkCombination(shopDetail, paymentId, deliveryModel.getDlvId());
        }
        return result;
    }

    private void executePayment() {
        // The check result is passed into setPayment, so a payment that fails the check is still
        // sent, with the flag set to false.
        PaymentService.setPayment(apiVersion, userId, paymentId, isPaymentAllowed(paymentId), accessToken);
    }

    private void executeSelectCard() {
        CreditCardService.setRegisteredCreditCard(apiVersion, userId, accessToken, selectedCardId, selectedCardInfoId);
    }

    private void executeNewCard() {
        CreditCardService.saveCreditCard(apiVersion, userId, accessToken, cardRequest.getCardNo(), cardRequest.getCardId(),
                cardRequest.getCardInfoId(), cardRequest.getCardOwner(), cardRequest.getCardExpYear(), cardRequest.getCardExpMonth());
    }

    private void executeInstallment() {
        CreditCardService.setInstallment(apiVersion, userId, accessToken, installmentCount);
    }

    public final void setNewCard(CreditCardRequestModel newCard) {
        this.cardRequest = newCard;
        this.paymentType = SetPaymentEnum.NEW_CARD;
    }

    public final void setSelectedCard(int selectedCardId, int selectedCardInfoId) {
        this.selectedCardId = selectedCardId;
        this.selectedCardInfoId = selectedCardInfoId;
        this.paymentType = SetPaymentEnum.SELECT_CARD;
    }

    /**
     * The code is stored as the installment count that executeInstallment sends.
     */
    public final void setInstallment(int code) {
        this.installmentCount = code;
        this.paymentType = SetPaymentEnum.INSTALLMENT;
    }

    enum SetPaymentEnum {
          PAYMENT
        , NEW_CARD
        , SELECT_CARD
        , INSTALLMENT
    }

    @Override
    protected String buildErrorMessage(BasketApiException e) {
        return super.buildErrorMessage(e);
    }

}
