/*
 * Holds a holiday notice: a title, a mail announce flag, and separate start dates, end dates and
 * messages for mail and for web. The four dates keep the raw strings given to their setters and
 * are converted to GregorianCalendar by CalenderChanger.parseDate each time a getter runs. Only
 * the mail start date getter checks for null itself; the other three pass the string straight to
 * the parser, so their null handling depends on CalenderChanger.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.GregorianCalendar;

import jp.co.valvilio.android.basket.common.util.CalenderChanger;

/**
 * HolidayModelクラス.
 *
 */
public class HolidayModel extends AbstractEvolvable implements Serializable {
    private static final long serialVersionUID = 1L;

    protected String holidayTitle;
    /**
     * Boxed Short, so an unset flag reads as null rather than 0; unboxing it into a short while
     * null throws NullPointerException.
     */
    protected Short mailAnnounceFlag;
    /**
     * Like the other three date fields, kept as text and parsed only when read.
     */
    protected String mailHolidayEndDate;
    /**
     * Message text is stored and returned unchanged, with no parsing.
     */
    protected String mailHolidayMsg;
    protected String mailHolidayStartDate;
    protected String webHolidayEndDate;
    protected String webHolidayMsg;
    protected String webHolidayStartDate;

    /**
     * Titleを取得します.
     *
     * @return String Title 休日
     */
    public String getHolidayTitle() {
        return holidayTitle;
    }

    /**
     * Titleを格納します.
     *
     * @param holidayTitle 休日
     */
    public void setHolidayTitle(String holidayTitle) {
        this.holidayTitle = holidayTitle;
    }

    /**
     * 　Mailannounceflagを取得します.
     *
     * @return Short　メール告知フラグ
     */
    public Short getMailAnnounceFlag() {
        return mailAnnounceFlag;
    }

    /**
     * 　Mailannounceflagを格納します.
     *
     * @param mailAnnounceFlag メール告知フラグ
     */

    public void setMailAnnounceFlag(Short mailAnnounceFlag) {
        this.mailAnnounceFlag = mailAnnounceFlag;
    }

    /**
     * 休日の終わりmailを取得します.
     *
     * @return GregorianCalendar 休日の終わりmail
     */
    public GregorianCalendar getMailHolidayEndDate() {

        // Passed to the parser as it is, including when the field is still null.
        return CalenderChanger.parseDate(mailHolidayEndDate);
    }

    /**
     * 休日の終わりmailを格納します.
     *
     * @param mailHolidayEndDate 休日の終わりmail
     */
    public void setMailHolidayEndDate(String mailHolidayEndDate) {
        this.mailHolidayEndDate = mailHolidayEndDate;
    }

    /**
     * 休日のmailを取得します.
     *
     * @return String 休日のmail
     */
    public String getMailHolidayMsg() {
        return mailHolidayMsg;
    }


    /**
     *　休日のmailを格納します.
     *
     * @param mailHolidayMsg 　休日のmail
     */
    public void setMailHolidayMsg(String mailHolidayMsg) {
        this.mailHolidayMsg = mailHolidayMsg;
    }

    /**
     * 休日の始まりmailを取得します.
     *
     * @return GregorianCalendar 休日の始まりmail
     */
    public GregorianCalendar getMailHolidayStartDate() {
        // An unset start date returns null here without reaching CalenderChanger.parseDate.
        if (mailHolidayStartDate == null) {
            return null;
        }
        // A non-null string is converted with the same parseDate call as the other date getters.
        return CalenderChanger.parseDate(mailHolidayStartDate);
    }

    /**
     * 休日の始まりmailを格納します.
     *
     * @param mailHolidayStartDate 休日の始まりmail
     */
    public void setMailHolidayStartDate(String mailHolidayStartDate) {

        this.mailHolidayStartDate = mailHolidayStartDate;
    }

    /**
     * 休日の終わりwebを取得します.
     *
     * @return GregorianCalendar 休日の終わりweb
     */
    public GregorianCalendar getWebHolidayEndDate() {
        // Parsed on every call, so a new string set through the setter shows up on the next read.
        return CalenderChanger.parseDate(webHolidayEndDate);
    }

    /**
     * 休日の終わりwebを格納します.
     *
     * @param webHolidayEndDate 休日の終わりweb
     */
    public void setWebHolidayEndDate(String webHolidayEndDate) {
        this.webHolidayEndDate = webHolidayEndDate;
    }

    /**
     * 休日のwebを取得します.
     *
     * @return String 休日のweb
     */
    public String getWebHolidayMsg() {
        return webHolidayMsg;
    }

     /**
     * 休日のwebを格納します.
     *
     * @param webHolidayMsg 休日のweb
     */
    public void setWebHolidayMsg(String webHolidayMsg) {
        this.webHolidayMsg = webHolidayMsg;
    }

    /**
     * 休日の始まりwebを取得します.
     *
     * @return GregorianCalendar 休日の始まりweb
     */
    public GregorianCalendar getWebHolidayStartDate() {
        // Same conversion as the web end date, with no null check before it.
        return CalenderChanger.parseDate(webHolidayStartDate);
    }


    /**
     * 休日の始まりwebを格納します.
     *
     * @param webHolidayStartDate 休日の始まりweb
     */
    public void setWebHolidayStartDate(String webHolidayStartDate) {

        this.webHolidayStartDate = webHolidayStartDate;
    }
}
