/*
 * Holds two lists, icon settings and tab settings, which Gson decodes from the "contents" and
 * "search_results_tab" keys. They travel between Android components inside a Bundle that reuses
 * those keys. Getters and setters share list references directly, with no copying. equals and
 * hashCode compare both lists by content.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EventSettingResponse implements Parcelable, Gsonable {
    @SerializedName(value = TAG_CONTENTS)
    private List<IchibaEventIconSettings> mIcons = new ArrayList<>();
    @SerializedName(value = TAG_SEARCH_RESULTS_TAB)
    private List<IchibaEventTabSettings> mTabs = new ArrayList<>();

    public static final String TAG_CONTENTS = "contents";
    public static final String TAG_SEARCH_RESULTS_TAB = "search_results_tab";

    public EventSettingResponse() {
        // empty constructor for Gson
    }

    public EventSettingResponse(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        mIcons = data.getParcelableArrayList(TAG_CONTENTS);
        mTabs = data.getParcelableArrayList(TAG_SEARCH_RESULTS_TAB);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The lists are copied into ArrayList<Parcelable> because putParcelableArrayList accepts only
     * an ArrayList. This compiles only because both element types are Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        data.putParcelableArrayList(TAG_CONTENTS, new ArrayList<Parcelable>(mIcons));
        data.putParcelableArrayList(TAG_SEARCH_RESULTS_TAB, new ArrayList<Parcelable>(mTabs));
        dest.writeBundle(data);
    }

    public static final Creator<EventSettingResponse> CREATOR = new Creator<EventSettingResponse>() {

        @Override
        public EventSettingResponse createFromParcel(Parcel source) {
            return new EventSettingResponse(source);
        }

        @Override
        public EventSettingResponse[] newArray(int size) {
            return new EventSettingResponse[size];
        }
    };

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes alter this response
     * and its equality.
     */
    public List<IchibaEventTabSettings> getTabSettings() {
        return mTabs;
    }

    public List<IchibaEventIconSettings> getIconSettings() {
        return mIcons;
    }

    public void setTabSettings(List<IchibaEventTabSettings> tabs){
        mTabs = tabs;
    }

    public void setIconSettings(List<IchibaEventIconSettings> icons){
        mIcons = icons;
    }

    /**
     * Two null lists count as equal. Otherwise lists are compared element by element through
     * List.equals, first icons and then tabs.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventSettingResponse)) {
            return false;
        }

        final EventSettingResponse that = (EventSettingResponse) o;

        if (mIcons != null ? !mIcons.equals(that.mIcons) : that.mIcons != null) {
            return false;
        }
        return !(mTabs != null ? !mTabs.equals(that.mTabs) : that.mTabs != null);

    }

    /**
     * Combines the two list hashes with the usual 31 multiplier, using 0 for a null list, which
     * matches how equals treats null.
     */
    @Override
    public int hashCode() {
        int result = mIcons != null ? mIcons.hashCode() : 0;
        result = 31 * result + (mTabs != null ? mTabs.hashCode() : 0);
        return result;
    }


}
