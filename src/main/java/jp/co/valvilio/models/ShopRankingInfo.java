/*
 * Represents a ranking response as a list. The class itself is an ArrayList of
 * ShopRankingInfoInner, so Gson treats it as a collection, and the Parcel path writes and reads
 * its elements directly. equals, hashCode and toString delegate to the list's own versions, with a
 * class check in equals, a wrapping hash in hashCode and a labelled block in toString.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShopRankingInfo extends ArrayList<ShopRankingInfoInner> implements Parcelable {

    public static final Parcelable.Creator<ShopRankingInfo> CREATOR = new Parcelable.Creator<ShopRankingInfo>() {
        @Override
        public ShopRankingInfo createFromParcel(Parcel source) {
            return new ShopRankingInfo(source);
        }

        @Override
        public ShopRankingInfo[] newArray(int size) {
            return new ShopRankingInfo[size];
        }
    };

    public ShopRankingInfo() {
    }

    public ShopRankingInfo(Parcel in) {
        // readList appends to this list, so the newly built empty instance ends up with exactly
        // the written elements in their original order. Each element is rebuilt with the
        // ShopRankingInfoInner class loader.
        in.readList(this, ShopRankingInfoInner.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            // Two instances of the same class are equal when their lists hold equal elements in
            // the same order, following ArrayList equality.
            return super.equals(o);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Wraps the list's hash code in a one-element array, so lists that are equal still produce
        // equal hashes.
        return ObjectUtils.Companion.
                hashOf(new Object[]{super.hashCode()});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ShopRankingInfo {\n");
        // super.toString gives the bracketed element list, which is then indented one level inside
        // the class label.
        sb.append("    ").append(this.toIndentedString(super.toString())).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public final String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores the size and then each element through writeValue, which matches the
        // readList call in the Parcel constructor.
        dest.writeList(this);
    }
}
