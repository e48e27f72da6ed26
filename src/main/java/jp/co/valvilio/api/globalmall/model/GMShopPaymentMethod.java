/*
 * Holds one shop payment method that Gson fills from JSON and that moves between Android
 * components as a Parcelable. writeToParcel packs every field into a single Bundle keyed by field
 * name. The Parcel constructor, reached through CREATOR, reads the same keys back, so both lists
 * must stay in step, although their order does not matter. equals compares the identifiers, the
 * names and the descriptions field by field.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMShopPaymentMethod
implements Parcelable {
    /**
     * Raw Creator that the Android framework uses to rebuild instances; newArray returns a typed
     * GMShopPaymentMethod[] of the requested size, not an Object[].
     */
    public static final Parcelable.Creator<GMShopPaymentMethod> CREATOR = new Parcelable.Creator(){

        private GMShopPaymentMethod readFromParcel(Parcel parcel) {
            return new GMShopPaymentMethod(parcel);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GMShopPaymentMethod[size];
        }
    };
    @SerializedName(value="currencyCode")
    private String currencyCode;
    @SerializedName(value="description")
    private String description;
    @SerializedName(value="descriptionMultiLang")
    private MultiLang descriptionMultiLang;
    @SerializedName(value="inactiveTime")
    private String inactiveTime;
    @SerializedName(value="liveEndTime")
    private String liveEndTime;
    @SerializedName(value="liveStartTime")
    private String liveStartTime;
    @SerializedName(value="merchantPaymentMethodId")
    private String merchantPaymentMethodId;
    @SerializedName(value="name")
    private String name;
    @SerializedName(value="nameMultiLang")
    private MultiLang nameMultiLang;
    @SerializedName(value="paymentMethodId")
    private String paymentMethodId;
    @SerializedName(value="shopPaymentMethodId")
    private String shopPaymentMethodId;

    /**
     * Empty constructor used by Gson, which then assigns the private fields by reflection under
     * the serialized names above.
     */
    public GMShopPaymentMethod() {
    }

    public GMShopPaymentMethod(Parcel parcel) {
        // The class loader is passed so the nested MultiLang values in the Bundle can be
        // unmarshalled; a key absent from the Bundle leaves its field null.
        Bundle bundle = parcel.readBundle(this.getClass().getClassLoader());
        this.paymentMethodId = bundle.getString("paymentMethodId");
        this.merchantPaymentMethodId = bundle.getString("merchantPaymentMethodId");
        this.shopPaymentMethodId = bundle.getString("shopPaymentMethodId");
        this.name = bundle.getString("name");
        this.nameMultiLang = (MultiLang)bundle.getParcelable("nameMultiLang");
        this.description = bundle.getString("description");
        this.descriptionMultiLang = (MultiLang)bundle.getParcelable("descriptionMultiLang");
        this.currencyCode = bundle.getString("currencyCode");
        this.inactiveTime = bundle.getString("inactiveTime");
        this.liveStartTime = bundle.getString("liveStartTime");
        this.liveEndTime = bundle.getString("liveEndTime");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        // Starts false, so a null argument or an object of another class returns false without any
        // field comparison.
        boolean result = false;
        if (object != null) {
            if (object == this) {
                result = true;
            } else if (object instanceof GMShopPaymentMethod) {
                GMShopPaymentMethod other = (GMShopPaymentMethod)object;
                // The non-short-circuit & runs every ModelUtils.areEqual call even after a
                // mismatch; the result is true only when all seven pairs match, e.g. equal ids but
                // different names give false.
                result = ModelUtils.areEqual(this.paymentMethodId, other.paymentMethodId) & ModelUtils.areEqual(this.merchantPaymentMethodId, other.merchantPaymentMethodId) & ModelUtils.areEqual(this.shopPaymentMethodId, other.shopPaymentMethodId) & ModelUtils.areEqual(this.name, other.name) & ModelUtils.areEqual(this.nameMultiLang, other.nameMultiLang) & ModelUtils.areEqual(this.description, other.description) & ModelUtils.areEqual(this.descriptionMultiLang, other.descriptionMultiLang);
            }
        }
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // All eleven fields go into one Bundle, written as a single Parcel entry; each key here
        // must match the key the Parcel constructor reads, or that field comes back null.
        Bundle bundle = new Bundle();
        bundle.putString("paymentMethodId", this.paymentMethodId);
        bundle.putString("merchantPaymentMethodId", this.merchantPaymentMethodId);
        bundle.putString("shopPaymentMethodId", this.shopPaymentMethodId);
        bundle.putString("name", this.name);
        bundle.putParcelable("nameMultiLang", this.nameMultiLang);
        bundle.putString("description", this.description);
        bundle.putParcelable("descriptionMultiLang", this.descriptionMultiLang);
        bundle.putString("currencyCode", this.currencyCode);
        bundle.putString("inactiveTime", this.inactiveTime);
        bundle.putString("liveStartTime", this.liveStartTime);
        bundle.putString("liveEndTime", this.liveEndTime);
        parcel.writeBundle(bundle);
    }

}
