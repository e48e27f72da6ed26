package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Gson model of one shop noshi entry. dispOrder is stored as given and nothing here sorts by it,
 * so ordering is left to the caller.
 */
public class ShopNoshiModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -6099810177785692039L;

    @SerializedName(value = "dispOrder")
    protected int dispOrder;
    /**
     * Long identifier. An absent key reads as 0 rather than null.
     */
    @SerializedName(value = "shopNoshiId")
    protected long shopNoshiId;
    @SerializedName(value = "shopNoshiName")
    protected String shopNoshiName;

    /**
     * Gets the value of the dispOrder property.
     */
    public int getDispOrder() {
        return dispOrder;
    }

    /**
     * Sets the value of the dispOrder property.
     */
    public void setDispOrder(int value) {
        this.dispOrder = value;
    }

    /**
     * Gets the value of the shopNoshiId property.
     */
    public long getShopNoshiId() {
        return shopNoshiId;
    }

    /**
     * Sets the value of the shopNoshiId property.
     */
    public void setShopNoshiId(long value) {
        this.shopNoshiId = value;
    }

    /**
     * Gets the value of the shopNoshiName property.
     */
    public String getShopNoshiName() {
        return shopNoshiName;
    }

    /**
     * Sets the value of the shopNoshiName property.
     */
    public void setShopNoshiName(String value) {
        this.shopNoshiName = value;
    }

}
