/*
 * Keeps a start date and an end date as the strings received under the JSON keys "sdate" and
 * "edate". It converts them through SlideDateUtils only when the Date accessors are called.
 * Because only strings are stored, parcelling needs no date handling: both strings go into one
 * Bundle and come back unchanged.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.slide.util.SlideDateUtils;

public class SlideTimePeriod implements Parcelable, Gsonable {
    @SerializedName("edate")
    private String edate;
    @SerializedName("sdate")
    private String sdate;

    /**
     * Both strings start empty rather than null.
     */
    public SlideTimePeriod() {
        edate = "";
        sdate = "";
    }

    public SlideTimePeriod(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        sdate = data.getString("sdate");
        edate = data.getString("edate");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        data.putString("sdate", sdate);
        data.putString("edate", edate);
        dest.writeBundle(data);
    }

    public static final Creator<SlideTimePeriod> CREATOR = new Creator<SlideTimePeriod>() {

        @Override
        public SlideTimePeriod createFromParcel(Parcel source) {
            return new SlideTimePeriod(source);
        }

        @Override
        public SlideTimePeriod[] newArray(int size) {
            return new SlideTimePeriod[size];
        }
    };

    /**
     * Parses sdate on every call with nothing cached, so a change made through setStartDate shows
     * at once.
     */
    public Date getStartDate() {
        return SlideDateUtils.parseDate(sdate);
    }

    public Date getEndDate() {
        return SlideDateUtils.parseDate(edate);
    }

    /**
     * Formats the Date into the string form kept in edate, and that string is what gets parcelled.
     */
    public void setEndDate(Date edate) {
        this.edate = SlideDateUtils.formatDate(edate);
    }

    public void setStartDate(Date sdate) {
        this.sdate = SlideDateUtils.formatDate(sdate);
    }
}
