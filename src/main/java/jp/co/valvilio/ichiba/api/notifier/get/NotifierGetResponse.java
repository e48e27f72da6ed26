/*
 * Gson-mapped and Parcelable result of the notifier request: status, counters, ids, the
 * notification list and an optional campaign block. NotifierGetRequest fills it through Gson,
 * building the notification list with its custom deserializer, and then validates the
 * notifications and campaigns. Parcel transfer stores every field in one Bundle under the JSON key
 * names. The Parcel constructor reads the same keys back, so the two key lists must stay in step.
 */
package jp.co.valvilio.ichiba.api.notifier.get;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.api.notifier.NotifierStatus;

public class NotifierGetResponse implements Parcelable, Gsonable {


    @SerializedName("status")
    private NotifierStatus status;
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
    @SerializedName("notifications")
    private List<NotifierNotification> notifications;
    /**
     * Null when the body has no "aplcampaign"; validateResponse then skips the campaign checks.
     */
    @SerializedName("aplcampaign")
    private NotifierCampaigns aplcampaign;

    public int getBadge() {
        return badge;
    }

    public NotifierCampaigns getCampaignResult() {
        return aplcampaign;
    }

    public int getCount() {
        return count;
    }

    public long getLastId() {
        return last_id;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<NotifierNotification> getNotifications() {
        return notifications;
    }

    public long getOpenLastId() {
        return open_last_id;
    }

    public String getP() {
        return p;
    }

    public NotifierStatus getStatus() {
        return status;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setCampaignResult(NotifierCampaigns campaignResult) {
        this.aplcampaign = campaignResult;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLastId(long last_id) {
        this.last_id = last_id;
    }

    public void setNotifications(List<NotifierNotification> notifications) {
        this.notifications = notifications;
    }

    public void setOpenLastId(long open_last_id) {
        this.open_last_id = open_last_id;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setStatus(NotifierStatus status) {
        this.status = status;
    }

    /**
     * Starts with an empty list, so validateResponse can iterate even when the body has no
     * "notifications".
     */
    public NotifierGetResponse() {
        notifications = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Bundle bundle = new Bundle();

        // The status and campaign block are stored as nested Parcelables, and the Bundle accepts
        // null for either.
        bundle.putParcelable("status", status);
        bundle.putInt("count", count);
        bundle.putInt("badge", badge);
        bundle.putString("p", p);
        bundle.putLong("last_id", last_id);
        bundle.putLong("open_last_id", open_last_id);
        // Copied into an ArrayList because putParcelableArrayList needs that type; notifications
        // must be non-null at this point.
        bundle.putParcelableArrayList("notifications", new ArrayList<>(notifications));
        bundle.putParcelable("aplcampaign", aplcampaign);

        out.writeBundle(bundle);
    }

    public static final Creator<NotifierGetResponse> CREATOR = new Creator<NotifierGetResponse>() {
        @Override
        public NotifierGetResponse createFromParcel(Parcel source) {
            return new NotifierGetResponse(source);
        }

        @Override
        public NotifierGetResponse[] newArray(int size) {
            return new NotifierGetResponse[size];
        }
    };

    public NotifierGetResponse(Parcel parcel) {
        // This class's loader is used to resolve the nested Parcelable types: the status, the
        // notifications and the campaigns.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());

        this.status = bundle.getParcelable("status");
        this.count = bundle.getInt("count");
        this.badge = bundle.getInt("badge");
        this.p = bundle.getString("p");
        this.last_id = bundle.getLong("last_id");
        this.open_last_id = bundle.getLong("open_last_id");

        // A missing key yields null for the list and the objects, and 0 for the numbers.
        this.notifications = bundle.getParcelableArrayList("notifications");
        this.aplcampaign = bundle.getParcelable("aplcampaign");
    }
}
