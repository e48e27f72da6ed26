/*
 * Describes a first-level genre: an integer id, a name, and the second-level genres under it,
 * mapped from the JSON keys "lv1GenreId", "lv1GenreName" and "lv2". The no-argument constructor
 * sets id 0, an empty name and an empty list, so a fresh object has no null fields. The whole
 * object parcels through one Bundle, and the child list is written as a Parcelable ArrayList whose
 * elements are rebuilt by SlideResourceInterestsLv2's CREATOR.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideResourceInterestsLv1 implements Parcelable,Gsonable {
    @SerializedName("lv1GenreId")
    private int lv1GenreId;

    @SerializedName("lv1GenreName")
    private String lv1GenreName;

    /**
     * Declared as an ArrayList because putParcelableArrayList requires one. Its Bundle key "lv2"
     * matches the JSON name, not the field name.
     */
    @SerializedName("lv2")
    private ArrayList<SlideResourceInterestsLv2> lv2List;

    public SlideResourceInterestsLv1(){
        lv1GenreId = 0;
        lv1GenreName = new String();
        lv2List = new ArrayList<SlideResourceInterestsLv2>();
    }

    public int getLv1GenreId() {
        return lv1GenreId;
    }

    public void setLv1GenreId(int lv1GenreId) {
        this.lv1GenreId = lv1GenreId;
    }

    public String getLv1GenreName() {
        return lv1GenreName;
    }

    public void setLv1GenreName(String lv1GenreName) {
        this.lv1GenreName = lv1GenreName;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<SlideResourceInterestsLv2> getLv2List() {
        return lv2List;
    }

    /**
     * Stores a copy, so the caller's list can change afterwards without affecting this object; a
     * null argument throws.
     */
    public void setLv2List(List<SlideResourceInterestsLv2> lv2List) {
        this.lv2List = new ArrayList<SlideResourceInterestsLv2>(lv2List);
    }

    /**
     * Uses the same three keys as writeToParcel. Absent entries read as 0 for the id and null for
     * the name and list, overriding the defaults the no-argument constructor would set.
     */
    public SlideResourceInterestsLv1(Parcel in){
        Bundle data = in.readBundle(getClass().getClassLoader());
        lv1GenreId = data.getInt("lv1GenreId");
        lv1GenreName = data.getString("lv1GenreName");
        lv2List = data.getParcelableArrayList("lv2");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        data.putInt("lv1GenreId",lv1GenreId);
        data.putString("lv1GenreName",lv1GenreName);
        data.putParcelableArrayList("lv2",lv2List);
        dest.writeBundle(data);
    }

    public static final Creator<SlideResourceInterestsLv1> CREATOR = new Creator<SlideResourceInterestsLv1>() {
        @Override
        public SlideResourceInterestsLv1 createFromParcel(Parcel source) {
            return new SlideResourceInterestsLv1(source);
        }

        @Override
        public SlideResourceInterestsLv1[] newArray(int size) {
            return new SlideResourceInterestsLv1[size];
        }
    };
}
