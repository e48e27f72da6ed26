/*
 * Holds delivery appointment data: three flags saying whether a date, a note and a time slot may
 * be specified, the chosen date and note, and the list of selectable time slots. The date is kept
 * as the raw string given to its setter and converted to a GregorianCalendar by
 * CalenderChanger.parseDate on every read, so the string itself cannot be read back. Time slots
 * have no setter and are added through the returned list.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import jp.co.valvilio.android.basket.common.util.CalenderChanger;

/**
  　*DeliveryAppointModelクラス.
 *
 */
public class DeliveryAppointModel extends AbstractEvolvable implements Serializable {
    private static final long serialVersionUID = 1L;

    protected boolean ableDlvAppDate;
    protected boolean ableDlvAppNote;
    protected boolean ableDlvAppTime;
    /**
     * Stored unparsed; only getDlvAppDate converts it.
     */
    protected String dlvAppDate;
    protected String dlvAppNote;
    /**
     * Entries are DeliveryAppointTimeModel slots, each pairing an ID with a display name.
     */
    protected List<DeliveryAppointTimeModel> dlvAppTimeList;

    /**
     * Ableを取得します。
     *
     * @return Dlvapp日付のable
     */
    public boolean isAbleDlvAppDate() {
        return ableDlvAppDate;
    }

    public void setAbleDlvAppDate(boolean ableDlvAppDate) {
        this.ableDlvAppDate = ableDlvAppDate;
    }

    /**
     * Ableを取得します.
     *
     * @return Dlvapp注釈のableフラグ
     */
    public boolean isAbleDlvAppNote() {
        return ableDlvAppNote;
    }

    /**
     * Ableを格納します.
     *
     * @param ableDlvAppNote Dlvapp注釈のableフラグ
     */
    public void setAbleDlvAppNote(boolean ableDlvAppNote) {
        this.ableDlvAppNote = ableDlvAppNote;
    }

    /**
     * Ableを取得します.
     *
     * @return  指定希望タイム表示フラグ
     */
    public boolean isAbleDlvAppTime() {
        return ableDlvAppTime;
    }

    /**
     * Ableを格納します.
     *
     * @param ableDlvAppTime 指定希望タイム表示フラグ
     */
    public void setAbleDlvAppTime(boolean ableDlvAppTime) {
        this.ableDlvAppTime = ableDlvAppTime;
    }

    /**
     *  配達先日時指定日付を取得します.
     *
     * @return Dlvappの日付の説明
     */
    public GregorianCalendar getDlvAppDate() {
        // The stored string goes to CalenderChanger.parseDate on each call with no null check
        // first, so null or malformed text is handled however that method handles it.
        return CalenderChanger.parseDate(dlvAppDate);
    }

    /**
     *  配達先日時指定日付を格納します.
     *
     * @param dlvAppDate Dlvappの日付の説明
     */

    public void setDlvAppDate(String dlvAppDate) {
        this.dlvAppDate = dlvAppDate;
    }

    /**
     * 　配達先日時指定の注釈を取得します.
     *
     * @return Dlvappnote 　配達先日時指定の注釈
     */

    public String getDlvAppNote() {
        return dlvAppNote;
    }

    /**
     * 　配達先日時指定の注釈を格納します。
     *
     * @param dlvAppNote 　配達先日時指定の注釈
     */

    public void setDlvAppNote(String dlvAppNote) {
        this.dlvAppNote = dlvAppNote;
    }

    /**
     * 指定時間帯を取得します
     *
     * @return Dlvapptimeの指定時間帯
     */

    public List<DeliveryAppointTimeModel> getDlvAppTimeList() {
        // Lazily created so callers always get a list they can iterate or fill, even when no slots
        // were set.
        if (this.dlvAppTimeList == null) {
            this.dlvAppTimeList = new ArrayList<>();
        }
        return dlvAppTimeList;
    }
}
