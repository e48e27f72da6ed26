/*
 * Carries a notifications result: a status object, counters, a string p, two ids, the notification
 * list and optional campaign data, all filled by Gson from the JSON keys in the annotations. For
 * passing between components, writeToParcel packs all eight fields into one Bundle. The Parcel
 * constructor, reached through CREATOR, reads them back by the same keys, so both key sets must
 * stay in step.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationResponse implements Parcelable, Gsonable {

    @SerializedName("status")
    private NotificationStatus status;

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
     * Initialised to an empty list, which survives Gson parsing when the key is absent because
     * Gson runs the no-argument constructor; an explicit JSON null still replaces it.
     */
    @SerializedName("notifications")
    private List<IchibaNotification> notifications = new ArrayList<>();

    @SerializedName("aplcampaign")
    private IchibaCampaignResult aplcampaign;

    public NotificationResponse() {
    }

    /**
     * Reads with this class's loader so the Bundle can recreate the nested Parcelable status,
     * notification list and campaign objects. Absent int and long keys come back as 0, and absent
     * object keys as null.
     */
    NotificationResponse(Parcel in) {
        final Bundle bundle = in.readBundle(getClass().getClassLoader());
        this.status = bundle.getParcelable("status");
        this.count = bundle.getInt("count");
        this.badge = bundle.getInt("badge");
        this.p = bundle.getString("p");
        this.last_id = bundle.getLong("last_id");
        this.open_last_id = bundle.getLong("open_last_id");
        this.notifications = bundle.getParcelableArrayList("notifications");
        this.aplcampaign = bundle.getParcelable("aplcampaign");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("status", status);
        bundle.putInt("count", count);
        bundle.putInt("badge", badge);
        bundle.putString("p", p);
        bundle.putLong("last_id", last_id);
        bundle.putLong("open_last_id", open_last_id);
        // putParcelableArrayList accepts only an ArrayList of Parcelable, so the list is copied
        // into one. This also lets any List implementation set through setNotifications be stored.
        bundle.putParcelableArrayList("notifications", new ArrayList<Parcelable>(notifications));
        bundle.putParcelable("aplcampaign", aplcampaign);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel and newArray only forward to parseParcel and createArray, which build the
     * instance from the Parcel constructor and size the array.
     */
    public static final Creator<NotificationResponse> CREATOR = new Creator<NotificationResponse>() {
        @Override
        public NotificationResponse createFromParcel(Parcel in) {
            return parseParcel(in);
        }

        @Override
        public NotificationResponse[] newArray(int size) {
            return createArray(size);
        }

        public NotificationResponse parseParcel(Parcel in) {
            return new NotificationResponse(in);
        }

        public NotificationResponse[] createArray(int size) {
            return new NotificationResponse[size];
        }
    };

    public NotificationStatus getStatus() {
        return status;
    }

    public void setStatus(NotificationStatus status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public long getLastId() {
        return last_id;
    }

    public void setLastId(long last_id) {
        this.last_id = last_id;
    }

    public long getOpenLastId(){
        return open_last_id;
    }

    public void setOpenLastId(long open_last_id){
        this.open_last_id = open_last_id;
    }

    public List<IchibaNotification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<IchibaNotification> notifications) {
        this.notifications = notifications;
    }

    public IchibaCampaignResult getCampaignResult() {
        return aplcampaign;
    }

    public void setCampaignResult(IchibaCampaignResult aplcampaign) {
        this.aplcampaign = aplcampaign;
    }
}
