/*
 * Describes a second-level genre by integer id and name, mapped from JSON by Gson and parcelled
 * through one Bundle whose keys match the JSON field names. Instances are the elements of
 * SlideResourceInterestsLv1's "lv2" list, which rebuilds them through the CREATOR here.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideResourceInterestsLv2 implements Parcelable,Gsonable {
    @SerializedName("lv2GenreId")
    private int lv2GenreId;

    @SerializedName("lv2GenreName")
    private String lv2GenreName;

    /**
     * Starts from id 0 and an empty name rather than null.
     */
    public SlideResourceInterestsLv2(){
        lv2GenreId = 0;
        lv2GenreName = new String();
    }

    public int getLv2GenreId() {
        return lv2GenreId;
    }

    public void setLv2GenreId(int lv2GenreId) {
        this.lv2GenreId = lv2GenreId;
    }

    public String getLv2GenreName() {
        return lv2GenreName;
    }

    public void setLv2GenreName(String lv2GenreName) {
        this.lv2GenreName = lv2GenreName;
    }

    /**
     * Reads the Bundle written by writeToParcel. A missing id reads as 0 and a missing name as
     * null.
     */
    public SlideResourceInterestsLv2(Parcel in){
        Bundle data = in.readBundle(getClass().getClassLoader());
        lv2GenreId = data.getInt("lv2GenreId");
        lv2GenreName = data.getString("lv2GenreName");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        // Keys must match those read in the Parcel constructor.
        data.putInt("lv2GenreId",lv2GenreId);
        data.putString("lv2GenreName",lv2GenreName);
        dest.writeBundle(data);
    }

    public static final Creator<SlideResourceInterestsLv2> CREATOR = new Creator<SlideResourceInterestsLv2>() {
        @Override
        public SlideResourceInterestsLv2 createFromParcel(Parcel source) {
            return new SlideResourceInterestsLv2(source);
        }

        @Override
        public SlideResourceInterestsLv2[] newArray(int size) {
            return new SlideResourceInterestsLv2[size];
        }
    };
}
