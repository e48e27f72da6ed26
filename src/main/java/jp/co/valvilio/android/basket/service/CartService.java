/*
 * Issues a cart session key and fetches the cart. Each call goes through a new CartItemHttpRequest
 * bound to the Jaffy ID, and checkResponse throws before any value is read from a rejected
 * response.
 */
package jp.co.valvilio.android.basket.service;

import jp.co.valvilio.android.basket.http.CartItemHttpRequest;
import jp.co.valvilio.android.basket.model.CartModel;
import jp.co.valvilio.android.basket.model.CartResponseModel;
import jp.co.valvilio.android.basket.model.GetCartRequestModel;
import jp.co.valvilio.android.basket.model.SessionKeyResponseModel;

/**
 * カートに関するサービスクラス
 */
public class CartService extends AbstractSpService {

    /**
     * カートセッションキーを発行する
     *
     * @param jaffyId Jaffy ID
     * @return 発行されたセッションキー
     */
    public static String fetchSessionKey(final String jaffyId) {
        // Needs no request model; only the Jaffy ID goes into the call, and the new key comes back
        // in the response.
        final SessionKeyResponseModel response
                = new CartItemHttpRequest(jaffyId).createSessionKey();
        checkResponse(response);
        return response.getSessionKey();
    }

    /**
     * カートを取得する
     *
     * @param shopId ポイント計算してほしいショップID
     * @param carrierCode キャリアコード
     * @param cartSessionKey カートセッションキー
     * @param jaffyId Jaffy ID
     * @return カートのデータ
     */
    public static CartModel getCart(final long shopId, final short carrierCode,
                            final String cartSessionKey, final String jaffyId) {

        final GetCartRequestModel request = createCartRequest(
                GetCartRequestModel.class, carrierCode, cartSessionKey);

        // Zero or a negative shop ID leaves the point-rate shop unset, so no shop is asked to
        // calculate points; 0 is skipped and 123 is set.
        if (shopId > 0) {
            request.setRequirePointRateShopId(shopId);
        }

        final CartResponseModel response = new CartItemHttpRequest(jaffyId).getCart(request);
        checkResponse(response);
        // Returns the response's cart model unchanged.
        return response.getCartModel();
    }
}
