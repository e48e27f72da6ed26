/*
 * Describes one icon event: an int status, start and end instants, and display info holding large
 * and small icon contents. Times are held as Date objects but exposed as epoch milliseconds
 * through long setters and getters. For Parcel transport all four values go into a Bundle (the
 * dates as Serializable, the display info as a nested Parcelable), and the Parcel constructor
 * reads them back under the same keys. equals and hashCode use all four fields.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * アイコンイベント設定.アイコン情報
 */
public class IchibaEventIconSettings implements Parcelable, Gsonable {

    /**
     * Not interpreted here; it is stored, parceled and compared as a plain int.
     */
    @SerializedName("event_status")
    private int eventStatus;

    /**
     * Both times start at the epoch, so a fresh instance reports 0 from getStartTime and
     * getEndTime rather than failing.
     */
    @SerializedName("start_time")
    private Date startTime = new Date(0);

    @SerializedName("end_time")
    private Date endTime   = new Date(0);

    @SerializedName("display_info")
    private IchibaEventSettingIconDisplayInfo displayInfo;

    public IchibaEventIconSettings() {
    }

    public void setEventStatus(int status) {
        this.eventStatus = status;
    }


    /**
     * Takes epoch milliseconds, e.g. 1000 stores a Date one second after the epoch.
     */
    public void setStartTime(long time) {
        this.startTime = new Date(time);
    }

    public void setEndTime(long time) {
        this.endTime = new Date(time);
    }

    public void setDisplayInfo(IchibaEventSettingIconDisplayInfo info) {
        this.displayInfo = info;
    }

    public int getEventStatus() {
        return this.eventStatus;
    }

    /**
     * Returns epoch milliseconds; it dereferences the field, so it relies on startTime being
     * non-null.
     */
    public long getStartTime() { return this.startTime.getTime(); }

    public long getEndTime() { return this.endTime.getTime(); }

    public IchibaEventSettingIconDisplayInfo getDisplayInfo() {
        return this.displayInfo;
    }

    /**
     * Parcelable create() 用のコンストラクタ
     *
     * @param in Parcel
     */
    public IchibaEventIconSettings(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        this.eventStatus = bundle.getInt("event_status");
        // The cast matches the Date written by putSerializable under the same key; getSerializable
        // returns null if the key is absent.
        this.startTime = (Date) bundle.getSerializable("start_time");
        this.endTime = (Date) bundle.getSerializable("end_time");
        this.displayInfo = bundle.getParcelable("display_info");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final Bundle bundle = new Bundle();
        bundle.putInt("event_status", this.eventStatus);
        bundle.putSerializable("start_time", this.startTime);
        bundle.putSerializable("end_time", this.endTime);
        bundle.putParcelable("display_info", this.displayInfo);
        dest.writeBundle(bundle);
    }

    /**
     * シリアライズ、デシリアライズ
     */
    public static final Parcelable.Creator<IchibaEventIconSettings> CREATOR
            = new Parcelable.Creator<IchibaEventIconSettings>() {
        public IchibaEventIconSettings createFromParcel(Parcel in) {
            return new IchibaEventIconSettings(in);
        }

        public IchibaEventIconSettings[] newArray(int size) {
            return new IchibaEventIconSettings[size];
        }
    };

    /**
     * インスタンス同士の比較
     *
     * @param o object
     * @return boolean 判定結果
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IchibaEventIconSettings)) return false;

        IchibaEventIconSettings that = (IchibaEventIconSettings) o;

        // Status is compared first as a primitive, then the dates by instant and the display info
        // by its own equals, each null-safely.
        if (this.eventStatus != that.eventStatus) return false;
        if (this.startTime != null ? !this.startTime.equals(that.startTime) : that.startTime != null)
            return false;
        if (this.endTime != null ? !this.endTime.equals(that.endTime) : that.endTime != null)
            return false;
        if (this.displayInfo != null ? !this.displayInfo.equals(that.displayInfo) : that.displayInfo != null)
            return false;
        return true;
    }

    /**
     * hashCode method オーバーライド
     * インスタンスをオブジェクトと同等に扱う場合に必要
     *
     * @return hashCode
     */
    @Override
    public int hashCode() {
        // Starts from the status value itself rather than a hash, then folds in each field by 31.
        int result = this.eventStatus;
        result = 31 * result + (this.startTime != null ? this.startTime.hashCode() : 0);
        result = 31 * result + (this.endTime != null ? this.endTime.hashCode() : 0);
        result = 31 * result + (this.displayInfo != null ? this.displayInfo.hashCode() : 0);
        return result;
    }
}
