/*
 * Holds a campaign response: a list of IchibaCampaign entries plus an update timestamp kept as the
 * raw string from the update JSON key. The getter and setter for that timestamp convert between
 * Date and string through IchibaDateUtils. Parcelling stores the raw string and the list in a
 * Bundle.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

public class IchibaCampaignResult implements Parcelable, Gsonable {

    @SerializedName(value = "update")
    private String update;

    @SerializedName(value = "campaign")
    private List<IchibaCampaign> campaign = new ArrayList<IchibaCampaign>();

    public IchibaCampaignResult() {

    }

    IchibaCampaignResult(Parcel in) {
        // The class's loader lets the Bundle rebuild the IchibaCampaign items inside the list.
        final Bundle data = in.readBundle(getClass().getClassLoader());

        this.update = data.getString("update");
        this.campaign = data.getParcelableArrayList("campaign");
    }

    public static final Parcelable.Creator<IchibaCampaignResult> CREATOR = new Parcelable.Creator<IchibaCampaignResult>() {

        @Override
        public IchibaCampaignResult createFromParcel(Parcel source) {
            return new IchibaCampaignResult(source);
        }

        @Override
        public IchibaCampaignResult[] newArray(int size) {
            return new IchibaCampaignResult[size];
        }
    };

    public void writeToParcel(Parcel dest, int arg1) {
        Bundle bundle = new Bundle();
        bundle.putString("update", update);
        // A Bundle accepts only an ArrayList, but setCampaigns or Gson may supply any List, so the
        // list is copied into one here.
        bundle.putParcelableArrayList("campaign", new ArrayList<IchibaCampaign>(campaign));
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /*
     * getter methods
     */
    public Date getUpdate() {
        return IchibaDateUtils.parseDateTime(this.update);
    }

    public void setUpdate(Date date) {
        String sUpdate = IchibaDateUtils.formatDateTime(date);
        // If formatting yields null, an empty string is stored instead, so this setter never
        // leaves the field null.
        this.update = sUpdate != null ? sUpdate : "";
    }

    public List<IchibaCampaign> getCampaigns() {
        return campaign;
    }

    public void setCampaigns(List<IchibaCampaign> campaign) {
        this.campaign = campaign;
    }
}
