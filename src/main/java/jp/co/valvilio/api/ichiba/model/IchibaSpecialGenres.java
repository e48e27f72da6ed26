/*
 * Holds two lists of genre ids, one for liquor and one for medicine. Gson fills them from JSON,
 * and they are carried as a Parcelable through a Bundle. Setters store copies and getters return
 * read-only views, so callers cannot change the held lists in place.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaSpecialGenres implements Parcelable, Gsonable {

    /**
     * Both lists start empty, so an object built with the no-arg constructor, or by Gson when a
     * key is missing, has empty lists.
     */
    @SerializedName(value = "liquorGenres")
    private List<Integer> liquorGenres = new ArrayList<>();
    @SerializedName(value = "medicineGenres")
    private List<Integer> medicineGenres = new ArrayList<>();

    public IchibaSpecialGenres() {
    }

    private static final String TAG_LIQUOR = "liquorGenres";
    private static final String TAG_MEDICINE = "medicineGenres";

    private IchibaSpecialGenres(Parcel p) {
        Bundle b = p.readBundle(getClass().getClassLoader());
        liquorGenres = b.getIntegerArrayList(TAG_LIQUOR);
        medicineGenres = b.getIntegerArrayList(TAG_MEDICINE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        // Bundle only accepts an ArrayList here, so each list is copied into one before it is
        // stored.
        b.putIntegerArrayList(TAG_LIQUOR, new ArrayList<>(liquorGenres));
        b.putIntegerArrayList(TAG_MEDICINE, new ArrayList<>(medicineGenres));
        dest.writeBundle(b);
    }

    public static final Parcelable.Creator<IchibaSpecialGenres> CREATOR = new Parcelable.Creator<IchibaSpecialGenres>() {
        public IchibaSpecialGenres createFromParcel(Parcel in) {
            return new IchibaSpecialGenres(in);
        }

        public IchibaSpecialGenres[] newArray(int size) {
            return new IchibaSpecialGenres[size];
        }
    };

    public List<Integer> getLiquorGenres() {
        // The view wraps the list held right now. A later setter call swaps in a new list, so
        // views taken earlier keep the old contents.
        return Collections.unmodifiableList(liquorGenres);
    }

    public void setLiquorGenres(List<Integer> liquorGenres) {
        // Because of the copy, later changes to the caller's list do not reach this object. A null
        // argument makes the ArrayList constructor throw NullPointerException.
        this.liquorGenres = new ArrayList<>(liquorGenres);
    }

    public List<Integer> getMedicineGenres() {
        return Collections.unmodifiableList(medicineGenres);
    }

    public void setMedicineGenres(List<Integer> medicineGenres) {
        this.medicineGenres = new ArrayList<>(medicineGenres);
    }

}
