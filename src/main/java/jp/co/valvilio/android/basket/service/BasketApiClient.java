/*
 * Contract for sending an item-add request model to the basket API and getting back its response
 * model.
 */
package jp.co.valvilio.android.basket.service;

import jp.co.valvilio.android.basket.model.BasketApiResponseModel;
import jp.co.valvilio.android.basket.model.ItemRequestModel;

public interface BasketApiClient {

    /**
     * カートに商品を追加する
     *
     * @param request 商品追加のパラメーター
     * @return 商品追加した結果
     */
    public BasketApiResponseModel addItem(ItemRequestModel request);
}
