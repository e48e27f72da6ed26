package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Entity class for getCart API
 */
public class GetCartRequestModel implements Serializable, Gsonable {

    /**
     * For serialization
     */
    private static final long serialVersionUID = -8294740141121092646L;

    /**
     * Primitive long: left unset it is 0 and is still written to the request, since Gson omits
     * only null values.
     */
    @SerializedName(value = "requirePointRateShopId")
    protected long requirePointRateShopId;

    /**
     * @param requirePointRateShopId the requirePointRateShopId to set
     */
    public void setRequirePointRateShopId(long requirePointRateShopId) {
        this.requirePointRateShopId = requirePointRateShopId;
    }

    /**
     * @return the requirePointRateShopId
     */
    public long getRequirePointRateShopId() {
        return requirePointRateShopId;
    }
}
