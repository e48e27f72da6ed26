/*
 * Builds request models by reflection and stamps each one with the same common fields and the
 * given session keys. getInstance returns the shared instance, but createRequest is static, so
 * calling it through that instance works the same as calling it on the class.
 */
package jp.co.valvilio.android.basket.service;

import jp.co.valvilio.android.basket.model.BasketApiRequestModel;

/**
 * <pre>
 * 
 * リクエストモデルを生成するファクトリークラス。
 * 
 * </pre>
 */
public class RequestFactory {

    protected static RequestFactory instance = new RequestFactory();

    protected RequestFactory() {
    }

    public static RequestFactory getInstance() {
        return instance;
    }

    public static <R extends BasketApiRequestModel> R createRequest(Class<R> clazz,
                                                               short carrierCode,
                                                               String cartSessionKey,
                                                               String stepSessionKey) {
        try {
            // The model class needs an accessible no-argument constructor; otherwise the
            // reflective call fails in one of the two catch blocks below.
            R req = clazz.newInstance();
            // Every request gets the same fixed product ID and a tmpX of 0, whatever its model
            // class.
            req.setProductId(18);
            req.setCarrierCode(carrierCode);
            req.setTmpX(0L);
            // Null keys pass straight through, so a cart request has a null step key and a step
            // request has a null cart key.
            req.setCartSessionKey(cartSessionKey);
            req.setStepSessionKey(stepSessionKey);
            return req;
        } catch (InstantiationException e) {
            // Both failure cases become a RuntimeException with the same fixed message; the caught
            // exception is not attached to it.
            throw new RuntimeException("リクエストクラスのインスタンス化に失敗しました");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("リクエストクラスのインスタンス化に失敗しました");
        }
    }
}
