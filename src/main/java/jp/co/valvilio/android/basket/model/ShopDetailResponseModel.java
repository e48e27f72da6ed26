/*
 * Serializable API response that adds one ShopDetailModel to the fields inherited from
 * BasketApiResponseModel.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class ShopDetailResponseModel extends BasketApiResponseModel implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    /**
     * shopDetail
     */
    protected ShopDetailModel shopDetail;

    /**
     * @return the shopDetail
     */
    public ShopDetailModel getShopDetail() {
        // Returns null until setShopDetail is called, so callers check for null before reaching
        // its lists.
        return shopDetail;
    }

    /**
     * @param shopDetail the shopDetail to set
     */
    public void setShopDetail(final ShopDetailModel shopDetail) {
        this.shopDetail = shopDetail;
    }

}
