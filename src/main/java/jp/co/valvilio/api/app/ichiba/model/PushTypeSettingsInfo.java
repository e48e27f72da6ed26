/*
 * Describes one push notification type with its title and description; Gson fills it, and it is
 * parcelled as a Bundle. The TAG constants serve as both the JSON names and the Bundle keys.
 * Renaming one therefore changes the JSON mapping and the Parcel format together.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PushTypeSettingsInfo implements Parcelable, Gsonable {
    public static final String TAG_PUSH_TYPE = "pushtype";
    public static final String TAG_TITLE = "title";
    public static final String TAG_DESCRIPTION = "description";
    /**
     * One pushtype value, exposed as a constant.
     */
    public static final String PUSH_TYPE_CAMPAIGN = "campaign";

    /**
     * Fields default to empty strings, but a value read back from a Parcel is null when null was
     * written.
     */
    @SerializedName(TAG_PUSH_TYPE)
    private String mPushType = "";

    @SerializedName(TAG_TITLE)
    private String mTitle = "";

    @SerializedName(TAG_DESCRIPTION)
    private String mDescription = "";

    public PushTypeSettingsInfo() {
    }

    public PushTypeSettingsInfo(Parcel in) {

        // Reads the Bundle written by writeToParcel under the same TAG keys.
        Bundle bundle = in.readBundle(getClass().getClassLoader());

        mPushType = bundle.getString(TAG_PUSH_TYPE);
        mTitle = bundle.getString(TAG_TITLE);
        mDescription = bundle.getString(TAG_DESCRIPTION);

    }

    public static final Creator<PushTypeSettingsInfo> CREATOR = new Creator<PushTypeSettingsInfo>() {
        @Override
        public PushTypeSettingsInfo createFromParcel(Parcel in) {
            return new PushTypeSettingsInfo(in);
        }

        @Override
        public PushTypeSettingsInfo[] newArray(int size) {
            return new PushTypeSettingsInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_PUSH_TYPE, mPushType);
        bundle.putString(TAG_TITLE, mTitle);
        bundle.putString(TAG_DESCRIPTION, mDescription);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getPushType() {
        return mPushType;
    }

    public void setPushType(String pushType) {
        mPushType = pushType;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }
}
