/*
 * Carries a rank string and a tri-state isLoggedIn flag, filled by Gson from the JSON keys "rank"
 * and "isLoggedIn", and passed between Android components as a Parcelable. The Parcel constructor,
 * reached through CREATOR, reads the two values back in the same order writeToParcel wrote them.
 * equals and hashCode both use the same pair of fields, so objects that are equal also hash alike.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserUserInfo implements Parcelable{

    @SerializedName("rank")
    public String rank = null;

    @SerializedName("isLoggedIn")
    public Boolean isLoggedIn = null;


    public UserUserInfo() {
    }

    /**
     * Indents every line after the first by four spaces, so a nested value's own toString stays
     * aligned under its label. Null becomes the text null.
     */
    public final String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserUserInfo info = (UserUserInfo) o;
        return ObjectUtils.Companion.areEqual(this.rank, info.rank) &&
                ObjectUtils.Companion.areEqual(this.isLoggedIn, info.isLoggedIn);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(rank, isLoggedIn);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class UserUserInfo {\n");
        sb.append("    rank: ").append(toIndentedString(rank)).append("\n");
        sb.append("    isLoggedIn: ").append(toIndentedString(isLoggedIn)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The order is rank, then isLoggedIn, and the Parcel constructor reads in that same order.
        // Swapping the order on either side could make the String and Boolean casts there fail.
        dest.writeValue(this.rank);
        dest.writeValue(this.isLoggedIn);
    }

    public static final Creator<UserUserInfo> CREATOR = new Creator<UserUserInfo>() {
        @Override
        public UserUserInfo createFromParcel(Parcel source) {
            return new UserUserInfo(source);
        }

        @Override
        public UserUserInfo[] newArray(int size) {
            return new UserUserInfo[size];
        }
    };

    public UserUserInfo(Parcel in) {
        this.rank = (String) in.readValue(Object.class.getClassLoader());
        this.isLoggedIn = (Boolean) in.readValue(Object.class.getClassLoader());
    }
}
