/*
 * Holds three integer notification counters (total, current and badge) read from JSON through
 * Gson. writeToParcel stores them in a Bundle under their JSON names, and the Parcel constructor,
 * called from CREATOR, reads the same keys back.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaNotificationCount implements Parcelable, Gsonable {
    @SerializedName("total")
    private int total;
    @SerializedName("current")
    private int current;
    @SerializedName("badge")
    private int badge;

    public int getTotal() {
        return this.total;
    }

    public void setTotal(final int total) {
        this.total = total;
    }

    public int getCurrent() {
        return this.current;
    }

    public void setCurrent(final int current) {
        this.current = current;
    }

    public int getBadge() {
        return this.badge;
    }

    public void setBadge(final int badge) {
        this.badge = badge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // The keys here must match those read in the Parcel constructor. A key missing from the
        // Bundle reads back as 0.
        final Bundle bundle = new Bundle();
        bundle.putInt("total", this.total);
        bundle.putInt("current", this.current);
        bundle.putInt("badge", this.badge);
        parcel.writeBundle(bundle);
    }

    /**
     * Package-private, so it is reached only through CREATOR or from code in this package.
     */
    IchibaNotificationCount(final Parcel parcel) {
        final Bundle bundle = parcel.readBundle(this.getClass().getClassLoader());
        this.total = bundle.getInt("total");
        this.current = bundle.getInt("current");
        this.badge = bundle.getInt("badge");
    }

    public IchibaNotificationCount() {
    }

    public static final Parcelable.Creator<IchibaNotificationCount> CREATOR = new Parcelable.Creator<IchibaNotificationCount>() {
        @Override
        public IchibaNotificationCount createFromParcel(final Parcel parcel) {
            return new IchibaNotificationCount(parcel);
        }

        @Override
        public IchibaNotificationCount[] newArray(final int n) {
            return new IchibaNotificationCount[n];
        }
    };
}
