package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

/**
 * This class represent a shop's holiday period.
 *
 *<p>
 *
 *<h3>Sample usage</h3>
 *
 *
 *<pre>
 *HolidayModel holidayModel = new HolidayModel();
 *
 *
 *</pre>
 */
public class HolidayModel implements Serializable, Gsonable {
    /**
     * Changing this value breaks deserialization of previously serialized HolidayModel instances.
     */
    private static final long serialVersionUID = 5511340208025827836L;

    /** 休業期間のタイトル名（R） */
    @SerializedName(value = "holidayTitle")
    protected String holidayTitle;

    /** 休業期間のメール告知フラグ（PC）（O）
     *  0（メール告知あり）<br>
     *  1（メール告知なし）<br> */
    @SerializedName(value = "mailAnnounceFlag")
    protected Short mailAnnounceFlag;

    /** 休業期間のメール終了日時（O） */
    @SerializedName(value = "mailHolidayEndDate")
    protected String mailHolidayEndDate;

    /** 休業期間のメールメッセージ（PC）（O） */
    @SerializedName(value = "mailHolidayMsg")
    protected String mailHolidayMsg;

    /** 休業期間のメール開始日時（O） */
    @SerializedName(value = "mailHolidayStartDate")
    protected String mailHolidayStartDate;

    /** 休業期間のWeb終了日時（R） */
    @SerializedName(value = "webHolidayEndDate")
    protected String webHolidayEndDate;

    /** 休業期間のWebメッセージ（PC）（R） */
    @SerializedName(value = "webHolidayMsg")
    protected String webHolidayMsg;

    /** 休業期間のWeb開始日時（R） */
    @SerializedName(value = "webHolidayStartDate")
    protected String webHolidayStartDate;

    /**
     * @return the holidayTitle
     */
    public String getHolidayTitle() {
        return holidayTitle;
    }

    /**
     * @param holidayTitle the holidayTitle to set
     */
    public void setHolidayTitle(String holidayTitle) {
        this.holidayTitle = holidayTitle;
    }

    /**
     * @return the mailAnnounceFlag
     */
    public Short getMailAnnounceFlag() {
        // Boxed Short: this is null when the response has no mailAnnounceFlag, which is neither 0
        // nor 1, and unboxing it would throw.
        return mailAnnounceFlag;
    }

    /**
     * @param mailAnnounceFlag the mailAnnounceFlag to set
     */
    public void setMailAnnounceFlag(Short mailAnnounceFlag) {
        this.mailAnnounceFlag = mailAnnounceFlag;
    }

    /**
     * @return the mailHolidayEndDate
     */
    public Date getMailHolidayEndDate() {
        // All four date fields hold the wire string; getters parse through IchibaDateUtils and
        // setters format back, so JSON never sees a Date object.
        return IchibaDateUtils.parseDate(this.mailHolidayEndDate);
    }

    /**
     * @param mailHolidayEndDate the mailHolidayEndDate to set
     */
    public void setMailHolidayEndDate(Date mailHolidayEndDate) {
        // The stored value is whatever IchibaDateUtils.formatDate returns, and getters reread it
        // with parseDate, so the two must agree on one pattern.
        this.mailHolidayEndDate = IchibaDateUtils.formatDate(mailHolidayEndDate);
    }

    /**
     * @return the mailHolidayMsg
     */
    public String getMailHolidayMsg() {
        return mailHolidayMsg;
    }

    /**
     * @param mailHolidayMsg the mailHolidayMsg to set
     */
    public void setMailHolidayMsg(String mailHolidayMsg) {
        this.mailHolidayMsg = mailHolidayMsg;
    }

    /**
     * @return the mailHolidayStartDate
     */
    public Date getMailHolidayStartDate() {
        return IchibaDateUtils.parseDate(this.mailHolidayStartDate);
    }

    /**
     * @param mailHolidayStartDate the mailHolidayStartDate to set
     */
    public void setMailHolidayStartDate(Date mailHolidayStartDate) {
        this.mailHolidayStartDate = IchibaDateUtils.formatDate(mailHolidayStartDate);
    }

    /**
     * @return the webHolidayEndDate
     */
    public Date getWebHolidayEndDate() {
        // The web dates are marked required (R), while the mail dates are optional (O) and may be
        // absent, so their getters see no string.
        return IchibaDateUtils.parseDate(this.webHolidayEndDate);
    }

    /**
     * @param webHolidayEndDate the webHolidayEndDate to set
     */
    public void setWebHolidayEndDate(Date webHolidayEndDate) {
        this.webHolidayEndDate = IchibaDateUtils.formatDate(webHolidayEndDate);
    }

    /**
     * @return the webHolidayMsg
     */
    public String getWebHolidayMsg() {
        return webHolidayMsg;
    }

    /**
     * @param webHolidayMsg the webHolidayMsg to set
     */
    public void setWebHolidayMsg(String webHolidayMsg) {
        this.webHolidayMsg = webHolidayMsg;
    }

    /**
     * @return the webHolidayStartDate
     */
    public Date getWebHolidayStartDate() {
        return IchibaDateUtils.parseDate(this.webHolidayStartDate);
    }

    /**
     * @param webHolidayStartDate the webHolidayStartDate to set
     */
    public void setWebHolidayStartDate(Date webHolidayStartDate) {
        this.webHolidayStartDate = IchibaDateUtils.formatDate(webHolidayStartDate);
    }

}
