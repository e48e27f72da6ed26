package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ShortStepRequestModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -3778638744242353848L;

    @SerializedName(value = "useAsuraku")
    protected Boolean useAsuraku;

    /**
     * Gets the value of the useAsuraku property.
     */
    public Boolean isUseAsuraku() {
        // Returns the boxed value, which is null when unset. Using it directly in an if or other
        // boolean context then throws NullPointerException.
        return useAsuraku;
    }

    /**
     * Sets the value of the useAsuraku property.
     */
    public void setUseAsuraku(Boolean value) {
        this.useAsuraku = value;
    }

}
