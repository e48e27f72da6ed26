/*
 * Stores a time sale's start and end as raw strings and exposes each through two getters that
 * parse it with CalenderChanger, one via parseDate and one via parseDateTime.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.GregorianCalendar;

import jp.co.valvilio.android.basket.common.util.CalenderChanger;

public class ItemTimeSaleModel extends AbstractEvolvable implements Serializable {
    private static final long serialVersionUID = 0x1L;
    protected String timeSaleEndTimeDate;
    protected String timeSaleStartTimeDate;

    public GregorianCalendar getTimeSaleEndTimeDate() {
        return CalenderChanger.parseDate(timeSaleEndTimeDate);
    }

    /**
     * Reads the same end string as getTimeSaleEndTimeDate; only the parser differs, so one
     * setTimeSaleEndTimeDate call updates both views.
     */
    public GregorianCalendar getTimeSaleEndTimeDateTime() {
        return CalenderChanger.parseDateTime(timeSaleEndTimeDate);
    }

    public void setTimeSaleEndTimeDate(String value) {
        this.timeSaleEndTimeDate = value;
    }

    public GregorianCalendar getTimeSaleStartTimeDate() {
        return CalenderChanger.parseDate(timeSaleStartTimeDate);
    }

    public GregorianCalendar getTimeSaleStartTimeDateTime() {
        return CalenderChanger.parseDateTime(timeSaleStartTimeDate);
    }

    public void setTimeSaleStartTimeDate(String value) {
        this.timeSaleStartTimeDate = value;
    }
}
