/*
 * Models a notification list response: a status object, counters, a string p, the last and
 * open-last ids, a list of IchibaNotification and a campaign result. Gson fills the fields from
 * the JSON names in the annotations. For parceling, the nested Parcelables and the list go into
 * one Bundle, and the Parcel constructor reads them back under the same keys.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaNotificationResponse implements Parcelable, Gsonable {
    @SerializedName("status")
    private IchibaNotificationStatus status;
    @SerializedName("count")
    private int count;
    @SerializedName("badge")
    private int badge;
    @SerializedName("p")
    private String p;
    @SerializedName("last_id")
    private long last_id;
    @SerializedName("open_last_id")
    private long open_last_id;
    /**
     * The no-arg constructor starts this list empty. Its items are themselves parcelled through
     * IchibaNotification's own Bundle format.
     */
    @SerializedName("notifications")
    private List<IchibaNotification> notifications;
    @SerializedName("aplcampaign")
    private IchibaCampaignResult aplcampaign;

    public IchibaNotificationStatus getStatus() {
        return this.status;
    }

    public void setStatus(final IchibaNotificationStatus status) {
        this.status = status;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public String getP() {
        return this.p;
    }

    public void setP(final String p) {
        this.p = p;
    }

    public int getBadge() {
        return this.badge;
    }

    public void setBadge(final int badge) {
        this.badge = badge;
    }

    public long getLastId() {
        return this.last_id;
    }

    public void setLastId(final long last_id) {
        this.last_id = last_id;
    }

    public long getOpenLastId() {
        return this.open_last_id;
    }

    public void setOpenLastId(final long open_last_id) {
        this.open_last_id = open_last_id;
    }

    public List<IchibaNotification> getNotifications() {
        return this.notifications;
    }

    public void setNotifications(final List<IchibaNotification> notifications) {
        this.notifications = notifications;
    }

    public IchibaCampaignResult getCampaignResult() {
        return aplcampaign;
    }

    public void setCampaignResult(IchibaCampaignResult result) {
        this.aplcampaign = result;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("status", this.status);
        bundle.putInt("count", this.count);
        bundle.putInt("badge", this.badge);
        bundle.putString("p", this.p);
        bundle.putLong("last_id", this.last_id);
        bundle.putLong("open_last_id", this.open_last_id);
        // putParcelableArrayList takes an ArrayList, while the field may hold any List given by
        // Gson or setNotifications, so the list is copied first.
        bundle.putParcelableArrayList("notifications", new ArrayList<>(this.notifications));
        bundle.putParcelable("aplcampaign", this.aplcampaign);
        parcel.writeBundle(bundle);
    }

    IchibaNotificationResponse(final Parcel parcel) {
        // This empty list is replaced by whatever the Bundle holds, a few lines below.
        this.notifications = new ArrayList<IchibaNotification>();
        // The class loader lets the Bundle find the nested Parcelable classes (status,
        // notifications and campaign) when it unparcels them.
        final Bundle bundle = parcel.readBundle(this.getClass().getClassLoader());
        this.status = (IchibaNotificationStatus) bundle.getParcelable("status");
        this.count = bundle.getInt("count");
        this.badge = bundle.getInt("badge");
        this.p = bundle.getString("p");
        this.last_id = bundle.getLong("last_id");
        this.open_last_id = bundle.getLong("open_last_id");
        this.notifications = bundle.getParcelableArrayList("notifications");
        this.aplcampaign = (IchibaCampaignResult)bundle.getParcelable("aplcampaign");
    }

    public IchibaNotificationResponse() {
        this.notifications = new ArrayList<IchibaNotification>();
    }

    public static final Parcelable.Creator<IchibaNotificationResponse> CREATOR = new Parcelable.Creator<IchibaNotificationResponse>() {
        @Override
        public IchibaNotificationResponse createFromParcel(final Parcel parcel) {
            return new IchibaNotificationResponse(parcel);
        }

        @Override
        public IchibaNotificationResponse[] newArray(final int n) {
            return new IchibaNotificationResponse[n];
        }
    };
}
