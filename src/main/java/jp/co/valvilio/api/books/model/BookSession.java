/*
 * Holds the outcome of a session call: a result code and an HTTP status code, each with a message,
 * a reference URL, the value read through getRa, and the nested user. The whole object is
 * parcelled as one Bundle, and the user inside it is itself Parcelable. isSuccess combines the two
 * codes into a single check.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.net.HttpURLConnection;

public class BookSession implements Parcelable {

    @SerializedName("resultCode")
    private int    resultCode;

    @SerializedName("resultMessage")
    private String resultMessage;

    @SerializedName("refUrl")
    private String refUrl;

    /**
     * Starts at HTTP_OK, so an instance whose status is never set still passes isSuccess when
     * resultCode is 0.
     */
    @SerializedName("statusCode")
    private int statusCode = HttpURLConnection.HTTP_OK;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("ra")
    private String ra;

    @SerializedName("user")
    private BookUser user;

    public BookSession(final Parcel in) {
        final Bundle data = in.readBundle(getClass().getClassLoader());

        ra = data.getString("ra");
        statusMessage = data.getString("statusMessage");
        statusCode = data.getInt("statusCode");
        resultMessage = data.getString("resultMessage");
        resultCode = data.getInt("resultCode");
        // The Bundle key is referenceUrl, not the field or JSON name, and it must match the key
        // used in writeToParcel.
        refUrl = data.getString("referenceUrl");
        // The user is rebuilt through BookUser's CREATOR, which is why readBundle is given a class
        // loader.
        user = data.getParcelable("user");
    }

    public final String getRa() {
        // Null and empty both become null, so callers need only a null check. For example, an
        // empty string yields null.
        if (ra == null || ra.length() == 0) {
            return null;
        } else {
            return ra;
        }
    }

    public final boolean isSuccess() {
        // Both codes must pass. resultCode 0 with statusCode 200 gives true; resultCode 0 with
        // 404, or resultCode 1 with 200, gives false.
        return resultCode == 0
                &&
                (statusCode == HttpURLConnection.HTTP_OK);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<BookSession> CREATOR = new Parcelable.Creator<BookSession>() {
        @Override
        public BookSession createFromParcel(final Parcel in) {
            return new BookSession(in);
        }

        @Override
        public BookSession[] newArray(final int size) {
            return new BookSession[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        final Bundle data = new Bundle();

        data.putString("ra", ra);
        data.putString("statusMessage", statusMessage);
        data.putInt("statusCode", statusCode);
        data.putString("resultMessage", resultMessage);
        data.putInt("resultCode", resultCode);
        data.putString("referenceUrl", refUrl);
        data.putParcelable("user", user);

        parcel.writeBundle(data);
    }

}
