package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * Base request for shop-scoped calls. The shop id is boxed so it can be left unset.
 */
public class ShopRequestModel extends BasketApiRequestModel implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    /**
     * shopId
     */
    protected Long shopId;

    /**
     * @return the shopId
     */
    public Long getShopId() {
        // A Long that may be null, unlike ShopModel's primitive shopId. Unboxing it while unset
        // throws NullPointerException.
        return shopId;
    }

    /**
     * @param shopId the shopId to set
     */
    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

}
