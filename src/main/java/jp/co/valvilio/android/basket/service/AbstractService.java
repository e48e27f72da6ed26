package jp.co.valvilio.android.basket.service;

import jp.co.valvilio.android.basket.model.BasketApiRequestModel;
import jp.co.valvilio.android.basket.model.BasketApiResponseModel;

/**
 * サービス系クラスの抽象クラス
 */
public abstract class AbstractService {

    /**
     * Written only through setSessionKey. It starts as null, so getSessionKey returns null until a
     * subclass stores a value.
     */
    protected String sessionKey = null;

    /**
     * レスポンスをチェックする<br>
     * 正常なレスポンスが返されるなら何もしない。<br>
     * 問題があれば例外を発生させる。
     *
     * @param model レスポンスのモデルクラス
     */
    protected static void checkResponse(final BasketApiResponseModel model) {
        // Every service response passes through here. Any result code outside the accepted set
        // ends the call with an exception instead of a return value.
        ResponseChecker.getInstance().checkResult(model);
    }

    /**
     * APIリクエストモデルを作成して返す
     *
     * @param clazz 作成するモデルクラス
     * @param carrierCode キャリアコード
     * @param cartSessionKey カートセッションキー
     * @param stepSessionKey ステップセッションキー
     * @param <R> 作成するモデルクラスのジェネリック
     * @return 作成したモデルクラス
     */
    protected static <R extends BasketApiRequestModel> R createRequest(final Class<R> clazz,
                                                                       final short carrierCode, final String cartSessionKey, final String stepSessionKey) {
        return RequestFactory.getInstance().createRequest(clazz, carrierCode, cartSessionKey, stepSessionKey);
    }

    /**
     * カート操作APIリクエストモデルを作成して返す
     *
     * @param clazz 作成するモデルクラス
     * @param carrierCode キャリアコード
     * @param cartSessionKey カートセッションキー
     * @param <R> 作成するモデルクラスのジェネリック
     * @return 作成したモデルクラス
     */
    protected static <R extends BasketApiRequestModel> R createCartRequest(final Class<R> clazz,
                                                                           final short carrierCode, final String cartSessionKey) {
        // Cart operations send only the cart session key; the step session key is left null.
        return createRequest(clazz, carrierCode, cartSessionKey, null);
    }

    /**
     * ステップAPIリクエストモデルを作成して返す
     *
     * @param clazz 作成するモデルクラス
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param <R> 作成するモデルクラスのジェネリック
     * @return 作成したモデルクラス
     */
    protected static <R extends BasketApiRequestModel> R createStepRequest(final Class<R> clazz,
                                                                           final short carrierCode, final String stepSessionKey) {
        // Step operations send only the step session key; the cart session key is left null.
        return createRequest(clazz, carrierCode, null, stepSessionKey);
    }

    /**
     * Final, so subclasses can store a value but cannot change how it is stored.
     */
    protected final void setSessionKey(final String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * @return 保持しているセッションキー
     */
    public final String getSessionKey() {
        return sessionKey;
    }
}
