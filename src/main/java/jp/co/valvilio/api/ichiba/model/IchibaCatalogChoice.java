/*
 * Describes one selectable option of a catalog entry: a named choice with an id, a display style,
 * a sort position and its list of IchibaCatalogChoiceValue items. Gson fills it from JSON keys
 * that are the same strings as the TAG constants, and parcelling stores each field in a Bundle
 * under those same names. The style is kept as an int id and is converted to and from
 * CatalogChoiceStyleType only in its getter and setter, so the JSON and parcel forms carry the
 * plain number.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.model.type.CatalogChoiceStyleType;

public class IchibaCatalogChoice implements Parcelable, Gsonable {
    /**
     * Each constant equals both the JSON key and the Bundle key of one field.
     */
    public static final String TAG_CHOICE_NAME = "choiceName";
    public static final String TAG_CHOICE_ID = "choiceId";
    public static final String TAG_CHOICE_STYLE = "choiceStyle";
    public static final String TAG_ORDER_BY = "orderBy";
    public static final String TAG_CHOICE_VALUES = "ichibaChoiceValues";

    @SerializedName(value = "choiceName")
    private String choiceName = "";

    @SerializedName(value = "choiceId")
    private int choiceId;

    /**
     * Defaults to the id of UNKNOWN, so an object built by the no-argument constructor, or parsed
     * from JSON without this key, still has a defined style.
     */
    @SerializedName(value = "choiceStyle")
    private int choiceStyle = CatalogChoiceStyleType.UNKNOWN.getId();

    @SerializedName(value = "orderBy")
    private int orderBy;

    @SerializedName(value = "ichibaChoiceValues")
    private List<IchibaCatalogChoiceValue> choiceValues;

    public IchibaCatalogChoice() {

    }

    public IchibaCatalogChoice(Parcel in) {
        // The class's loader is needed so that the Bundle can rebuild the nested choice value
        // items.
        final Bundle data = in.readBundle(getClass().getClassLoader());

        this.choiceId = data.getInt("choiceId");
        this.choiceName = data.getString("choiceName");
        this.choiceStyle = data.getInt("choiceStyle");
        this.orderBy = data.getInt("orderBy");
        // The list read back is an ArrayList or null, whatever List type was set before
        // parcelling.
        this.choiceValues = data.getParcelableArrayList("ichibaChoiceValues");
    }

    public static final Parcelable.Creator<IchibaCatalogChoice> CREATOR = new Parcelable.Creator<IchibaCatalogChoice>() {

        @Override
        public IchibaCatalogChoice createFromParcel(Parcel source) {
            return new IchibaCatalogChoice(source);
        }

        @Override
        public IchibaCatalogChoice[] newArray(int size) {
            return new IchibaCatalogChoice[size];
        }
    };

    public void writeToParcel(Parcel dest, int arg1) {
        final Bundle bundle = new Bundle();
        bundle.putInt("choiceId", choiceId);
        bundle.putString("choiceName", choiceName);
        bundle.putInt("choiceStyle", choiceStyle);
        bundle.putInt("orderBy", orderBy);
        // Bundle stores only ArrayList, hence the copy. A null choiceValues is stored as null.
        bundle.putParcelableArrayList("ichibaChoiceValues",
                choiceValues == null ? null : new ArrayList<IchibaCatalogChoiceValue>(choiceValues));
        dest.writeBundle(bundle);
    }

    public int describeContents() {
        return 0;
    }

    public int getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(int choiceId) {
        this.choiceId = choiceId;
    }

    public String getChoiceName() {
        return choiceName;
    }

    public void setChoiceName(String choiceName) {
        this.choiceName = choiceName;
    }

    /**
     * The stored int is handed to CatalogChoiceStyleType.of to get the enum value; that method
     * decides what to return for an id it does not know.
     */
    public CatalogChoiceStyleType getChoiceStyle() {
        return CatalogChoiceStyleType.of(this.choiceStyle);
    }

    public void setChoiceStyle(CatalogChoiceStyleType choiceStyle) {
        // A null argument throws NullPointerException here, because getId is called on it.
        this.choiceStyle = choiceStyle.getId();
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public List<IchibaCatalogChoiceValue> getChoiceValues() {
        return choiceValues;
    }

    public void setChoiceValues(List<IchibaCatalogChoiceValue> choiceValues) {
        this.choiceValues = choiceValues;
    }
}
