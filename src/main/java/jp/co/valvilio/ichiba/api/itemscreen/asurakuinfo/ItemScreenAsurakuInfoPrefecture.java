/*
 * Parcelable holder for a prefecture's int code and nullable name. writeToParcel and the Parcel
 * constructor must keep the same field order: code first, then name.
 */
package jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

@Deprecated
public class ItemScreenAsurakuInfoPrefecture implements Parcelable {
    public static final Creator<ItemScreenAsurakuInfoPrefecture> CREATOR = new Creator<ItemScreenAsurakuInfoPrefecture>() {
        @Override
        public ItemScreenAsurakuInfoPrefecture createFromParcel(Parcel source) {
            return new ItemScreenAsurakuInfoPrefecture(source);
        }

        @Override
        public ItemScreenAsurakuInfoPrefecture[] newArray(int size) {
            return new ItemScreenAsurakuInfoPrefecture[size];
        }
    };
    public int code;
    @Nullable
    public String name;

    /**
     * Leaves code at 0 and name null.
     */
    public ItemScreenAsurakuInfoPrefecture() {}

    public ItemScreenAsurakuInfoPrefecture(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Reads in the order writeToParcel writes, so changing one without the other shifts every
     * value read.
     */
    public ItemScreenAsurakuInfoPrefecture(Parcel in) {
        this.code = in.readInt();
        this.name = in.readString();
    }

    public int getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.name);
    }
}
