/*
 * Describes one shop shipping method: its identifiers, a localized name and description, three
 * flags, time strings, a warehouse, a currency and a GMRateSchedule. Gson fills the fields from
 * JSON. The object crosses Android component boundaries as a Parcelable whose whole state is one
 * Bundle keyed by field name. writeToParcel and the Parcel constructor list the same sixteen keys,
 * and equals compares all sixteen fields, so a field added to any one of these three methods needs
 * adding to the other two.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMShopShippingMethod
implements Parcelable {
    /**
     * Raw Creator: createFromParcel delegates to the Parcel constructor, and newArray returns a
     * typed GMShopShippingMethod[] of the requested size.
     */
    public static final Parcelable.Creator<GMShopShippingMethod> CREATOR = new Parcelable.Creator(){

        private GMShopShippingMethod readFromParcel(Parcel parcel) {
            return new GMShopShippingMethod(parcel);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GMShopShippingMethod[size];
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
    /**
     * Primitive flag: a JSON object without this key leaves it false, and so does a Bundle without
     * the key on read; the same holds for isDomestic and isIntl.
     */
    @SerializedName(value="isDefault")
    private boolean isDefault;
    @SerializedName(value="isDomestic")
    private boolean isDomestic;
    @SerializedName(value="isIntl")
    private boolean isIntl;
    @SerializedName(value="liveEndTime")
    private String liveEndTime;
    @SerializedName(value="liveStartTime")
    private String liveStartTime;
    @SerializedName(value="merchantShippingMethodId")
    private String merchantShippingMethodId;
    @SerializedName(value="name")
    private String name;
    @SerializedName(value="nameMultiLang")
    private MultiLang nameMultiLang;
    /**
     * Nested Parcelable, so it travels inside this object's Bundle and takes part in equals.
     */
    @SerializedName(value="rateSchedule")
    private GMRateSchedule rateSchedule;
    @SerializedName(value="shippingMethodId")
    private String shippingMethodId;
    @SerializedName(value="shopShippingMethodId")
    private String shopShippingMethodId;
    @SerializedName(value="warehouseId")
    private String warehouseId;

    /**
     * Empty constructor used by Gson before it assigns the fields.
     */
    public GMShopShippingMethod() {
    }

    public GMShopShippingMethod(Parcel parcel) {
        // The class loader is needed to unmarshal the nested MultiLang and GMRateSchedule values;
        // for any key the Bundle lacks, getString gives null and getBoolean gives false.
        Bundle bundle = parcel.readBundle(this.getClass().getClassLoader());
        this.shippingMethodId = bundle.getString("shippingMethodId");
        this.merchantShippingMethodId = bundle.getString("merchantShippingMethodId");
        this.shopShippingMethodId = bundle.getString("shopShippingMethodId");
        this.name = bundle.getString("name");
        this.nameMultiLang = (MultiLang)bundle.getParcelable("nameMultiLang");
        this.description = bundle.getString("description");
        this.descriptionMultiLang = (MultiLang)bundle.getParcelable("descriptionMultiLang");
        this.isDefault = bundle.getBoolean("isDefault");
        this.isDomestic = bundle.getBoolean("isDomestic");
        this.isIntl = bundle.getBoolean("isIntl");
        this.inactiveTime = bundle.getString("inactiveTime");
        this.liveStartTime = bundle.getString("liveStartTime");
        this.liveEndTime = bundle.getString("liveEndTime");
        this.warehouseId = bundle.getString("warehouseId");
        this.currencyCode = bundle.getString("currencyCode");
        this.rateSchedule = (GMRateSchedule)bundle.getParcelable("rateSchedule");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (object != null) {
            if (object == this) {
                result = true;
            } else if (object instanceof GMShopShippingMethod) {
                GMShopShippingMethod other = (GMShopShippingMethod)object;
                // The non-short-circuit & evaluates every comparison; the three flags use ==, and
                // the rest go through ModelUtils.areEqual. For example, two methods equal in every
                // field except isIntl give true & … & false, so the result is false.
                result = ModelUtils.areEqual(this.shippingMethodId, other.shippingMethodId) & ModelUtils.areEqual(this.merchantShippingMethodId, other.merchantShippingMethodId) & ModelUtils.areEqual(this.shopShippingMethodId, other.shopShippingMethodId) & ModelUtils.areEqual(this.name, other.name) & ModelUtils.areEqual(this.nameMultiLang, other.nameMultiLang) & ModelUtils.areEqual(this.description, other.description) & ModelUtils.areEqual(this.descriptionMultiLang, other.descriptionMultiLang) & this.isDefault == other.isDefault & this.isDomestic == other.isDomestic & this.isIntl == other.isIntl & ModelUtils.areEqual(this.inactiveTime, other.inactiveTime) & ModelUtils.areEqual(this.liveStartTime, other.liveStartTime) & ModelUtils.areEqual(this.liveEndTime, other.liveEndTime) & ModelUtils.areEqual(this.warehouseId, other.warehouseId) & ModelUtils.areEqual(this.currencyCode, other.currencyCode) & ModelUtils.areEqual(this.rateSchedule, other.rateSchedule);
            }
        }
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The Bundle keys are the field names and match the Parcel constructor's keys;
        // putParcelable nests the MultiLang and GMRateSchedule values through their own
        // writeToParcel.
        Bundle bundle = new Bundle();
        bundle.putString("shippingMethodId", this.shippingMethodId);
        bundle.putString("merchantShippingMethodId", this.merchantShippingMethodId);
        bundle.putString("shopShippingMethodId", this.shopShippingMethodId);
        bundle.putString("name", this.name);
        bundle.putParcelable("nameMultiLang", this.nameMultiLang);
        bundle.putString("description", this.description);
        bundle.putParcelable("descriptionMultiLang", this.descriptionMultiLang);
        bundle.putBoolean("isDefault", this.isDefault);
        bundle.putBoolean("isDomestic", this.isDomestic);
        bundle.putBoolean("isIntl", this.isIntl);
        bundle.putString("inactiveTime", this.inactiveTime);
        bundle.putString("liveStartTime", this.liveStartTime);
        bundle.putString("liveEndTime", this.liveEndTime);
        bundle.putString("warehouseId", this.warehouseId);
        bundle.putString("currencyCode", this.currencyCode);
        bundle.putParcelable("rateSchedule", this.rateSchedule);
        parcel.writeBundle(bundle);
    }

}
