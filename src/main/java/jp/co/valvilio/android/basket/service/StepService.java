/*
 * Wraps the step session API. beginStep turns chosen cart items into a step session key, and the
 * other methods use that key to read the step, its items, its coupon and commit-order data, the
 * shop detail and info-map values, or to write one info-map value. Each call builds a cart-scoped
 * or step-scoped request model through the inherited helpers and sends it over a new
 * CartItemHttpRequest bound to the Jaffy ID. Only fetchStep touches instance state: it stores the
 * response time through setSessionKey, so getSessionKey on the same instance returns the time from
 * the last getStep call. getShopItems, fetchInfoMap and sendInfo do not call checkResponse, so a
 * rejected result code does not throw there.
 */
package jp.co.valvilio.android.basket.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.android.basket.common.constant.InfoMapKey;
import jp.co.valvilio.android.basket.http.CartItemHttpRequest;
import jp.co.valvilio.android.basket.model.BasketApiRequestModel;
import jp.co.valvilio.android.basket.model.BeginStepRequestModel;
import jp.co.valvilio.android.basket.model.CommitOrderModel;
import jp.co.valvilio.android.basket.model.GetInfoRequestModel;
import jp.co.valvilio.android.basket.model.GetStepRequestModel;
import jp.co.valvilio.android.basket.model.InfoResponseModel;
import jp.co.valvilio.android.basket.model.ItemModel;
import jp.co.valvilio.android.basket.model.SessionKeyResponseModel;
import jp.co.valvilio.android.basket.model.SetInfoRequestModel;
import jp.co.valvilio.android.basket.model.ShopDetailModel;
import jp.co.valvilio.android.basket.model.ShopDetailResponseModel;
import jp.co.valvilio.android.basket.model.StepModel;
import jp.co.valvilio.android.basket.model.StepResponseModel;

/**
 * ステップに関するサービスクラス
 */
public class StepService extends AbstractSpService {

    /**
     * ステップセッションを発行する
     *
     * @param carrierCode キャリアコード
     * @param cartSessionKey カートセッションキー
     * @param jaffyId Jaffy ID
     * @param shopId ショップID
     * @param itemKeyList 商品キーリスト
     */
    public static String beginStep(final short carrierCode, final String cartSessionKey, final String jaffyId,
                            final long shopId, final List<String> itemKeyList) {
        // Cart-scoped request; the returned key identifies the new step session and is what the
        // step-scoped methods need.
        final BeginStepRequestModel request = createCartRequest(
                BeginStepRequestModel.class, carrierCode, cartSessionKey);
        request.setShopId(shopId);
        // itemKeyList is copied with addAll and must be non-null; only these keys from the given
        // shop go into the step.
        request.getItemKeyList().addAll(itemKeyList);
        final SessionKeyResponseModel response = new CartItemHttpRequest(jaffyId).beginStep(request);
        checkResponse(response);
        return response.getSessionKey();
    }

    /**
     * ステップを取得する。ステップにアドレス帳の情報を含ませる場合は、 {@code requireAddressBook} のフラグをtrueに設定する。
     *
     * @param carrierCode
     *            キャリアコード
     * @param stepSessionKey
     *            ステップセッションキー
     * @param jaffyId JaffyID
     * @param requireAddressBook
     *            アドレス帳情報を要求するかどうか
     * @return ステップ
     */
    public final StepModel getStep(final short carrierCode, final String stepSessionKey,
                                   final String jaffyId, final boolean requireAddressBook) {
        // Instance method, unlike most here, because fetchStep writes the inherited sessionKey
        // field.
        return fetchStep(carrierCode, stepSessionKey, requireAddressBook, jaffyId);
    }

    /**
     * アドレス帳の情報付きのステップを取得する
     *
     * @param carrierCode
     *            キャリアコード
     * @param stepSessionKey
     *            ステップセッションキー
     * @param jaffyId
     *            Jaffy ID
     * @return ステップ
     */
    public final StepModel getStepWithAddressBook(final short carrierCode,
                                                  final String stepSessionKey, final String jaffyId) {
        // Same as getStep with requireAddressBook set to true.
        return fetchStep(carrierCode, stepSessionKey, true, jaffyId);
    }

    private StepModel fetchStep(final short carrierCode, final String stepSessionKey,
                                final boolean requireAddressBook, final String jaffyId) {

        final GetStepRequestModel request = createStepRequest(
                GetStepRequestModel.class, carrierCode, stepSessionKey);
        request.setRequireAddressBook(requireAddressBook);
        // The full step is read through the getStep endpoint; the other readers below use separate
        // endpoints.
        final StepResponseModel response = new CartItemHttpRequest(jaffyId)
                .getStep(request);
        checkResponse(response);

        // レスポンス時刻を保持する
        setSessionKey(response.getResponseTime());
        return response.getStepModel();
    }

    /**
     * ステップの商品リスト情報を取得する。
     *
     * @param carrierCode
     * @param stepSessionKey
     * @param jaffyId
     * @return ステップにある商品モデルリスト、取得できない場合は空のリスト
     */
    public static List<ItemModel> getShopItems(final short carrierCode,
                                               final String stepSessionKey, final String jaffyId) {
        // Fallback returned when the response has no step model or no shop item.
        final List<ItemModel> noItems = new ArrayList<ItemModel>();
        final GetStepRequestModel req = createStepRequest(
                GetStepRequestModel.class, carrierCode, stepSessionKey);
        final StepResponseModel res = new CartItemHttpRequest(jaffyId)
                .getStepItemList(req);
        // A present shop item returns the response's own item list, which is not copied.
        if (res.getStepModel() != null && res.getStepModel().getShopItem() != null) {
            return res.getStepModel().getShopItem().getItemList();
        }
        return noItems;
    }

