package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * This class represent a delivery appointment time choice of a shop.
 */
public class DeliveryAppointTimeModel implements Serializable, Gsonable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2495158853914354157L;

    /** 配送希望時間ＩＤ */
    @SerializedName(value = "shopDlvAppTimeId")
    protected int shopDlvAppTimeId;

    /** 配送希望時間値 */
    @SerializedName(value = "shopDlvAppTimeName")
    protected String shopDlvAppTimeName;

    /**
     * @return the shopDlvAppTimeId
     */
    public int getShopDlvAppTimeId() {
        // shopDlvAppTimeId is a primitive int, so a response without this key reads back as 0
        // rather than null.
        return shopDlvAppTimeId;
    }

    /**
     * @param shopDlvAppTimeId the shopDlvAppTimeId to set
     */
    public void setShopDlvAppTimeId(int shopDlvAppTimeId) {
        this.shopDlvAppTimeId = shopDlvAppTimeId;
    }

    /**
     * @return the shopDlvAppTimeName
     */
    public String getShopDlvAppTimeName() {
        return shopDlvAppTimeName;
    }

    /**
     * @param shopDlvAppTimeName the shopDlvAppTimeName to set
     */
    public void setShopDlvAppTimeName(String shopDlvAppTimeName) {
        this.shopDlvAppTimeName = shopDlvAppTimeName;
    }
}
