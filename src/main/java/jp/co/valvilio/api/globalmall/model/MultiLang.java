/*
 * Stores one label in several locale variants plus a plain value, read from JSON by locale key and
 * carried through either a Parcel or Java serialization. Parceling writes the seven strings in a
 * fixed order with no Bundle, so the Parcel constructor must read them in exactly that order.
 * equals and hashCode cover all seven strings, while ordering looks only at value.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.utils.ModelUtils;

/**
 * For multi-language labels.
 */
public class MultiLang implements Parcelable, Serializable, Comparable {

    /**
     * The Value.
     */
    @SerializedName(value = "value")
    public String value;

    /**
     * The English (United Kingdom).
     */
    @SerializedName(value = "en_GB")
    public String englishGb;

    /**
     * The Indonesian.
     */
    @SerializedName(value = "id_ID")
    public String indonesian;
    
    /**
     * The Spanish.
     */
    @SerializedName(value = "es_ES")
    public String spanish;

    /**
     * The Japanese.
     */
    @SerializedName(value = "ja_JP")
    public String japanese;

    /**
     * The Taiwanese.
     */
    @SerializedName(value = "zh_TW")
    public String taiwanese;

    /**
     * The Thai.
     */
    @SerializedName(value = "th_TH")
    public String thai;

    /**
     * Instantiates a new Multi lang.
     */
    public MultiLang() {
        // Set default values
        value = "";
        // Every string starts empty rather than null; when JSON is read into a new instance, keys
        // absent from the JSON keep this empty default.
        englishGb = "";
        indonesian = "";
        spanish = "";
        japanese = "";
        taiwanese = "";
        thai = "";
    }

    /**
     * A creator to create a {@link jp.co.valvilio.api.globalmall.model.MultiLang} object
     * from a {@link android.os.Parcel} object.
     */
    public static final Creator<MultiLang> CREATOR = new Creator<MultiLang>() {
        @Override
        public MultiLang createFromParcel(Parcel in) {
            return new MultiLang(in);
        }

        @Override
        public MultiLang[] newArray(int size) {
            return new MultiLang[size];
        }
    };

    /**
     * Instantiates a new Multi lang.
     *
     * @param in the in
     */
    public MultiLang(Parcel in) {
        // Reads must follow the write order in writeToParcel exactly: value, English, Indonesian,
        // Spanish, Japanese, Taiwanese, Thai. A new field has to be added at the same position in
        // both methods, or every later field shifts.
        value = in.readString();
        englishGb = in.readString();
        indonesian = in.readString();
        spanish = in.readString();
        japanese = in.readString();
        taiwanese = in.readString();
        thai = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(englishGb);
        dest.writeString(indonesian);
        dest.writeString(spanish);
        dest.writeString(japanese);
        dest.writeString(taiwanese);
        dest.writeString(thai);
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;
        if (o != null) {
            if (o == this) {
                isEqual = true;
            } else if (o instanceof MultiLang) {
                MultiLang other = (MultiLang) o;
                // The non-short-circuit & runs all seven comparisons; on plain booleans the result
                // is the same as with &&.
                isEqual = (ModelUtils.areEqual(value, other.value)
                        & ModelUtils.areEqual(englishGb, other.englishGb)
                        & ModelUtils.areEqual(indonesian, other.indonesian)
                        & ModelUtils.areEqual(spanish, other.spanish)
                        & ModelUtils.areEqual(japanese, other.japanese)
                        & ModelUtils.areEqual(taiwanese, other.taiwanese)
                        & ModelUtils.areEqual(thai, other.thai));
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Folds the seven hashes with multiplier 31, a null field counting as 0. For an object
        // whose fields are all empty strings, each term is 0, so the result is 0.
        int result = (value != null) ? value.hashCode() : 0;
        result = 31 * result + ((englishGb != null) ? englishGb.hashCode() : 0);
        result = 31 * result + ((indonesian != null) ? indonesian.hashCode() : 0);
        result = 31 * result + ((spanish != null) ? spanish.hashCode() : 0);
        result = 31 * result + ((japanese != null) ? japanese.hashCode() : 0);
        result = 31 * result + ((taiwanese != null) ? taiwanese.hashCode() : 0);
        result = 31 * result + ((thai != null) ? thai.hashCode() : 0);

        return result;
    }

    @Override
    public int compareTo(Object object) {
        // The cast throws ClassCastException for any argument that is not a MultiLang.
        return compareByValue((MultiLang) object);
    }

    private int compareByValue(MultiLang another) {
        // Orders by value alone with String.compareTo, so two objects that differ only in a locale
        // compare as 0 even when equals returns false. A null value on either side throws
        // NullPointerException.
        return value.compareTo(another.value);
    }
}
