/*
 * Groups four lists of emergency info contents read from JSON: two are exposed as a single item
 * and two as lists capped at MESSAGE_NUMBER_LIMITATION entries. The TAG constants serve as both
 * the Gson field names and the Bundle keys, so JSON and Parcel use the same names. The emergency
 * and maintenance setters replace their list's contents with one element, while the other two
 * setters swap in the caller's list; the capped getters return a fresh list through
 * cutContentListIfNecessary.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Class represents the emergency information response
 */
public class IchibaEmergencyInfoResponse implements Parcelable, Gsonable {
    public static final String TAG_EMERGENCY = "emergency";
    public static final String TAG_APP_EMERGENCY = "app_emergency";
    public static final String TAG_MAINTENANCE = "maintenance";
    public static final String TAG_RAKUTEN_MESSAGE = "rakuten_message";
    /**
     * Not final, so assigning it changes the cap for every instance at once; it is read each time
     * a capped getter runs.
     */
    public static int MESSAGE_NUMBER_LIMITATION = 5;

    // *********************************************************
    // member variables
    // *********************************************************

    @SerializedName(value = TAG_EMERGENCY) private List<IchibaEmergencyInfoContent> mEmergency;
    @SerializedName(value = TAG_APP_EMERGENCY) private List<IchibaEmergencyInfoContent> mAppEmergency;
    @SerializedName(value = TAG_MAINTENANCE) private List<IchibaEmergencyInfoContent> mMaintenance;
    @SerializedName(value = TAG_RAKUTEN_MESSAGE) private List<IchibaEmergencyInfoContent> mRakutenMessage;

    // *********************************************************
    // constructors
    // *********************************************************

    public IchibaEmergencyInfoResponse() {
        // Starting with empty lists lets the single-item getters return null and the capped
        // getters return an empty list on a fresh instance.
        mEmergency = new ArrayList<>();
        mAppEmergency = new ArrayList<>();
        mMaintenance = new ArrayList<>();
        mRakutenMessage = new ArrayList<>();
    }

    public IchibaEmergencyInfoResponse(Parcel in) {
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        mEmergency = bundle.getParcelableArrayList(TAG_EMERGENCY);
        mAppEmergency = bundle.getParcelableArrayList(TAG_APP_EMERGENCY);
        mMaintenance = bundle.getParcelableArrayList(TAG_MAINTENANCE);
        mRakutenMessage = bundle.getParcelableArrayList(TAG_RAKUTEN_MESSAGE);
    }

    // *********************************************************
    // overridden methods
    // *********************************************************

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // putParcelableArrayList needs an ArrayList, so each list is copied and the copy is what
        // gets written.
        bundle.putParcelableArrayList(TAG_EMERGENCY, new ArrayList<>(mEmergency));
        bundle.putParcelableArrayList(TAG_APP_EMERGENCY, new ArrayList<>(mAppEmergency));
        bundle.putParcelableArrayList(TAG_MAINTENANCE, new ArrayList<>(mMaintenance));
        bundle.putParcelableArrayList(TAG_RAKUTEN_MESSAGE, new ArrayList<>(mRakutenMessage));
        dest.writeBundle(bundle);
    }

    public static final Creator<IchibaEmergencyInfoResponse> CREATOR = new Creator<IchibaEmergencyInfoResponse>() {
        @Override
        public IchibaEmergencyInfoResponse createFromParcel(Parcel in) {
            return new IchibaEmergencyInfoResponse(in);
        }

        @Override
        public IchibaEmergencyInfoResponse[] newArray(int size) {
            return new IchibaEmergencyInfoResponse[size];
        }
    };

    // *********************************************************
    // methods
    // *********************************************************

    public IchibaEmergencyInfoContent getEmergencyInfo() {
        // Only the first entry counts; any later ones taken from the JSON are ignored.
        return (mEmergency.size() > 0 ? mEmergency.get(0) : null);
    }

    public void setEmergencyInfo(IchibaEmergencyInfoContent emergencyInfo) {
        // Clearing first leaves exactly one element, so a following getEmergencyInfo returns this
        // argument, null included.
        mEmergency.clear();
        mEmergency.add(emergencyInfo);
    }

    public List<IchibaEmergencyInfoContent> getAppEmergencyInfo() {
        return cutContentListIfNecessary(mAppEmergency);
    }

    public void setAppEmergencyInfo(List<IchibaEmergencyInfoContent>  emergencyInfo) {
        // The list is kept by reference, so later changes made by the caller show up in
        // getAppEmergencyInfo.
        mAppEmergency=emergencyInfo;
    }

    public IchibaEmergencyInfoContent getMaintenanceInfo() {
        return (mMaintenance.size() > 0 ? mMaintenance.get(0) : null);
    }

    public void setMaintenanceInfo(IchibaEmergencyInfoContent maintenanceInfo) {
        mMaintenance.clear();
        mMaintenance.add(maintenanceInfo);
    }

    public List<IchibaEmergencyInfoContent> getRakutenMessage() {
        return cutContentListIfNecessary(mRakutenMessage);
    }

    public void setRakutenMessage(List<IchibaEmergencyInfoContent> rakutenMessage) {
        mRakutenMessage = rakutenMessage;
    }

    // Utility method to cut the contentList into margin as specified
    private List<IchibaEmergencyInfoContent> cutContentListIfNecessary(List<IchibaEmergencyInfoContent> contentList) {
        List<IchibaEmergencyInfoContent> result;
        // Example with the limit 5: seven entries give a new list of the first five, indices 0 to
        // 4; three entries give a copy of all three.
        if (contentList.size() > MESSAGE_NUMBER_LIMITATION) {
            result = new ArrayList<>();
            for (int i = 0; i < MESSAGE_NUMBER_LIMITATION; i++) {
                result.add(contentList.get(i));
            }
        } else {
            // Copying here too means callers never receive the internal list, so editing the
            // result leaves this object unchanged.
            result = new ArrayList<>(contentList);
        }
        return result;
    }
}
