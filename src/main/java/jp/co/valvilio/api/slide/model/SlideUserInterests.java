/*
 * Collects interest units in an ordered list and joins their request tokens with commas, so units
 * "3-5" and "7" give "3-5,7". writeToParcel stores that same joined string in the Bundle. The
 * Parcel constructor rebuilds the list by passing the string to
 * SlideStringParser.parseInterestUnits, so that parser must accept exactly the format
 * getRequestFormat produces.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.slide.util.SlideStringParser;

import org.jsoup.helper.StringUtil;

public class SlideUserInterests implements Parcelable, Gsonable {

    /**
     * Starts as an empty list so that add works on an instance built with the no-argument
     * constructor.
     */
    private List<SlideUserInterestUnit> interests = new ArrayList<>();

    public SlideUserInterests() {
    }

    public SlideUserInterests(Parcel in) {
        Bundle _bundle = in.readBundle(getClass().getClassLoader());
        String interests = _bundle.getString("interests");
        this.setInterests(SlideStringParser.parseInterestUnits(interests));
    }

    /**
     * Keeps the caller's list itself rather than a copy, so add and any later changes to that list
     * affect each other.
     */
    public SlideUserInterests(List<SlideUserInterestUnit> interests) {
        this.interests = interests;
    }

    public List<SlideUserInterestUnit> getInterests() {
        return interests;
    }

    public void setInterests(List<SlideUserInterestUnit> interests) {
        this.interests = interests;
    }

    public void add(SlideUserInterestUnit interest) {
        this.interests.add(interest);
    }

    public String getRequestFormat() {
        List<String> list = new ArrayList<>();

        for (SlideUserInterestUnit interest : interests) {
            list.add(interest.getRequestFormat());
        }

        return StringUtil.join(list, ",");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sends the units as one joined string rather than as Parcelable items, so a unit whose
     * secondLevel is 0 travels as its first level alone.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle _bundle = new Bundle();
        _bundle.putString("interests", this.getRequestFormat());
        dest.writeBundle(_bundle);
    }

    public static final Parcelable.Creator<SlideUserInterests> CREATOR = new Parcelable.Creator<SlideUserInterests>() {
        @Override
        public SlideUserInterests createFromParcel(Parcel in) {
            return new SlideUserInterests(in);
        }

        @Override
        public SlideUserInterests[] newArray(int size) {
            return new SlideUserInterests[size];
        }
    };
}
