/*
 * Holds one item's loaded state and carries it across a Parcel. That state covers the item code,
 * item, coupon, search result, detail, cart domain, recommendations, point-rate sections, coupon
 * acquisition info and recorded error types. writeToParcel packs every field into one Bundle under
 * string keys, and the Parcel constructor reads the same keys back, so the two key sets must stay
 * in step. Error types travel as their enum names and are restored with valueOf. List getters and
 * setters copy their lists, so callers do not share the holder's lists, while single-object
 * getters wrap possibly null fields in Optional.
 */
package jp.co.valvilio.android.item.repository;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.api.app.ichiba.model.CouponAcquisitionInfo;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;
import jp.co.valvilio.api.app.ichiba.model.RecommendedItem;
import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;

/**
 * Value object to hold state of the item record.
 */
public class ItemInfoHolder implements Parcelable {
    /**
     * Parcelable factory that rebuilds a holder through the Parcel constructor.
     */
    public static final Creator<ItemInfoHolder> CREATOR = new Creator<ItemInfoHolder>() {
        @Override
        public ItemInfoHolder createFromParcel(Parcel in) {
	    return new ItemInfoHolder(in);
	}

        @Override
        public ItemInfoHolder[] newArray(int size) {
	    return new ItemInfoHolder[size];
	}
    };

    private String itemCode = "";

    private IchibaItem ichibaItem;

    private SmartCoupon smartCoupon;

    /* Null by default */
    private IchibaSearchItem searchItem;

    private IchibaItemDetail itemDetail;

    private String cartDomain = "";

    /* Empty by default */
    private List<RecommendedItem> recommendedItems = new ArrayList<>();

    /* Empty by default */
    private List<PointRateSection> pointRateSections = new ArrayList<>();

    private List<ItemDetailDataManager.ErrorType> errorTypes = new ArrayList<>();

    private CouponAcquisitionInfo couponAcquisitionInfo;

    public ItemInfoHolder() {
    }

    public ItemInfoHolder(Parcel in) {
	// The Bundle is read with this class's loader so the nested Parcelable models can be
	// instantiated.
	final Bundle bundle = in.readBundle(getClass().getClassLoader());
        // Each field takes whatever was written, so a null written out reads back as null rather
        // than as the field's empty default.
        itemCode = bundle.getString("item_code");
        ichibaItem = bundle.getParcelable("ichiba_item");
        smartCoupon = bundle.getParcelable("smart_coupon");
        searchItem = bundle.getParcelable("search_item");
        itemDetail = bundle.getParcelable("item_detail");
        cartDomain = bundle.getString("cart_domain");

        recommendedItems = bundle.getParcelableArrayList("recommended_item_list");
        pointRateSections = bundle.getParcelableArrayList("point_rate_section_list");
        couponAcquisitionInfo = bundle.getParcelable("coupon_acquisition_info");

        // The error list is written only when non-empty, so an absent key leaves errorTypes at its
        // empty default; a stored name that matches no ErrorType constant makes valueOf throw
        // IllegalArgumentException.
        final List<String> errorType = bundle.getStringArrayList("error_list");
        if (errorType != null && !errorType.isEmpty()) {
	    errorTypes = StreamSupport.stream(errorType)
		    .map(ItemDetailDataManager.ErrorType::valueOf)
		    .collect(Collectors.toList());
	}
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
	final Bundle bundle = new Bundle();
        bundle.putString("item_code", itemCode);
        bundle.putParcelable("ichiba_item", ichibaItem);
        bundle.putParcelable("smart_coupon", smartCoupon);
        bundle.putParcelable("search_item", searchItem);
        bundle.putParcelable("item_detail", itemDetail);
        bundle.putString("cart_domain", cartDomain);
        // Lists are copied into ArrayList because putParcelableArrayList accepts only ArrayList.
        bundle.putParcelableArrayList(
	        "recommended_item_list", new ArrayList<>(recommendedItems));
        bundle.putParcelableArrayList("point_rate_section_list",
	        new ArrayList<>(pointRateSections));
        bundle.putParcelable("coupon_acquisition_info", couponAcquisitionInfo);

        // Skipped when empty, which matches the reader's null check; for example [SEARCH_ERROR,
        // RECOMMEND_ERROR] is stored as the strings "SEARCH_ERROR" and "RECOMMEND_ERROR".
        if (!errorTypes.isEmpty()) {
	    bundle.putStringArrayList("error_list",
		    new ArrayList<>(StreamSupport.stream(errorTypes)
				    .map(ItemInfoHolder::errorTypeName)
				    .collect(Collectors.toList())));
	}

	dest.writeBundle(bundle);
    }

    /**
     * The enum name is the stored form, which the Parcel constructor maps back with
     * ErrorType.valueOf.
     */
    static String errorTypeName(ItemDetailDataManager.ErrorType errorType) {
        return errorType.name();
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * Empty when no item has been set or when the parcel held none.
     */
    public Optional<IchibaItem> getIchibaItem() {
        return ichibaItem == null
		? Optional.empty()
		: Optional.of(ichibaItem);
    }

    public void setIchibaItem(IchibaItem ichibaItem) {
        this.ichibaItem = ichibaItem;
    }

    public Optional<IchibaSearchItem> getSearchItem() {
        return searchItem == null
		? Optional.empty()
		: Optional.of(searchItem);
    }

    public void setSmartCoupon(SmartCoupon smartCoupon) {
        this.smartCoupon = smartCoupon;
    }

    public Optional<SmartCoupon> getSmartCoupon() {
        return smartCoupon == null
		? Optional.empty()
		: Optional.of(smartCoupon);
    }

    public void setSearchItem(IchibaSearchItem searchItem) {
        this.searchItem = searchItem;
    }

    public Optional<IchibaItemDetail> getItemDetail() {
        return itemDetail == null
		? Optional.empty()
		: Optional.of(itemDetail);
    }

    public void setItemDetail(IchibaItemDetail itemDetail) {
        this.itemDetail = itemDetail;
    }

    public String getCartDomain() {
        return cartDomain;
    }

    public void setCartDomain(String cartDomain) {
        this.cartDomain = cartDomain;
    }

    /**
     * Returns a copy, so changes the caller makes do not reach the holder.
     */
    public List<RecommendedItem> getRecommendedItems() {
        return new ArrayList<>(recommendedItems);
    }

    /**
     * Copies the argument; passing null throws NullPointerException from the ArrayList
     * constructor.
     */
    public void setRecommendedItems(List<RecommendedItem> recommendedItems) {
        this.recommendedItems = new ArrayList<>(recommendedItems);
    }

    public List<PointRateSection> getPointRateSections() {
        return new ArrayList<>(pointRateSections);
    }

    public void setPointRateSections(List<PointRateSection> pointRateSections) {
        this.pointRateSections = new ArrayList<>(pointRateSections);
    }

    public List<ItemDetailDataManager.ErrorType> getErrorTypes() {
        return new ArrayList<>(errorTypes);
    }

    /**
     * Appends without checking for duplicates, so the same type can be recorded more than once.
     */
    public void addErrorType(ItemDetailDataManager.ErrorType errorType) {
        errorTypes.add(errorType);
    }

    /**
     * Returned directly and possibly null, unlike the Optional getters above.
     */
    public CouponAcquisitionInfo getCouponAcquisitionInfo() {
        return couponAcquisitionInfo;
    }

    public void setCouponAcquisitionInfo(CouponAcquisitionInfo couponAcquisitionInfo) {
        this.couponAcquisitionInfo = couponAcquisitionInfo;
    }
}
