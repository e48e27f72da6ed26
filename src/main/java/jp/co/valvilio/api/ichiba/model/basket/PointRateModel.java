package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Model representing point rate information.
 */
public class PointRateModel implements Serializable, Gsonable {
    /**
     * Changing this id breaks Java deserialization of stored rate entries.
     */
    private static final long serialVersionUID = -1718272367306827877L;

    /**
     * pointRate is held as an int, so the JSON number is kept as sent and an absent key reads as
     * 0. A fractional value such as 1.5 fails to parse instead of being rounded.
     */
    @SerializedName("pointRate")
    protected int pointRate;

    /**
     * pointType is stored as a raw int, and this class defines no constants or range for it.
     */
    @SerializedName("pointType")
    protected int pointType;

    /**
     * Read accessor for snippet pointRate, {@link Integer}
     * 
     * @return pointRate {@link int}
     */
    public int getPointRate() {
        return this.pointRate;
    }

    /**
     * write accessor for snippet pointRate, {@link Integer}
     * 
     * @param pointRate
     */
    public void setPointRate(int pointRate) {
        this.pointRate = pointRate;
    }

    /**
     * Read accessor for snippet pointType, {@link Integer}
     * 
     * @return pointType {@link int}
     */
    public int getPointType() {
        return this.pointType;
    }

    /**
     * write accessor for snippet pointType, {@link Integer}
     * 
     * @param pointType
     */
    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

}
