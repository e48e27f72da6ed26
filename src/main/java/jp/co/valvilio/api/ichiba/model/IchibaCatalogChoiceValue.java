/*
 * A single value within a catalog choice: an id, display text and a sort position, mapped by Gson
 * from keys equal to the TAG constants. writeToParcel stores the three fields in a Bundle under
 * the same names, and the Parcel constructor reads them back. This is how IchibaCatalogChoice
 * carries its value list through a parcel.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaCatalogChoiceValue implements Parcelable, Gsonable {
    public static final String TAG_VALUE_ID = "valueId";
    public static final String TAG_VALUE = "value";
    public static final String TAG_ORDER_BY = "orderBy";

    @SerializedName(value = "valueId")
    private int valueId;

    /**
     * Starts empty rather than null, so a value parsed from JSON without this key still yields a
     * string. After unparcelling it is null if the key was absent from the Bundle.
     */
    @SerializedName(value = "value")
    private String value = "";

    @SerializedName(value = "orderBy")
    private int orderBy;

    public IchibaCatalogChoiceValue() {

    }

    public IchibaCatalogChoiceValue(Parcel in) {
        final Bundle data = in.readBundle(getClass().getClassLoader());

        // A missing int key reads as 0, so an absent id or order comes back as 0.
        this.valueId = data.getInt("valueId");
        this.value = data.getString("value");
        this.orderBy = data.getInt("orderBy");
    }

    public static final Parcelable.Creator<IchibaCatalogChoiceValue> CREATOR = new Parcelable.Creator<IchibaCatalogChoiceValue>() {

        @Override
        public IchibaCatalogChoiceValue createFromParcel(Parcel source) {
            return new IchibaCatalogChoiceValue(source);
        }

        @Override
        public IchibaCatalogChoiceValue[] newArray(int size) {
            return new IchibaCatalogChoiceValue[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        final Bundle bundle = new Bundle();
        bundle.putInt("valueId", valueId);
        bundle.putString("value", value);
        bundle.putInt("orderBy", orderBy);
        dest.writeBundle(bundle);
    }

    public int describeContents() {
        return 0;
    }

    public int getValueId() {
        return valueId;
    }

    public void setValueId(int valueId) {
        this.valueId = valueId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }
}
