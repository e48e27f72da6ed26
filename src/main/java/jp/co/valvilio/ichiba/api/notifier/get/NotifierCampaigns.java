/*
 * Gson-mapped and Parcelable container that pairs the campaign list with its "update" timestamp
 * string. The timestamp goes through the same IchibaDateUtils parse and format steps as
 * NotifierCampaign's times. For Parcel transfer, the list is written as NotifierCampaign
 * parcelables inside one Bundle.
 */
package jp.co.valvilio.ichiba.api.notifier.get;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.api.common.utils.datetime.IchibaDateUtils;

public class NotifierCampaigns implements Parcelable, Gsonable {

    @SerializedName("update")
    private String update;
    @SerializedName("campaign")
    private List<NotifierCampaign> campaign;

    /**
     * Starts with an empty list, so getCampaigns is non-null for new instances and for JSON that
     * has no "campaign" key.
     */
    public NotifierCampaigns() {
        campaign = new ArrayList<>();
    }

    public Date getUpdate() {
        return IchibaDateUtils.parseDateMinuteJapan(update);
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes show up here.
     */
    public List<NotifierCampaign> getCampaigns() {
        return campaign;
    }

    public void setCampaigns(List<NotifierCampaign> campaigns) {
        this.campaign = campaigns;
    }

    public void setUpdate(Date update) {
        String date = IchibaDateUtils.formatDateMinute(update);
        if (date == null) {
            date = "";
        }
        this.update = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Bundle bundle = new Bundle();

        bundle.putString("update", update);
        // Copied into an ArrayList because putParcelableArrayList needs that type; campaign must
        // be non-null at this point.
        bundle.putParcelableArrayList("campaign", new ArrayList<>(campaign));

        out.writeBundle(bundle);
    }

    public static final Creator<NotifierCampaigns> CREATOR = new Creator<NotifierCampaigns>() {
        @Override
        public NotifierCampaigns createFromParcel(Parcel source) {
            return new NotifierCampaigns(source);
        }

        @Override
        public NotifierCampaigns[] newArray(int size) {
            return new NotifierCampaigns[size];
        }
    };

    public NotifierCampaigns(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.update = bundle.getString("update");
        // NotifierCampaign entries are rebuilt through its CREATOR, which is resolved with this
        // class's loader.
        this.campaign = bundle.getParcelableArrayList("campaign");
    }

}
