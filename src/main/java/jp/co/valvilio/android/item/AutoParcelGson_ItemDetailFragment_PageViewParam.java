/*
 * Holds the four optional models of an item detail page view: the item, a CPC item, a point rate
 * item and coupon acquisition info. Instances are immutable, and any of the four may be null.
 * Equality and hashing use all four values. The object is written to and read back from a Parcel
 * in one fixed field order, so it can travel in a Bundle.
 */
package jp.co.valvilio.android.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import jp.co.valvilio.api.app.ichiba.model.CPCItem;
import jp.co.valvilio.api.app.ichiba.model.CouponAcquisitionInfo;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.PointRateItem;

final class AutoParcelGson_ItemDetailFragment_PageViewParam extends ItemDetailFragment.PageViewParam {

    /**
     * Parcelable requires this static CREATOR; it rebuilds an instance through the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AutoParcelGson_ItemDetailFragment_PageViewParam> CREATOR = new Parcelable.Creator<AutoParcelGson_ItemDetailFragment_PageViewParam>() {

        @Override
        public AutoParcelGson_ItemDetailFragment_PageViewParam[] newArray(int size) {
            return new AutoParcelGson_ItemDetailFragment_PageViewParam[size];
        }

        @Override
        public AutoParcelGson_ItemDetailFragment_PageViewParam createFromParcel(Parcel source) {
            return new AutoParcelGson_ItemDetailFragment_PageViewParam(source);
        }
    };

    /**
     * readValue needs this class's loader so the model types stored in the parcel can be resolved
     * when unparcelling.
     */
    private static final ClassLoader classLoader = AutoParcelGson_ItemDetailFragment_PageViewParam.class.getClassLoader();

    private final IchibaItem item;
    private final CPCItem cpcItem;
    private final PointRateItem pointRateItem;
    private final CouponAcquisitionInfo couponAcqInfo;

    AutoParcelGson_ItemDetailFragment_PageViewParam(IchibaItem item,
            CPCItem cpcItem,
            PointRateItem pointRateItem,
            CouponAcquisitionInfo couponAcqInfo) {
        this.item = item;
        this.cpcItem = cpcItem;
        this.pointRateItem = pointRateItem;
        this.couponAcqInfo = couponAcqInfo;
    }

    @Nullable
    @Override
    public IchibaItem getItem() {
        return item;
    }

    @Nullable
    @Override
    public CPCItem getCpcItem() {
        return cpcItem;
    }

    @Nullable
    @Override
    public PointRateItem getPointRateItem() {
        return pointRateItem;
    }

    @Nullable
    @Override
    public CouponAcquisitionInfo getCouponAcquisitionInfo() {
        return couponAcqInfo;
    }

    @Override
    public String toString() {
        return "PageViewParam{"
            + "item=" + item
            + ", cpcItem=" + cpcItem
            + ", pointRateItem=" + pointRateItem
            + ", couponAcqInfo=" + couponAcqInfo
            + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The check accepts any PageViewParam, not just this class, and compares through its
        // getters. Two params with the same four values are equal whatever their concrete class.
        // Null fields match only null.
        if (obj instanceof ItemDetailFragment.PageViewParam) {
            ItemDetailFragment.PageViewParam that = (ItemDetailFragment.PageViewParam) obj;
            return (this.item == null ? that.getItem() == null : this.item.equals(that.getItem()))
                && (this.cpcItem == null ? that.getCpcItem() == null : this.cpcItem.equals(that.getCpcItem()))
                && (this.pointRateItem == null ? that.getPointRateItem() == null : this.pointRateItem.equals(that.getPointRateItem()))
                && (this.couponAcqInfo == null ? that.getCouponAcquisitionInfo() == null : this.couponAcqInfo.equals(that.getCouponAcquisitionInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // with 0 for null. Overflow just wraps. Equal objects under equals therefore get equal
        // hashes.
        int h = 1;
        h *= 1000003;
        h ^= (item == null) ? 0 : this.item.hashCode();
        h *= 1000003;
        h ^= (cpcItem == null) ? 0 : this.cpcItem.hashCode();
        h *= 1000003;
        h ^= (pointRateItem == null) ? 0 : this.pointRateItem.hashCode();
        h *= 1000003;
        h ^= (couponAcqInfo == null) ? 0 : this.couponAcqInfo.hashCode();
        return h;
    }

    private AutoParcelGson_ItemDetailFragment_PageViewParam(Parcel in) {
        // The four reads must stay in the same order as the writes in writeToParcel. Any
        // reordering would cast a value to the wrong model type.
        this((IchibaItem) in.readValue(classLoader),
            (CPCItem) in.readValue(classLoader),
            (PointRateItem) in.readValue(classLoader),
            (CouponAcquisitionInfo) in.readValue(classLoader));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records each value's type along with it, so null fields round-trip as null.
        dest.writeValue(item);
        dest.writeValue(cpcItem);
        dest.writeValue(pointRateItem);
        dest.writeValue(couponAcqInfo);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

}
