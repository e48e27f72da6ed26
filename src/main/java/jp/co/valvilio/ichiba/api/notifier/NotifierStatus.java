package jp.co.valvilio.ichiba.api.notifier;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The "status" object of the notifier API's responses: a numeric code (200-202 on success) and
 * the server's message. Parcelable, as NotifierGetResponse parcels it.
 */
public class NotifierStatus implements Parcelable {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    public NotifierStatus() {
    }

    public NotifierStatus(Parcel parcel) {
        this.code = parcel.readInt();
        this.message = parcel.readString();
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
        out.writeString(message);
    }

    public static final Creator<NotifierStatus> CREATOR = new Creator<NotifierStatus>() {
        @Override
        public NotifierStatus createFromParcel(Parcel source) {
            return new NotifierStatus(source);
        }

        @Override
        public NotifierStatus[] newArray(int size) {
            return new NotifierStatus[size];
        }
    };
}
