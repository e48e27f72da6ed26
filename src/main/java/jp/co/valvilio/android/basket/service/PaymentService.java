package jp.co.valvilio.android.basket.service;

import jp.co.valvilio.android.basket.http.CartItemHttpRequest;
import jp.co.valvilio.android.basket.model.SetPaymentRequestModel;

/**
 * 支払い方法を設定するサービスクラス
 */
public class PaymentService extends AbstractSpService {

    /**
     * 支払い方法を設定する
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param paymentId 支払い方法ID
     * @param checkLimit 購入制限チェックするか
     * @param jaffyId Jaffy ID
     */
    public static void setPayment(final short carrierCode, final String stepSessionKey,
                           final int paymentId, final boolean checkLimit, final String jaffyId) {

        // paymentId and checkLimit are primitives, so both are always set.
        final SetPaymentRequestModel req = createStepRequest(
                SetPaymentRequestModel.class, carrierCode, stepSessionKey);
        req.setPaymentId(paymentId);
        req.setCheckLimit(checkLimit);
        // Throws if the result code is not accepted.
        checkResponse(new CartItemHttpRequest(jaffyId).setPayment(req));
    }
}
