package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

/**
 * Gson model of a shop point campaign. Start and end are held as strings and parsed by
 * IchibaDateUtils on each read. Nothing here checks that the start comes before the end.
 */
public class ShopPointCampaignModel implements Serializable, Gsonable {

    private static final long serialVersionUID = 9087224117437152677L;

    @SerializedName(value = "campId")
    protected long campId;
    @SerializedName(value = "campName")
    protected String campName;
    @SerializedName(value = "campaignEnd")
    protected String campaignEnd;
    @SerializedName(value = "campaignStart")
    protected String campaignStart;
    /**
     * Plain int with no range check. An absent key reads as 0.
     */
    @SerializedName(value = "pointRate")
    protected int pointRate;
    /**
     * Same int type as ShopMailModel.prdctId, so the two compare directly.
     */
    @SerializedName(value = "prdctId")
    protected int prdctId;
    /**
     * Primitive short, so an absent rank reads as 0.
     */
    @SerializedName(value = "usrRank")
    protected short usrRank;

    /**
     * Gets the value of the campId property.
     */
    public long getCampId() {
        return campId;
    }

    /**
     * Sets the value of the campId property.
     */
    public void setCampId(long value) {
        this.campId = value;
    }

    /**
     * Gets the value of the campName property.
     */
    public String getCampName() {
        return campName;
    }

    /**
     * Sets the value of the campName property.
     */
    public void setCampName(String value) {
        this.campName = value;
    }

    /**
     * Gets the value of the campaignEnd property.
     */
    public Date getCampaignEnd() {
        // Parses on every call, so reading it in a loop repeats the parse each time.
        return IchibaDateUtils.parseDate(campaignEnd);
    }

    /**
     * Sets the value of the campaignEnd property.
     */
    public void setCampaignEnd(Date value) {
        this.campaignEnd = IchibaDateUtils.formatDate(value);
    }

    /**
     * Gets the value of the campaignStart property.
     */
    public Date getCampaignStart() {
        return IchibaDateUtils.parseDate(campaignStart);
    }

    /**
     * Sets the value of the campaignStart property.
     */
    public void setCampaignStart(Date value) {
        this.campaignStart = IchibaDateUtils.formatDate(value);
    }

    /**
     * Gets the value of the pointRate property.
     */
    public int getPointRate() {
        return pointRate;
    }

    /**
     * Sets the value of the pointRate property.
     */
    public void setPointRate(int value) {
        this.pointRate = value;
    }

    /**
     * Gets the value of the prdctId property.
     */
    public int getPrdctId() {
        return prdctId;
    }

    /**
     * Sets the value of the prdctId property.
     */
    public void setPrdctId(int value) {
        this.prdctId = value;
    }

    /**
     * Gets the value of the usrRank property.
     */
    public short getUsrRank() {
        return usrRank;
    }

    /**
     * Sets the value of the usrRank property.
     */
    public void setUsrRank(short value) {
        this.usrRank = value;
    }

}
