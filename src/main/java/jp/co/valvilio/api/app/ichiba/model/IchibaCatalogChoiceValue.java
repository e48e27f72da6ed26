/*
 * Holds one selectable value inside a catalog choice group: an id, its text and a sort order. Gson
 * fills it from JSON. The TAG constants equal the JSON names and double as the keys of the single
 * Bundle used for the Parcel form. IchibaCatalogChoice writes and reads lists of these through
 * writeToParcel and the Parcel constructor.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 製品カタログの販売元一覧/選択肢群/選択肢値一覧
 *
 */
public class IchibaCatalogChoiceValue implements Parcelable, Gsonable {
    public static final Creator<IchibaCatalogChoiceValue> CREATOR = new Creator<IchibaCatalogChoiceValue>() {
        @Override
        public IchibaCatalogChoiceValue createFromParcel(final Parcel source) {
            return new IchibaCatalogChoiceValue(source);
        }

        @Override
        public IchibaCatalogChoiceValue[] newArray(final int size) {
            return new IchibaCatalogChoiceValue[size];
        }
    };
    /*
     * JSON Tag
     */
    @SerializedName(value = "valueId")
    private int valueId;

    /**
     * Defaults to "" when the JSON has no "value" key, while valueId and orderBy stay 0 when their
     * keys are absent.
     */
    @SerializedName(value = "value")
    private String value = "";

    @SerializedName(value = "orderBy")
    private int orderBy;

    /**
     * デフォルトコンストラクタ
     */
    public IchibaCatalogChoiceValue() {
        // NOP
    }

    /**
     * コンストラクタ
     *
     * @param source Parcel
     */
    public IchibaCatalogChoiceValue(final Parcel source) {
        // A missing int key reads as 0 and a missing string key reads as null, so these keys must
        // match the ones used in writeToParcel.
        Bundle bundle = source.readBundle(getClass().getClassLoader());

        valueId = bundle.getInt(TAG_VALUE_ID);
        value = bundle.getString(TAG_VALUE);
        orderBy = bundle.getInt(TAG_ORDER_BY);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_VALUE_ID, valueId);
        bundle.putString(TAG_VALUE, value);
        // This TAG_ORDER_BY has the same text as IchibaCatalogChoice's, which is harmless because
        // each object writes its own Bundle.
        bundle.putInt(TAG_ORDER_BY, orderBy);

        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getValueId() {
        return valueId;
    }

    public void setValueId(final int valueId) {
        this.valueId = valueId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(final int orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * JSON key: {@code "valueId"}.
     */
    public static final String TAG_VALUE_ID = "valueId";
    /**
     * JSON key: {@code "value"}
     */
    public static final String TAG_VALUE = "value";
    /**
     * JSON key: {@code "orderBy"}
     */
    public static final String TAG_ORDER_BY = "orderBy";
}
