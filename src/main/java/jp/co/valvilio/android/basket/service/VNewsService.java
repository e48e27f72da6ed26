/*
 * Reads the news entries of a step session and sends back the chosen entry IDs together with two
 * optional check flags, each through a new CartItemHttpRequest bound to the Jaffy ID. Only the
 * write is passed through checkResponse; the read returns the response's list without checking the
 * result code.
 */
package jp.co.valvilio.android.basket.service;

import java.util.List;

import jp.co.valvilio.android.basket.http.CartItemHttpRequest;
import jp.co.valvilio.android.basket.model.BasketApiRequestModel;
import jp.co.valvilio.android.basket.model.VNewsModel;
import jp.co.valvilio.android.basket.model.VNewsRequestModel;

/**
 * VNewsのステップを取得するサービスクラス
 */
public class VNewsService extends AbstractSpService {

    /**
     * VNewsステップを取得する
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param jaffyId Jaffy ID
     * @return VNewsステップの情報
     */
    public static List<VNewsModel> getVNews(final short carrierCode, final String stepSessionKey,
                         final String jaffyId) {
        // The plain base model is enough for this read because it carries only the common fields
        // and the step key.
        final BasketApiRequestModel request = createStepRequest(
                BasketApiRequestModel.class, carrierCode, stepSessionKey);
        // The list comes straight from the response with no checkResponse call.
        return new CartItemHttpRequest(jaffyId).getVNews(request).getVnewsList();
    }

    /**
     * VNewsステップを設定する
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param vnewsIdList VNewsIDのリスト
     * @param rmailCheck
     * @param shopRatingCheck
     * @param jaffyId Jaffy ID
     */
    public static void setVNewsCheck(final short carrierCode, final String stepSessionKey,
                              final List<Integer> vnewsIdList, final Boolean rmailCheck,
                              final Boolean shopRatingCheck, final String jaffyId) {
        final VNewsRequestModel req = createStepRequest(VNewsRequestModel.class, carrierCode,
                stepSessionKey);
        // This writes the same step key the factory already set.
        req.setStepSessionKey(stepSessionKey);
        // The Boolean flags may be null and are passed through as they are.
        req.setRmailCheck(rmailCheck);
        req.setShopRatingCheck(shopRatingCheck);
        // vnewsIdList is copied with addAll and must be non-null; an empty list sends no IDs.
        req.getVnewsIdList().addAll(vnewsIdList);
        checkResponse(new CartItemHttpRequest(jaffyId).setVNews(req));
    }
}
