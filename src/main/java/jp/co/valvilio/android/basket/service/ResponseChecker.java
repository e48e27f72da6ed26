/*
 * Decides whether a basket API response counts as success and throws BasketApiException carrying
 * the whole response when it does not. The shared instance and the static checkResult reach the
 * same code.
 */
package jp.co.valvilio.android.basket.service;

import jp.co.valvilio.android.basket.action.BasketApiException;
import jp.co.valvilio.android.basket.model.BasketApiResponseModel;

/**
 * <pre>
 * 
 * レスポンスモデルをチェックするクラス。
 * </pre>
 */
public class ResponseChecker {

    protected static ResponseChecker instance = new ResponseChecker();

    protected ResponseChecker() {
    }

    public static ResponseChecker getInstance() {
        return instance;
    }

    /**
     * 
     * resultCodeがエラーだと例外を発生させる。
     * 
     * @param res BasketApiResponseModel のレスポンス結果
     */
    public static void checkResult(BasketApiResponseModel res) {

        // A null res throws NullPointerException here. A null result code matches none of the
        // accepted values and so throws BasketApiException; for example, "R0503" passes and
        // "R0506" throws.
        String resultCode = res.getResultCode();
        // resultCodeが 0, 2, R0500 ~ R0505 のいずれでもなければ例外を発生
        if (!"0".equals(resultCode)
                && !"2".equals(resultCode)
                && !"R0500".equals(resultCode)
                && !"R0501".equals(resultCode)
                && !"R0502".equals(resultCode)
                && !"R0503".equals(resultCode)
                && !"R0504".equals(resultCode)
                && !"R0505".equals(resultCode)) {
            throw new BasketApiException(res);
        }

    }
}
