/*
 * Gson-mapped response envelope whose only content is a ShopDetailModel under the "shopDetail"
 * key.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ShopDetailResponseModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -6226461374313486651L;

    /** ショップ詳細情報取得 */
    @SerializedName(value = "shopDetail")
    protected ShopDetailModel shopDetail;

    /**
     * ショップ詳細情報取得
     * @return shopDetail - ショップ詳細情報取得
     */
    public ShopDetailModel getShopDetail() {
        // Returns null when the response carried no "shopDetail" key, because no default is
        // created.
        return shopDetail;
    }

    /**
     * ショップ詳細情報取得
     * @param shopDetail ショップ詳細情報取得
     */
    public void setShopDetail(ShopDetailModel shopDetail) {
        this.shopDetail = shopDetail;
    }
}
