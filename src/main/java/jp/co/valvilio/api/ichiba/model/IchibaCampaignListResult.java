/*
 * Holds one campaign-list entry that Gson reads from JSON and that Android components pass around
 * as a Parcelable: a numeric target id and a list of banner entries. For parcelling, both fields
 * go into a Bundle that writeToParcel writes and the Parcel constructor reads back. The two
 * methods must therefore use the same Bundle keys, and those keys differ from the JSON names.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaCampaignListResult implements Parcelable, Gsonable {

    @SerializedName(value = "target_id")
    private int targetId;

    @SerializedName(value = "target_content")
    private ArrayList<IchibaCampaignListTargetContents> targetContent = new ArrayList<IchibaCampaignListTargetContents>();

    public IchibaCampaignListResult() {

    }

    public IchibaCampaignListResult(Parcel in) {
        // The class's own loader is passed so that the Bundle can rebuild the nested
        // IchibaCampaignListTargetContents items when the list is read.
        final Bundle data = in.readBundle(getClass().getClassLoader());

        this.targetId = data.getInt("targetId");
        // Replaces the empty default list with the stored list, which is null if writeToParcel
        // stored a null list.
        this.targetContent = data.getParcelableArrayList("targetContent");
    }

    public static Creator<IchibaCampaignListResult> CREATOR = new Creator<IchibaCampaignListResult>() {

        @Override
        public IchibaCampaignListResult createFromParcel(Parcel source) {
            return new IchibaCampaignListResult(source);
        }

        @Override
        public IchibaCampaignListResult[] newArray(int size) {
            return new IchibaCampaignListResult[size];
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("targetId", targetId);
        bundle.putParcelableArrayList("targetContent", targetContent);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public ArrayList<IchibaCampaignListTargetContents> getTargetContent() {
        return targetContent;
    }

    public void setTargetContent(ArrayList<IchibaCampaignListTargetContents> targetContent) {
        this.targetContent = targetContent;
    }

}
