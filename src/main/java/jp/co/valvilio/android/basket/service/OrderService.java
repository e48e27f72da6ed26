/*
 * Handles the last two order calls on a step session: the pre-confirmation check uses a plain
 * step-scoped request, and the commit uses one that carries both session keys. Both return nothing
 * and throw through checkResponse when the result code is rejected.
 */
package jp.co.valvilio.android.basket.service;

import jp.co.valvilio.android.basket.http.CartItemHttpRequest;
import jp.co.valvilio.android.basket.model.BasketApiRequestModel;
import jp.co.valvilio.android.basket.model.CommitOrderRequestModel;

/**
 * 注文に関するサービスクラス
 */
public class OrderService extends AbstractSpService {

    /**
     * 注文確認画面（check）遷移時コール
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param jaffyId Jaffy ID
     */
    public static void confirmOrder(final short carrierCode, final String stepSessionKey,
                                  final String jaffyId) {
        // The base model class is used directly because the check call needs only the common
        // fields and the step key.
        final BasketApiRequestModel req = createStepRequest(
                BasketApiRequestModel.class, carrierCode, stepSessionKey);
        checkResponse(new CartItemHttpRequest(jaffyId).checkCommitOrder(req));
    }

    /**
     * 注文する
     *
     * @param carrierCode キャリアコード
     * @param cartSessionKey カートセッションキー
     * @param stepSessionKey ステップセッションキー
     * @param jaffyId Jaffy ID
     */
    public static void commitOrder(final short carrierCode, final String cartSessionKey,
                                 final String stepSessionKey, final String jaffyId) {
        // The commit request carries both the cart and the step session keys, unlike the check
        // request, which carries only the step key.
        final CommitOrderRequestModel req = createRequest(CommitOrderRequestModel.class,
                carrierCode, cartSessionKey, stepSessionKey);
        // These two setters write the same values createRequest has already put in.
        req.setStepSessionKey(stepSessionKey);
        req.setCartSessionKey(cartSessionKey);
        req.setJaffy(stepSessionKey);
        checkResponse(new CartItemHttpRequest(jaffyId).commitOrder(req));
    }
}
