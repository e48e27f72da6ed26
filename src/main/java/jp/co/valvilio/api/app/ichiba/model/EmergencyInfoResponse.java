/*
 * Holds four lists of IchibaEmergencyInfoContent that Gson reads from the four TAG_ keys. It
 * carries them between Android components inside a Bundle keyed by the same constants. The
 * emergency and maintenance lists are exposed as one entry each, the first one or null. The app
 * emergency and notice lists are returned as fresh copies trimmed to MESSAGE_NUMBER_LIMITATION
 * entries. The single-entry setters replace list contents in place, while the list setters swap in
 * the caller's list.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EmergencyInfoResponse implements Parcelable, Gsonable {

    /**
     * Starting as empty lists means an object from the no-arg constructor, or JSON lacking a key,
     * gives the getters an empty list rather than null.
     */
    @SerializedName(value = TAG_EMERGENCY)
    private List<IchibaEmergencyInfoContent> mEmergency = new ArrayList<>();
    @SerializedName(value = TAG_APP_EMERGENCY)
    private List<IchibaEmergencyInfoContent> mAppEmergency = new ArrayList<>();
    @SerializedName(value = TAG_MAINTENANCE)
    private List<IchibaEmergencyInfoContent> mMaintenance = new ArrayList<>();
    @SerializedName(value = TAG_RAKUTEN_MESSAGE)
    private List<IchibaEmergencyInfoContent> mRakutenMessage = new ArrayList<>();

    /**
     * Each tag is both the JSON key and the Bundle key, so renaming one changes the wire format
     * and the parcel layout together.
     */
    public static final String TAG_EMERGENCY = "emergency";
    public static final String TAG_APP_EMERGENCY = "app_emergency";
    public static final String TAG_MAINTENANCE = "maintenance";
    public static final String TAG_RAKUTEN_MESSAGE = "rakuten_message";

    public EmergencyInfoResponse() {
        // empty constructor for Gson
    }

    /**
     * Lists are read back by tag, so order does not matter. The class loader lets the Bundle
     * recreate the IchibaEmergencyInfoContent elements.
     */
    public EmergencyInfoResponse(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        mEmergency = data.getParcelableArrayList(TAG_EMERGENCY);
        mAppEmergency = data.getParcelableArrayList(TAG_APP_EMERGENCY);
        mMaintenance = data.getParcelableArrayList(TAG_MAINTENANCE);
        mRakutenMessage = data.getParcelableArrayList(TAG_RAKUTEN_MESSAGE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each list is copied into a new ArrayList because putParcelableArrayList accepts only an
     * ArrayList, whatever List type a setter installed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        data.putParcelableArrayList(TAG_EMERGENCY, new ArrayList<>(mEmergency));
        data.putParcelableArrayList(TAG_APP_EMERGENCY, new ArrayList<>(mAppEmergency));
        data.putParcelableArrayList(TAG_MAINTENANCE, new ArrayList<>(mMaintenance));
        data.putParcelableArrayList(TAG_RAKUTEN_MESSAGE, new ArrayList<>(mRakutenMessage));
        dest.writeBundle(data);
    }

    public static final Creator<EmergencyInfoResponse> CREATOR = new Creator<EmergencyInfoResponse>() {

        @Override
        public EmergencyInfoResponse createFromParcel(Parcel source) {
            return new EmergencyInfoResponse(source);
        }

        @Override
        public EmergencyInfoResponse[] newArray(int size) {
            return new EmergencyInfoResponse[size];
        }
    };

    /**
     * @return The message that needs to be notified by emergency
     */
    public IchibaEmergencyInfoContent getEmergencyInfo() {
        // Only the first entry is returned. Any further entries stay in the list but are never
        // returned here.
        return mEmergency.size() >= 1 ? mEmergency.get(0) : null;
    }

    /**
     * @param emergency the message that needs to be notified by emergency
     */
    public void setEmergencyInfo(IchibaEmergencyInfoContent emergency) {
        // Clearing first leaves exactly one entry, the argument, which getEmergencyInfo then
        // returns. This changes the existing list instead of replacing it.
        mEmergency.clear();
        mEmergency.add(emergency);
    }

    /**
     * @return The app emergency messages, at most MESSAGE_NUMBER_LIMITATION of them
     */
    public List<IchibaEmergencyInfoContent> getAppEmergencyInfo() {
        return cutContentListIfNecessary(mAppEmergency);
    }

    /**
     * @param content the app emergency messages
     */
    public void setAppEmergencyInfo(List<IchibaEmergencyInfoContent> content) {
        // Stores the caller's list by reference. The list is read and parcelled later, so edits
        // the caller makes afterwards show through.
        this.mAppEmergency = content;
    }

    /**
     * @return The message that needs to be notified by maintenance
     */
    public IchibaEmergencyInfoContent getMaintenanceInfo() {
        return mMaintenance.size() >= 1 ? mMaintenance.get(0) : null;
    }

    /**
     * @param maintenance the message that needs to be notified by maintenance
     */
    public void setMaintenanceInfo(IchibaEmergencyInfoContent maintenance) {
        mMaintenance.clear();
        mMaintenance.add(maintenance);
    }

    /**
     * @return The notice messages, at most MESSAGE_NUMBER_LIMITATION of them
     */
    public List<IchibaEmergencyInfoContent> getRakutenMessage() {
        return cutContentListIfNecessary(mRakutenMessage);
    }

    /**
     * @param content the notice messages
     */
    public void setRakutenMessage(List<IchibaEmergencyInfoContent> content) {
        this.mRakutenMessage = content;
    }

    /**
     * Returns a copy of the list holding at most MESSAGE_NUMBER_LIMITATION entries.
     */
    private List<IchibaEmergencyInfoContent> cutContentListIfNecessary(List<IchibaEmergencyInfoContent> inputList) {
        List<IchibaEmergencyInfoContent> result;
        // With the limit of 5, a list of 7 entries takes this branch and copies indices 0 to 4. A
        // list of 5 or fewer is copied whole. Both branches return a new list, so callers cannot
        // alter the stored one.
        if (inputList.size() > MESSAGE_NUMBER_LIMITATION) {
            result = new ArrayList<>();
            for (int i = 0; i < MESSAGE_NUMBER_LIMITATION; i++) {
                result.add(inputList.get(i));
            }
        } else {
            result = new ArrayList<>(inputList);
        }
        return result;
    }

    /**
     * Both trimming getters use this limit. As a static field, its value applies to every
     * instance.
     */
    public static int MESSAGE_NUMBER_LIMITATION = 5;
}