    /**
     * クーポンステップ取得
     *
     * @param carrierCode
     *            キャリアコード
     * @param stepSessionKey
     *            ステップセッションキー
     * @param jaffyId
     *            Jaffy ID
     * @return クーポンのデータ
     */
    public static StepModel getStepInfo(final short carrierCode, final String stepSessionKey,
                                        final String jaffyId) {
        // Same step request as fetchStep but sent to the coupon endpoint, with the address-book
        // flag left at the model's default.
        final GetStepRequestModel request = createStepRequest(
                GetStepRequestModel.class, carrierCode, stepSessionKey);
        final StepResponseModel response = new CartItemHttpRequest(jaffyId)
                .getStepCoupon(request);
        checkResponse(response);
        return response.getStepModel();
    }

    /**
     * ステップから注文情報を取得する
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param jaffyId Jaffy ID
     * @return コミットのデータ
     */
    public static CommitOrderModel getCommitOrder(final short carrierCode,
                                             final String stepSessionKey, final String jaffyId) {
        final GetStepRequestModel request = createStepRequest(
                GetStepRequestModel.class, carrierCode, stepSessionKey);
        // Address-book data is explicitly not requested for the commit-order read.
        request.setRequireAddressBook(false);
        final StepResponseModel response = new CartItemHttpRequest(jaffyId)
                .getStepCommitOrder(request);
        checkResponse(response);
        // A checked response without a step model throws NullPointerException here.
        return response.getStepModel().getCommitOrder();
    }

    /**
     * 取得用Map
     *
     * @param carrierCode
     * @param stepSessionKey
     * @param infoKeys
     * @param jaffyId
     * @return 取得したMap
     */
    private static Map<String, Object> fetchInfoMap(final short carrierCode, final String stepSessionKey,
                                             final List<InfoMapKey> infoKeys, final String jaffyId) {

        final GetInfoRequestModel req = createStepRequest(
                GetInfoRequestModel.class, carrierCode, stepSessionKey);
        // 取得するINFOMAPのキーをセットしておく
        for (final InfoMapKey infoKey : infoKeys) {
            // Each key is sent in its string form, and the same string form is used to look the
            // value up in getInfo.
            req.getKeyList().add(infoKey.toString());
        }

        final InfoResponseModel res = new CartItemHttpRequest(jaffyId).getInfo(req);
        final Map<String, Object> resultMap = new HashMap<String, Object>();
        // Response entries are copied into a HashMap, so when a key appears twice the later entry
        // wins.
        for (final InfoResponseModel.InfoMap.Entry entry : res.getInfoMap().getEntry()) {
            resultMap.put(entry.getKey(), entry.getValue());
        }
        return resultMap;
    }

    /**
     * カートのINFOMAPから指定したキーの<font color="red"><b> 1つ </b></font>の値のみを取得する。カートのINFOMAPに値が設定されていない場合はnullが返る
     *
     * @param carrierCode
     * @param stepSessionKey
     * @param infoKey
     * @param jaffyId
     * @return infoMapの値
     */
    @SuppressWarnings("unchecked")
    public static <T> T getInfo(final short carrierCode, final String stepSessionKey,
                                final InfoMapKey infoKey, final String jaffyId) {
        // Wraps the single key in a one-element list so it can reuse fetchInfoMap.
        final List<InfoMapKey> infoKeys = new ArrayList<InfoMapKey>(1);
        infoKeys.add(infoKey);
        final Map<String, Object> infoMap = fetchInfoMap(carrierCode, stepSessionKey, infoKeys, jaffyId);
        // A key missing from the response gives null. The cast is unchecked, so a wrong T only
        // fails with ClassCastException where the caller uses the result.
        return (T) infoMap.get(infoKey.toString());
    }

    /**
     * カートのINFOMAPをセットするメソッド
     *
     * @param infoKey InfoMapKey
     * @param value 値
     */
    public static void setInfo(final short carrierCode, final String stepSessionKey,
                               final InfoMapKey infoKey, final Object value, final String jaffyId) {
        final SetInfoRequestModel.InfoMap infoMap = new SetInfoRequestModel.InfoMap();
        // The value is sent as its toString form, so a null value throws NullPointerException
        // here.
        infoMap.setValue(value.toString());
        sendInfo(carrierCode, stepSessionKey, infoMap, jaffyId, infoKey.toString());
    }

    /**
     * The key is passed to the HTTP call separately from the InfoMap model, which holds only the
     * value.
     */
    private static void sendInfo(final short carrierCode, final String stepSessionKey, final SetInfoRequestModel.InfoMap infoMap,
                          final String jaffyId, final String key) {
        final SetInfoRequestModel req = createStepRequest(
                SetInfoRequestModel.class, carrierCode, stepSessionKey);
        req.setInfoMap(infoMap);

        // The response is not kept or checked, so a rejected write does not throw here.
        new CartItemHttpRequest(jaffyId).setInfo(req, key);
    }

    /**
     * ショップ詳細情報取得
     *
     * @param carrierCode
     * @param stepSessionKey
     * @param jaffyId
     * @return ショップ詳細情報モデル
     */
    public static ShopDetailModel getShopDetail(final short carrierCode,
                                         final String stepSessionKey, final String jaffyId) {
        final BasketApiRequestModel req = createStepRequest(
                BasketApiRequestModel.class, carrierCode, stepSessionKey);
        // The plain base model is enough for this call; the response is checked before the detail
        // is returned.
        final ShopDetailResponseModel res = new CartItemHttpRequest(jaffyId).getShopDetail(req);
        checkResponse(res);
        return res.getShopDetail();
    }
}
