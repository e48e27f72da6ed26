/*
 * Logs in by sending a request that carries both the cart and the step session keys, and returns
 * the session key from the checked response. BasketApiException is thrown when checkResponse
 * rejects the result code.
 */
package jp.co.valvilio.android.basket.service;

import jp.co.valvilio.android.basket.action.BasketApiException;
import jp.co.valvilio.android.basket.http.CartItemHttpRequest;
import jp.co.valvilio.android.basket.model.LoginRequestModel;
import jp.co.valvilio.android.basket.model.SessionKeyResponseModel;

/**
 * ログイン系サービスクラス
 */
public class LoginService extends AbstractSpService {

    /**
     * ログインする
     *
     * @param stepSessionKey ステップセッションキー
     * @param cartSessionKey カートセッションキー
     * @param carrierCode キャリアコード
     * @param jaffyId Jaffy ID
     * @return セッションID
     */
    public static String login(final String stepSessionKey, final String cartSessionKey,
                               final short carrierCode, final String jaffyId) throws BasketApiException {

        // Unlike the cart-only or step-only helpers, createRequest fills in both session keys.
        final LoginRequestModel request = createRequest(LoginRequestModel.class, carrierCode,
                cartSessionKey, stepSessionKey);
        // The ID-service ID, the access key and the cookie field are sent as explicit nulls.
        request.setIdServiceId(null);
        request.setIdServiceAccessKey(null);
        request.setRaCookie(null);
        // This writes the same carrier code the factory already set.
        request.setCarrierCode(carrierCode);

        final SessionKeyResponseModel response
                = new CartItemHttpRequest(jaffyId).login(request);
        checkResponse(response);

        return response.getSessionKey();
    }
}
