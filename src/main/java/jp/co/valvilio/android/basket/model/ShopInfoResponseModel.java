package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * Response wrapper carrying a single ShopModel.
 */
public class ShopInfoResponseModel extends BasketApiResponseModel implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    /**
     * shop
     */
    protected ShopModel shop;

    /**
     * @return the shop
     */
    public ShopModel getShop() {
        // Null when unset.
        return shop;
    }

    /**
     * @param shop the shop to set
     */
    public void setShop(final ShopModel shop) {
        this.shop = shop;
    }

}
