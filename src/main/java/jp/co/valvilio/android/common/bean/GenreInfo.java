/*
 * Genre record with id, name, item count and level. Gson fills it from JSON through the
 * SerializedName keys, and it is passed between components as a Parcelable.
 */
package jp.co.valvilio.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

public class GenreInfo implements Gsonable, Parcelable {

    @SerializedName("genreId")
    private int genreId;

    @SerializedName("genreName")
    private String genreName;

    @SerializedName("itemCount")
    private int itemCount;

    @SerializedName("genreLevel")
    private int genreLevel;

    public int getGenreId() {
        return genreId;
    }

    public int getGenreLevel() {
        return genreLevel;
    }

    public String getGenreName() {
        return genreName;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public void setGenreLevel(int genreLevel) {
        this.genreLevel = genreLevel;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * An empty instance starts with all ints at 0 and a null name until the setters or Gson fill
     * it.
     */
    public GenreInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order genreId, genreName, itemCount, genreLevel must match the read order in
        // the Parcel constructor, or values land in the wrong fields.
        dest.writeInt(this.genreId);
        dest.writeString(this.genreName);
        dest.writeInt(this.itemCount);
        dest.writeInt(this.genreLevel);
    }

    private GenreInfo(Parcel in) {
        this.genreId = in.readInt();
        this.genreName = in.readString();
        this.itemCount = in.readInt();
        this.genreLevel = in.readInt();
    }

    /**
     * Creator required by Parcelable; createFromParcel delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GenreInfo> CREATOR = new Parcelable.Creator<GenreInfo>() {
        @Override
        public GenreInfo createFromParcel(Parcel source) {
            return new GenreInfo(source);
        }

        @Override
        public GenreInfo[] newArray(int size) {
            return new GenreInfo[size];
        }
    };
}
