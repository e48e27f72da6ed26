package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ShopTaxInfoModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -8810216719733713890L;

    /**
     * Both type codes are plain ints, and absent keys read as 0.
     */
    @SerializedName(value = "calcType")
    protected int calcType;
    @SerializedName(value = "taxFlactType")
    protected int taxFlactType;
    /**
     * BigDecimal keeps the JSON number's exact decimal digits, so 0.08 stays 0.08 rather than the
     * nearest double. It is null when the key is absent.
     */
    @SerializedName(value = "taxRate")
    protected BigDecimal taxRate;

    /**
     * Gets the value of the calcType property.
     */
    public int getCalcType() {
        return calcType;
    }

    /**
     * Sets the value of the calcType property.
     */
    public void setCalcType(int value) {
        this.calcType = value;
    }

    /**
     * Gets the value of the taxFlactType property.
     */
    public int getTaxFlactType() {
        return taxFlactType;
    }

    /**
     * Sets the value of the taxFlactType property.
     */
    public void setTaxFlactType(int value) {
        this.taxFlactType = value;
    }

    /**
     * Gets the value of the taxRate property.
     */
    public BigDecimal getTaxRate() {
        return taxRate;
    }

    /**
     * Sets the value of the taxRate property.
     */
    public void setTaxRate(BigDecimal value) {
        this.taxRate = value;
    }

}
