/*
 * Holds one push type entry (type, title and description) that Gson fills from JSON and that
 * Android passes between components as a Parcelable. The TAG_ constants are both the JSON names
 * and the Bundle keys, so writeToParcel and the Parcel constructor stay aligned through them. A
 * field set to null is written as null and read back as null.
 */
package jp.co.valvilio.ichiba.api.settings.pushtype;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

/**
 * Holds a push type info.
 */
public class PushTypeSettingsInfo implements Gsonable, Parcelable {

    public static final String TAG_PUSH_TYPE = "pushtype";
    public static final String TAG_TITLE = "title";
    public static final String TAG_DESCRIPTION = "description";

    public static final String PUSH_TYPE_CAMPAIGN = "campaign";

    /**
     * Because the class has a no-arg constructor, Gson builds through it, so a key missing from
     * the JSON leaves the "" default rather than null.
     */
    @SerializedName(TAG_PUSH_TYPE) private String mPushType = "";
    @SerializedName(TAG_TITLE) private String mTitle = "";
    @SerializedName(TAG_DESCRIPTION) private String mDescription = "";

    public PushTypeSettingsInfo() {}

    public String getPushType() {
        return mPushType;
    }

    public void setPushType(String pushType) {
        this.mPushType = pushType;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    /* Parcelable implementation */

    public PushTypeSettingsInfo(Parcel in) {
        // Reads with this class's loader and the same TAG_ keys that writeToParcel uses.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        mPushType = bundle.getString(TAG_PUSH_TYPE);
        mTitle = bundle.getString(TAG_TITLE);
        mDescription = bundle.getString(TAG_DESCRIPTION);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each value is stored under its TAG_ key, so adding a field means adding it here and in
        // the Parcel constructor.
        Bundle bundle = new Bundle();
        bundle.putString(TAG_PUSH_TYPE, mPushType);
        bundle.putString(TAG_TITLE, mTitle);
        bundle.putString(TAG_DESCRIPTION, mDescription);
        parcel.writeBundle(bundle);
    }

    public static final Parcelable.Creator<PushTypeSettingsInfo> CREATOR = new Parcelable.Creator<PushTypeSettingsInfo>() {
        @Override
        public PushTypeSettingsInfo createFromParcel(Parcel in) {
            return new PushTypeSettingsInfo(in);
        }

        @Override
        public PushTypeSettingsInfo[] newArray(int i) {
            return new PushTypeSettingsInfo[i];
        }
    };
}
