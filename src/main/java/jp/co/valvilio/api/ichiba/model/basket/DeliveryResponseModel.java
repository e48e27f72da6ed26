/*
 * Wraps the delivery methods read from the "deliveryModelList" JSON key, and its getter never
 * returns null.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Response entity holding the list of delivery methods.
 */
public class DeliveryResponseModel implements Serializable, Gsonable {
    private static final long serialVersionUID = 4082649924784906961L;

    /** 配送方法情報 */
    @SerializedName(value = "deliveryModelList")
    protected List<DeliveryModel> deliveryModelList;

    /**
     * @return the deliveryModelList
     */
    public List<DeliveryModel> getDeliveryModelList() {
        // When the key is absent, the field stays null after parsing, so an empty list is created
        // once and kept for callers to iterate or fill.
        if (null == this.deliveryModelList) {
            this.deliveryModelList = new ArrayList<>();
        }
        return deliveryModelList;
    }

    /**
     * @param deliveryModelList the deliveryModelList to set
     */
    public void setDeliveryModelList(List<DeliveryModel> deliveryModelList) {
        // Stores the caller's list reference; a null here becomes a fresh empty list on the next
        // get.
        this.deliveryModelList = deliveryModelList;
    }
}
