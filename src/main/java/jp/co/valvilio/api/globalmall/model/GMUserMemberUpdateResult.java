/*
 * Wraps the boolean outcome of a member update, read from the JSON key "result", and carries it
 * across processes in a single-entry Bundle. equals and hashCode both depend only on that flag, so
 * any two instances with the same outcome compare equal and hash alike.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

/**
 * The update result.
 */
public class GMUserMemberUpdateResult implements Parcelable {

    @SerializedName(value = "result")
    private boolean result;

    public static final Creator<GMUserMemberUpdateResult> CREATOR = new Creator<GMUserMemberUpdateResult>() {
        @Override
        public GMUserMemberUpdateResult createFromParcel(Parcel in) {
            return new GMUserMemberUpdateResult(in);
        }
        @Override
        public GMUserMemberUpdateResult[] newArray(int size) {
            return new GMUserMemberUpdateResult[size];
        }
    };

    public GMUserMemberUpdateResult() {
    }

    public GMUserMemberUpdateResult(Parcel in) {
        // A missing "result" key reads as false, the default getBoolean returns.
        Bundle bundle = in.readBundle(getClass().getClassLoader());

        result = bundle.getBoolean("result");
    }

    @Override
    public boolean equals(Object o) {
        // Starts false so that null or an object of another type returns false. The local name
        // shadows the field, which is why the comparison below names this.result explicitly.
        boolean result = false;

        if (o != null) {
            if (o == this) {
                result = true;
            } else if (o instanceof GMUserMemberUpdateResult) {
                GMUserMemberUpdateResult other = (GMUserMemberUpdateResult) o;
                result = ModelUtils.areEqual(Boolean.valueOf(this.result), Boolean.valueOf(other.result));
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal instances hash alike.
        return Boolean.valueOf(result).hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", result);
        dest.writeBundle(bundle);
    }
}
