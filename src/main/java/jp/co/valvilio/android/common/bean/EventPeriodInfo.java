package jp.co.valvilio.android.common.bean;

import java.util.GregorianCalendar;

/**
 * The period of an event: its first and last day, and the day from which it is shown.
 */
public class EventPeriodInfo {
    private GregorianCalendar mStartDay;
    private GregorianCalendar mEndDay;
    private GregorianCalendar mDisplayDay;

    public void setStartDay(GregorianCalendar startDay) {
        mStartDay = startDay;
    }

    public void setEndDay(GregorianCalendar endDay) {
        mEndDay = endDay;
    }

    public void setDisplayDay(GregorianCalendar displayDay) {
        mDisplayDay = displayDay;
    }
}
