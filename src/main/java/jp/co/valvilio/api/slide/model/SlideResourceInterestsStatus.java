/*
 * Holds the list of first-level genres, each with its own second-level list, so the whole genre
 * tree parcels through nested Bundles. Gson fills the list from the JSON key "lv1", but the Parcel
 * path uses the Bundle key "lv1List". The two names are independent of each other, but
 * writeToParcel and the Parcel constructor must agree.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideResourceInterestsStatus implements Parcelable,Gsonable {
    @SerializedName("lv1")
    private ArrayList<SlideResourceInterestsLv1> lv1List;

    /**
     * Starts with an empty list, so getLv1List on a fresh object returns a list rather than null.
     */
    public SlideResourceInterestsStatus(){
        lv1List = new ArrayList<SlideResourceInterestsLv1>();
    }

    public List<SlideResourceInterestsLv1> getLv1List() {
        return lv1List;
    }

    /**
     * Copies the argument into a new ArrayList, so later changes to the caller's list are not
     * seen; a null argument throws.
     */
    public void setLv1List(List<SlideResourceInterestsLv1> lv1List) {
        this.lv1List = new ArrayList<SlideResourceInterestsLv1>(lv1List);
    }

    public SlideResourceInterestsStatus(Parcel in){
        Bundle data = in.readBundle(getClass().getClassLoader());
        // If no "lv1List" entry was written, the list reads as null.
        lv1List = data.getParcelableArrayList("lv1List");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        data.putParcelableArrayList("lv1List",lv1List);
        dest.writeBundle(data);
    }

    public static final Creator<SlideResourceInterestsStatus> CREATOR = new Creator<SlideResourceInterestsStatus>() {
        @Override
        public SlideResourceInterestsStatus createFromParcel(Parcel source) {
            return new SlideResourceInterestsStatus(source);
        }

        @Override
        public SlideResourceInterestsStatus[] newArray(int size) {
            return new SlideResourceInterestsStatus[size];
        }
    };
}
