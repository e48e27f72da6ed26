package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * One selectable entry: an id, a name and a display order.
 */
public class ShopNoshiModel extends AbstractEvolvable implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * dispOrder
     */
    protected int dispOrder;
    /**
     * shopNoshiId
     */
    protected long shopNoshiId;
    /**
     * shopNoshiName
     */
    protected String shopNoshiName;

    /**
     * @return the dispOrder
     */
    public int getDispOrder() {
        // Order value only. This class does not sort anything.
        return dispOrder;
    }

    /**
     * @param dispOrder the dispOrder to set
     */
    public void setDispOrder(final int dispOrder) {
        this.dispOrder = dispOrder;
    }

    /**
     * @return the shopNoshiId
     */
    public long getShopNoshiId() {
        // A primitive long that defaults to 0.
        return shopNoshiId;
    }

    /**
     * @param shopNoshiId the shopNoshiId to set
     */
    public void setShopNoshiId(final long shopNoshiId) {
        this.shopNoshiId = shopNoshiId;
    }

    /**
     * @return the shopNoshiName
     */
    public String getShopNoshiName() {
        // Null when unset.
        return shopNoshiName;
    }

    /**
     * @param shopNoshiName the shopNoshiName to set
     */
    public void setShopNoshiName(final String shopNoshiName) {
        this.shopNoshiName = shopNoshiName;
    }

}
