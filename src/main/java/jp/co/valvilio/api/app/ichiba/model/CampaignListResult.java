/*
 * Response holding one integer target id and a list of target contents, filled by Gson. The JSON
 * names are "target_id" and "target_content", but the Bundle keys used for parcelling are
 * "targetId" and "targetContent". The two sets of names are independent of each other, while
 * writeToParcel and the Parcel constructor must agree on the Bundle keys.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CampaignListResult implements Parcelable, Gsonable {

    @SerializedName("target_id")
    private int targetId;

    @SerializedName("target_content")
    private ArrayList<IchibaCampaignListTargetContents> targetContent;

    public CampaignListResult() {
        // The list starts empty, so a JSON payload without "target_content" leaves an empty list
        // rather than null.
        targetContent = new ArrayList<>();
    }

    public static Creator<CampaignListResult> CREATOR = new Creator<CampaignListResult>() {
        @Override
        public CampaignListResult createFromParcel(Parcel source) {
            return new CampaignListResult(source);
        }

        @Override
        public CampaignListResult[] newArray(int size) {
            return new CampaignListResult[size];
        }
    };

    public CampaignListResult(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        // Bundle.getInt returns 0 when the key is missing, so a parcel without it yields target id
        // 0.
        targetId = bundle.getInt("targetId");
        targetContent = bundle.getParcelableArrayList("targetContent");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("targetId", targetId);
        // No cast is needed here because the field is declared as an ArrayList.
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
