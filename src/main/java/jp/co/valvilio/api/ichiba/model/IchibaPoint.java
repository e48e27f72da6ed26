/*
 * Holds a rate together with a start and end Date, read from JSON through Gson. The getters and
 * setters expose both dates as epoch milliseconds. The default constructor sets both dates to
 * epoch 0. For parceling, the rate goes into a Bundle as an int and the dates as Serializable
 * values under the same TAG keys.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaPoint implements Parcelable, Gsonable {

    /**
     * These public constants are shared by the Gson annotations and the Bundle keys, so one name
     * controls both formats.
     */
    public static final String TAG_RATE = "rate";
    public static final String TAG_START = "start";
    public static final String TAG_END = "end";

    @SerializedName(TAG_START)
    private Date start;
    @SerializedName(TAG_END)
    private Date end;
    @SerializedName(TAG_RATE)
    private int rate;

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    /**
     * Returns milliseconds since the epoch, taken from the stored Date.
     */
    public long getStart() {
        return start.getTime();
    }

    public void setStart(final long start) {
        this.start = new Date(start);
    }

    public long getEnd() {
        return end.getTime();
    }

    public void setEnd(final long end) {
        this.end = new Date(end);
    }

    /**
     * Both dates start at epoch 0, so getStart and getEnd return 0 on a fresh object.
     */
    public IchibaPoint() {
        this.start = new Date(0);
        this.end = new Date(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final Bundle data = new Bundle();
        data.putInt(TAG_RATE, rate);
        data.putSerializable(TAG_START, start);
        data.putSerializable(TAG_END, end);
        dest.writeBundle(data);
    }

    /**
     * Public, and also called from CREATOR. The dates come back through getSerializable and are
     * cast to Date.
     */
    public IchibaPoint(final Parcel in) {
        final Bundle data = in.readBundle(getClass().getClassLoader());
        this.rate = data.getInt(TAG_RATE);
        this.start = (Date) data.getSerializable(TAG_START);
        this.end = (Date) data.getSerializable(TAG_END);
    }

    public static final Parcelable.Creator<IchibaPoint> CREATOR = new Parcelable.Creator<IchibaPoint>() {
        public IchibaPoint createFromParcel(Parcel in) {
            return new IchibaPoint(in);
        }

        public IchibaPoint[] newArray(int size) {
            return new IchibaPoint[size];
        }
    };
}
