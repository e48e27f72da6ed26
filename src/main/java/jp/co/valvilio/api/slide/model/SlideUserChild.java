/*
 * Holds one child's birth year and gender, renders them as the short text used in requests, and
 * carries both values across a Parcel inside a Bundle. Gender travels as its int value() and is
 * restored through UserGenderType.of.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.slide.model.type.UserGenderType;

/**
 * Response model class for child info.
 */
public class SlideUserChild implements Parcelable, Gsonable {

    private int birthYear;
    private UserGenderType gender;

    public SlideUserChild(int birthYear, UserGenderType gender) {
        this.birthYear = birthYear;
        this.gender = gender;
    }

    public SlideUserChild(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        birthYear = bundle.getInt("birthYear");
        gender = UserGenderType.of(bundle.getInt("gender"));
    }

    public int getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public UserGenderType getGender() {
        return gender;
    }

    public void setGender(UserGenderType gender) {
        this.gender = gender;
    }

    public String getRequestFormat() {
        // Puts the gender first, then the year. A gender whose value() is 2 with birthYear 2012
        // gives "2-2012", and a null gender throws.
        return Integer.toString(getGender().value()) + "-" + Integer.toString(getBirthYear());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("birthYear", getBirthYear());
        // gender must be non-null when parceling, because its value() is read. On reading, a
        // missing key gives 0 to UserGenderType.of.
        bundle.putInt("gender", getGender().value());
        dest.writeBundle(bundle);
    }

    public static final Creator<SlideUserChild> CREATOR = new Creator<SlideUserChild>() {
        @Override
        public SlideUserChild createFromParcel(Parcel in) {
            return new SlideUserChild(in);
        }

        @Override
        public SlideUserChild[] newArray(int size) {
            return new SlideUserChild[size];
        }
    };
}
