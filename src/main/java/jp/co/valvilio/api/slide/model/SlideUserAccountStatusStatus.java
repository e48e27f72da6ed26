/*
 * Keeps the user status as the raw int from the JSON key "userStatus" and converts it only at the
 * edges. getUserStatus maps the int through UserStatus.of on every call, and setUserStatus stores
 * the enum's value(). The same int is what crosses a Parcel, inside a Bundle under the same key.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.slide.model.type.UserStatus;

/**
 * Slide user account status
 */
public class SlideUserAccountStatusStatus implements Parcelable, Gsonable {

    @SerializedName("userStatus")
    private int userStatus;

    public SlideUserAccountStatusStatus() {

    }

    public SlideUserAccountStatusStatus(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        this.userStatus = bundle.getInt("userStatus");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("userStatus", userStatus);
        dest.writeBundle(bundle);
    }

    public UserStatus getUserStatus() {
        return UserStatus.of(userStatus);
    }

    public void setUserStatus(UserStatus status) {
        // A null status throws here, because value() is called on it.
        this.userStatus = status.value();
    }

    public static final Creator<SlideUserAccountStatusStatus> CREATOR = new Creator<SlideUserAccountStatusStatus>() {
        @Override
        public SlideUserAccountStatusStatus createFromParcel(Parcel in) {
            return new SlideUserAccountStatusStatus(in);
        }

        @Override
        public SlideUserAccountStatusStatus[] newArray(int size) {
            return new SlideUserAccountStatusStatus[size];
        }
    };
}
