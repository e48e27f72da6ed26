/*
 * Holds a point rate for a period between two dates, filled from JSON and passed between
 * components as a Parcelable. The Parcelable stores the dates as Serializable Date objects, while
 * callers see them only as epoch milliseconds.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Point information.
 */
public class IchibaPoint implements Parcelable, Gsonable {
    public static final String TAG_RATE = "rate";
    public static final String TAG_START = "start";
    public static final String TAG_END = "end";
    @SerializedName(TAG_START)
    private Date start;
    @SerializedName(TAG_END)
    private Date end;
    @SerializedName(TAG_RATE)
    private int rate;

    /**
     * Both dates start at epoch 0, so getStart and getEnd have a Date to read on a new instance.
     * These values remain if the JSON omits start or end.
     */
    public IchibaPoint() {
        this.start = new Date(0L);
        this.end = new Date(0L);
    }

    public IchibaPoint(Parcel in) {
        Bundle b = in.readBundle(getClass().getClassLoader());
        this.rate = b.getInt(TAG_RATE);
        // The casts hold because writeToParcel stores Date objects under these keys. A date
        // written as null comes back as null.
        this.start = (Date) b.getSerializable(TAG_START);
        this.end = (Date) b.getSerializable(TAG_END);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        b.putInt(TAG_RATE, this.rate);
        b.putSerializable(TAG_START, this.start);
        b.putSerializable(TAG_END, this.end);
        dest.writeBundle(b);
    }

    public static final Parcelable.Creator<IchibaPoint> CREATOR = new Parcelable.Creator<IchibaPoint>() {
        public IchibaPoint createFromParcel(Parcel in) {
            return new IchibaPoint(in);
        }

        public IchibaPoint[] newArray(int size) {
            return new IchibaPoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The point rate for this period.
     */
    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    /**
     * The date and time this period starts.
     */
    public long getStart() {
        // Dereferences start, so a null start throws NullPointerException, and the same holds for
        // end in getEnd.
        return start.getTime();
    }

    public void setStart(long start) {
        this.start = new Date(start);
    }

    /**
     * The date and time this period ends.
     */
    public long getEnd() {
        return end.getTime();
    }

    public void setEnd(long end) {
        this.end = new Date(end);
    }
}
