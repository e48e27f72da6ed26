package jp.co.valvilio.android.basket.service;

import jp.co.valvilio.android.basket.http.CartItemHttpRequest;
import jp.co.valvilio.android.basket.model.CreditCardInstallmentRequestModel;
import jp.co.valvilio.android.basket.model.CreditCardRequestModel;
import jp.co.valvilio.android.basket.model.RegistedCreditCardRequestModel;

/**
 * クレジットカードを設定するサービスクラス
 */
public class CreditCardService extends AbstractSpService {

    /**
     * クレジットカード情報を設定する
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param jaffyId Jaffy ID
     * @param cardNo カード番号
     * @param cardId カードID
     * @param cardInfoId カード情報ID
     * @param cardOwner カード所有者
     * @param cardExpYear クレジットカード有効年
     * @param cardExpMonth クレジットカード有効月
     */
    public static void saveCreditCard(final short carrierCode,
                                String stepSessionKey, String jaffyId, String cardNo, Integer cardId,
                                Integer cardInfoId, String cardOwner, Integer cardExpYear, Integer cardExpMonth) {

        // Every card field is copied as given, nulls included. No number, owner or expiry
        // validation happens here.
        final CreditCardRequestModel req = createStepRequest(
                CreditCardRequestModel.class, carrierCode, stepSessionKey);
        req.setCardId(cardId);
        req.setCardInfoId(cardInfoId);
        req.setCardNo(cardNo);
        req.setCardOwner(cardOwner);
        req.setCardExpYear(cardExpYear);
        req.setCardExpMonth(cardExpMonth);

        // Throws BasketApiException through checkResponse if the code is rejected.
        checkResponse(new CartItemHttpRequest(jaffyId)
                .setCreditCard(req));
    }

    /**
     * クレジットカードの支払い回数を設定する
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param jaffyId Jaffy ID
     * @param installmentId インストールメントID
     */
    public static void setInstallment(final short carrierCode, final String stepSessionKey,
                                      final String jaffyId, final Integer installmentId) {
        // installmentId is passed to the model unchanged, even when null.
        final CreditCardInstallmentRequestModel req = createStepRequest(
                CreditCardInstallmentRequestModel.class, carrierCode, stepSessionKey);
        req.setInstallmentId(installmentId);
        checkResponse(new CartItemHttpRequest(jaffyId).setCreditCardInstallment(req));
    }

    /**
     * 登録済みクレジットカードを設定する
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param jaffyId Jaffy ID
     * @param brandId ブランドID
     * @param cardId カードID
     */
    public static void setRegisteredCreditCard(final short carrierCode, final String stepSessionKey,
                                    final String jaffyId, final Integer brandId, final Integer cardId) {
        // Picks a stored card by brand ID and card ID instead of sending card details.
        final RegistedCreditCardRequestModel req = createStepRequest(
                RegistedCreditCardRequestModel.class, carrierCode, stepSessionKey);
        req.setBrandId(brandId);
        req.setCardId(cardId);
        // Throws if the result code is not accepted.
        checkResponse(new CartItemHttpRequest(jaffyId).setRegistedCreditCard(req));
    }
}
