package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Entity class for getPayment API
 */
public class GetPaymentRequestModel implements Serializable, Gsonable {

    /**
     * For serialization
     */
    private static final long serialVersionUID = 9165079767331894656L;

    /** 制限項目を取得するか */
    @SerializedName(value = "isGetLimited")
    protected Boolean isGetLimited;

    /**
     * @param isGetLimited the isGetLimited to set
     */
    public void setIsGetLimited(Boolean isGetLimited) {
        this.isGetLimited = isGetLimited;
    }

    /**
     * @return the isGetLimited
     */
    public Boolean isIsGetLimited() {
        // Boxed Boolean: this is null when never set, and Gson then omits isGetLimited; unboxing
        // it in a condition would throw.
        return isGetLimited;
    }
}
