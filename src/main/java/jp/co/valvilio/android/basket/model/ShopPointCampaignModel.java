package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.GregorianCalendar;

import jp.co.valvilio.android.basket.common.util.CalenderChanger;

/**
 * A point campaign: id, name, a period stored as Strings, a rate, an id and a rank.
 */
public class ShopPointCampaignModel extends AbstractEvolvable implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * campId
     */
    protected long campId;
    /**
     * campName
     */
    protected String campName;
    /**
     * campaignEnd
     */
    protected String campaignEnd;

    /**
     * campaignStart
     */
    protected String campaignStart;
    /**
     * pointRate
     */
    protected int pointRate;
    /**
     * prdctId
     */
    protected int prdctId;

    /**
     * usrRank
     */
    protected short usrRank;

    /**
     * @return the campId
     */
    public long getCampId() {
        // A primitive long that defaults to 0.
        return campId;
    }

    /**
     * @param campId the campId to set
     */
    public void setCampId(final long campId) {
        this.campId = campId;
    }

    /**
     * @return the campName
     */
    public String getCampName() {
        // Null when unset.
        return campName;
    }

    /**
     * @param campName the campName to set
     */
    public void setCampName(final String campName) {
        this.campName = campName;
    }

    /**
     * @return the campaignEnd
     */
    public GregorianCalendar getCampaignEnd() {
        // Parsed from the stored String on every call, and the setter takes a String. No check is
        // made that the end date follows the start date.
        return CalenderChanger.parseDate(campaignEnd);
    }

    /**
     * @param campaignEnd the campaignEnd to set
     */
    public void setCampaignEnd(final String campaignEnd) {
        this.campaignEnd = campaignEnd;
    }

    /**
     * @return the campaignStart
     */
    public GregorianCalendar getCampaignStart() {
        // Parsed the same way as campaignEnd.
        return CalenderChanger.parseDate(campaignStart);
    }

    /**
     * @param campaignStart the campaignStart to set
     */
    public void setCampaignStart(final String campaignStart) {
        this.campaignStart = campaignStart;
    }

    /**
     * @return the pointRate
     */
    public int getPointRate() {
        // Stored as a plain int. No scaling or range check is applied here.
        return pointRate;
    }

    /**
     * @param pointRate the pointRate to set
     */
    public void setPointRate(final int pointRate) {
        this.pointRate = pointRate;
    }

    /**
     * @return the prdctId
     */
    public int getPrdctId() {
        // A primitive int that defaults to 0.
        return prdctId;
    }

    /**
     * @param prdctId the prdctId to set
     */
    public void setPrdctId(final int prdctId) {
        this.prdctId = prdctId;
    }

    /**
     * @return the usrRank
     */
    public short getUsrRank() {
        // A short that defaults to 0 when unset.
        return usrRank;
    }

    /**
     * @param usrRank the usrRank to set
     */
    public void setUsrRank(final short usrRank) {
        this.usrRank = usrRank;
    }

}
