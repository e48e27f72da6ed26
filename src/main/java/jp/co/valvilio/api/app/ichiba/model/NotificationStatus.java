/*
 * Status code and message of a response, parsed by Gson from the code and message keys and
 * parcelled as a two-entry Bundle. writeToParcel and the Parcel constructor share the keys code
 * and message. CREATOR routes Android's rebuild requests to that constructor.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotificationStatus implements Parcelable, Gsonable {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    public NotificationStatus() {
    }

    /**
     * A missing code reads back as 0 and a missing message as null, rather than as an error.
     */
    NotificationStatus(Parcel in) {
        final Bundle bundle = in.readBundle(getClass().getClassLoader());
        this.code = bundle.getInt("code");
        this.message = bundle.getString("message");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final Bundle bundle = new Bundle();
        bundle.putInt("code", this.code);
        bundle.putString("message", this.message);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two overrides only forward to parseParcel and createArray.
     */
    public static final Creator<NotificationStatus> CREATOR = new Creator<NotificationStatus>() {
        @Override
        public NotificationStatus createFromParcel(Parcel in) {
            return parseParcel(in);
        }

        @Override
        public NotificationStatus[] newArray(int size) {
            return createArray(size);
        }

        public NotificationStatus parseParcel(Parcel in) {
            return new NotificationStatus(in);
        }

        public NotificationStatus[] createArray(int size) {
            return new NotificationStatus[size];
        }
    };

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
