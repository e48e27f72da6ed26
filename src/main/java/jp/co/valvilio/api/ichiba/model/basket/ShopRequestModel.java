package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ShopRequestModel implements Serializable, Gsonable {
    private static final long serialVersionUID = -932066166644913029L;
    /**
     * Boxed Long so that an unset shopId stays null instead of 0, unlike the primitive long in
     * ShopModel.
     */
    @SerializedName(value = "shopId")
    protected Long shopId;

    /**
     * Gets the value of the shopId property.
     */
    public Long getShopId() {
        return shopId;
    }

    /**
     * Sets the value of the shopId property.
     */
    public void setShopId(Long value) {
        this.shopId = value;
    }

}
