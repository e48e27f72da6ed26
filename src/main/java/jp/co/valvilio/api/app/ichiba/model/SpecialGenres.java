/*
 * Holds two lists of genre ids, one for liquor and one for medicine, filled by Gson from JSON keys
 * of the same names. Both lists are packed into one Bundle for a Parcel and read back by those
 * string keys. Setters copy what they are given and getters return read-only views, so callers can
 * never change the stored lists directly.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List of genres, categories, that correspond to liquor or medicine.
 */
public class SpecialGenres implements Parcelable, Gsonable {

    public static final Creator<SpecialGenres> CREATOR = new Creator<SpecialGenres>() {
        @Override
        public SpecialGenres createFromParcel(Parcel source) {
            return new SpecialGenres(source);
        }

        @Override
        public SpecialGenres[] newArray(int size) {
            return new SpecialGenres[size];
        }
    };

    @SerializedName("liquorGenres")
    private List<Integer> liquorGenres = new ArrayList<>();

    @SerializedName("medicineGenres")
    private List<Integer> medicineGenres = new ArrayList<>();

    public SpecialGenres() {
        /* Empty */
    }

    private SpecialGenres(Parcel src) {
        Bundle b = src.readBundle(getClass().getClassLoader());
        // The class loader lets the Bundle unparcel; a missing key leaves the field null, and the
        // getters then throw.
        liquorGenres = b.getIntegerArrayList("liquorGenres");
        medicineGenres = b.getIntegerArrayList("medicineGenres");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        // putIntegerArrayList needs an ArrayList, but the field is typed as List, so it is copied
        // first.
        b.putIntegerArrayList("liquorGenres", new ArrayList<>(liquorGenres));
        b.putIntegerArrayList("medicineGenres", new ArrayList<>(medicineGenres));
        dest.writeBundle(b);
    }

    public List<Integer> getLiquorGenres() {
        // The view is read-only, but it tracks this list; a later setter swaps in a new list,
        // which the old view does not see.
        return Collections.unmodifiableList(liquorGenres);
    }

    public void setLiquorGenres(List<Integer> liquorGenres) {
        // The copy keeps caller changes out, and a null argument throws.
        this.liquorGenres = new ArrayList<>(liquorGenres);
    }

    public List<Integer> getMedicineGenres() {
        return Collections.unmodifiableList(medicineGenres);
    }

    public void setMedicineGenres(List<Integer> medicineGenres) {
        this.medicineGenres = new ArrayList<>(medicineGenres);
    }
}
