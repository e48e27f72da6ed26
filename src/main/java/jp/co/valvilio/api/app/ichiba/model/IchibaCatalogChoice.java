/*
 * Holds one choice group of a product catalog: an id, a name, a style stored as an int id, a sort
 * order and a list of IchibaCatalogChoiceValue entries. Gson fills it from JSON. The string
 * constants at the bottom equal the JSON names and also serve as the Bundle keys for the Parcel
 * form. writeToParcel writes that one Bundle, and the Parcel constructor reads it back key by key.
 * The style getter and setter convert between the int id and CatalogChoiceStyleType.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.type.CatalogChoiceStyleType;

/**
 * 製品カタログの販売元一覧/選択肢群.
 *
 */
public class IchibaCatalogChoice implements Parcelable, Gsonable {
    public static final Creator<IchibaCatalogChoice> CREATOR = new Creator<IchibaCatalogChoice>() {
        @Override
        public IchibaCatalogChoice createFromParcel(final Parcel source) {
            return new IchibaCatalogChoice(source);
        }

        @Override
        public IchibaCatalogChoice[] newArray(final int size) {
            return new IchibaCatalogChoice[size];
        }
    };
    /*
     * JSON Tag
     */
    @SerializedName(value = "choiceId")
    private int choiceId;

    /**
     * Defaults to "", so a JSON object without "choiceName" yields an empty name. The Parcel path
     * can still restore null if null was written.
     */
    @SerializedName(value = "choiceName")
    private String choiceName = "";

    /**
     * Stored as the int id, and defaults to the UNKNOWN id when the JSON has no "choiceStyle".
     */
    @SerializedName(value = "choiceStyle")
    private int choiceStyle = CatalogChoiceStyleType.UNKNOWN.getId();

    @SerializedName(value = "orderBy")
    private int orderBy;

    /**
     * Has no default, so it is null when the JSON has no "ichibaChoiceValues" key, and
     * getChoiceValues then returns null.
     */
    @SerializedName(value = "ichibaChoiceValues")
    private List<IchibaCatalogChoiceValue> choiceValues;

    /**
     * デフォルトコンストラクタ
     */
    public IchibaCatalogChoice() {
        // NOP
    }

    /**
     * コンストラクタ
     *
     * @param source Parcel
     */
    public IchibaCatalogChoice(final Parcel source) {
        // The class loader lets the Bundle load IchibaCatalogChoiceValue for the nested list.
        Bundle bundle = source.readBundle(getClass().getClassLoader());

        choiceId = bundle.getInt(TAG_CHOICE_ID);
        choiceName = bundle.getString(TAG_CHOICE_NAME);
        choiceStyle = bundle.getInt(TAG_CHOICE_STYLE);
        orderBy = bundle.getInt(TAG_ORDER_BY);
        // Reads back null when null was written, which matches the null branch in writeToParcel.
        choiceValues = bundle.getParcelableArrayList(TAG_CHOICE_VALUES);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_CHOICE_ID, choiceId);
        bundle.putString(TAG_CHOICE_NAME, choiceName);
        bundle.putInt(TAG_CHOICE_STYLE, choiceStyle);
        bundle.putInt(TAG_ORDER_BY, orderBy);
        // The list is copied into an ArrayList of Parcelable because putParcelableArrayList
        // accepts only that type. Each element is written by IchibaCatalogChoiceValue's own
        // writeToParcel. A null list is written as null.
        bundle.putParcelableArrayList(TAG_CHOICE_VALUES, choiceValues == null ? null : new ArrayList<Parcelable>(choiceValues));

        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(final int choiceId) {
        this.choiceId = choiceId;
    }

    public String getChoiceName() {
        return choiceName;
    }

    public void setChoiceName(final String choiceName) {
        this.choiceName = choiceName;
    }

    public CatalogChoiceStyleType getChoiceStyle() {
        // Recomputed from the int id on each call through CatalogChoiceStyleType.of.
        return CatalogChoiceStyleType.of(choiceStyle);
    }

    public void setChoiceStyle(CatalogChoiceStyleType type) {
        // Stores only the enum's id, which is the form used both in JSON and in the Parcel.
        this.choiceStyle = type.getId();
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(final int orderBy) {
        this.orderBy = orderBy;
    }

    public List<IchibaCatalogChoiceValue> getChoiceValues() {
        // Returns the stored list itself, or null when none was set.
        return choiceValues;
    }

    public void setChoiceValues(final List<IchibaCatalogChoiceValue> choiceValues) {
        this.choiceValues = choiceValues;
    }

    /**
     * JSON key: {@code "choiceId"}.
     */
    public static final String TAG_CHOICE_ID = "choiceId";
    /**
     * JSON key: {@code "choiceName"}
     */
    public static final String TAG_CHOICE_NAME = "choiceName";
    /**
     * JSON key: {@code "choiceStyle"}
     */
    public static final String TAG_CHOICE_STYLE = "choiceStyle";
    /**
     * JSON key: {@code "orderBy"}
     */
    public static final String TAG_ORDER_BY = "orderBy";
    /**
     * JSON key: {@code "ichibaChoiceValues"}
     */
    public static final String TAG_CHOICE_VALUES = "ichibaChoiceValues";
}
