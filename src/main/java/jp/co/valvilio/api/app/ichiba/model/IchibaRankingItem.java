/*
 * Models one ranked item from a JSON ranking response: Gson fills the annotated fields, and the
 * initial values ("" and 0) stay whenever a key is absent. Most flags, dates, area lists and the
 * genre id are kept in their raw JSON form and converted on each call. Getters turn them into enum
 * types, booleans, Dates and lists, and setters convert back to the stored form. To pass the item
 * between Android components, writeToParcel packs every field into one Bundle under fixed keys,
 * and CREATOR rebuilds it through the Parcel constructor, which reads the same keys back.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;
import jp.co.valvilio.api.app.ichiba.util.IchibaDateUtils;
import jp.co.valvilio.api.app.ichiba.util.ModelUtils;

public class IchibaRankingItem implements Parcelable, Gsonable, IchibaItem,
        IchibaItemWithAsuraku, IchibaItemWithPoints {
    @SerializedName("rank")
    private int rank = 0;

    @SerializedName("itemName")
    private String itemName = "";
    @SerializedName("catchcopy")
    private String catchcopy = "";
    @SerializedName("itemCode")
    private String itemCode = "";
    @SerializedName("itemPrice")
    private int itemPrice = 0;
    @SerializedName("itemCaption")
    private String itemCaption = "";
    @SerializedName("itemUrl")
    private String itemUrl = "";
    @SerializedName("affiliateUrl")
    private String affiliateUrl = "";
    /**
     * Exposed only as a raw int; hasImage does not consult it and looks at mediumImageUrls
     * instead.
     */
    @SerializedName("imageFlag")
    private int imageFlag = 0;
    /**
     * getAvailability treats only 1 as in stock, so the 0 default and any other value read as out
     * of stock.
     */
    @SerializedName("availability")
    private int availability = 0;
    /**
     * 0 means included and any other value means excluded in getTaxType; postageFlag below follows
     * the same rule in getPostage.
     */
    @SerializedName("taxFlag")
    private int taxFlag = 0;
    @SerializedName("postageFlag")
    private int postageFlag = 0;
    /**
     * Like the shop-of-the-year, overseas and Asuraku flags, only the value 1 counts as true when
     * read.
     */
    @SerializedName("creditCardFlag")
    private int creditCardFlag = 0;
    @SerializedName("shopOfTheYearFlag")
    private int shopOfTheYearFlag = 0;
    @SerializedName("shipOverseasFlag")
    private int shipOverseasFlag = 0;
    /**
     * Several areas joined by '/' in one string; getShipOverseasArea splits it and
     * setShipOverseasArea joins it.
     */
    @SerializedName("shipOverseasArea")
    private String shipOverseasArea = "";
    @SerializedName("asurakuFlag")
    private int asurakuFlag = 0;
    /**
     * Kept as the server's string and parsed by IchibaDateUtils.parseTime on every read, so a bad
     * value surfaces at the getter, not at load time.
     */
    @SerializedName("asurakuClosingTime")
    private String asurakuClosingTime = "";
    @SerializedName("asurakuArea")
    private String asurakuArea = "";
    @SerializedName("affiliateRate")
    private double affiliateRate = 0;
    /**
     * Date-and-minute strings, like the two pointRate times below, are parsed by
     * IchibaDateUtils.parseDateMinute on each get, and the setters format a Date back into them.
     */
    @SerializedName("startTime")
    private String startTime = "";
    @SerializedName("endTime")
    private String endTime = "";
    @SerializedName("reviewCount")
    private int reviewCount = 0;
    @SerializedName("reviewAverage")
    private double reviewAverage = 0;
    @SerializedName("pointRate")
    private int pointRate = 0;
    @SerializedName("pointRateStartTime")
    private String pointRateStartTime = "";
    @SerializedName("pointRateEndTime")
    private String pointRateEndTime = "";
    @SerializedName("shopName")
    private String shopName = "";
    @SerializedName("shopCode")
    private String shopCode = "";
    @SerializedName("shopUrl")
    private String shopUrl = "";
    /**
     * Stored as text although exposed as int; getGenreId parses it on each call with 0 given as
     * the fallback.
     */
    @SerializedName("genreId")
    private String genreId = "";
    /**
     * Filled from the JSON key exactly as annotated; without it the empty array stays, which lets
     * getImageUrl return null instead of indexing.
     */
    @SerializedName("SKIPTHIS_mediumImageUrls")
    private String[] mediumImageUrls = new String[] {};

    /**
     * Leaves every field at its initializer; Gson builds instances through this no-argument
     * constructor before setting fields.
     */
    public IchibaRankingItem() {
        super();
    }

    /**
     * Rebuilds an item written by writeToParcel using the same keys. A key missing from the Bundle
     * yields null for strings and arrays and 0 for numbers, not the field initializers.
     */
    public IchibaRankingItem(Parcel in) {

        // Reads the single Bundle that writeToParcel wrote; this class's loader is handed to the
        // Bundle for unmarshalling.
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());

        rank = bundle.getInt("rank");
        itemName = bundle.getString("itemName");
        // The Bundle key is "catchCopy" with a capital C on both write and read, unlike the JSON
        // name; renaming it on one side only would read back null.
        catchcopy = bundle.getString("catchCopy");
        itemCode = bundle.getString("itemCode");
        itemPrice = bundle.getInt("itemPrice");
        itemCaption = bundle.getString("itemCaption");
        itemUrl = bundle.getString("itemUrl");
        affiliateUrl = bundle.getString("affiliateUrl");
        imageFlag = bundle.getInt("imageFlag");
        availability = bundle.getInt("availability");
        taxFlag = bundle.getInt("taxFlag");
        postageFlag = bundle.getInt("postageFlag");
        creditCardFlag = bundle.getInt("creditCardFlag");
        shopOfTheYearFlag = bundle.getInt("shopOfTheYearFlag");
        shipOverseasFlag = bundle.getInt("shipOverseasFlag");
        shipOverseasArea = bundle.getString("shipOverseasArea");
        asurakuFlag = bundle.getInt("asurakuFlag");
        asurakuClosingTime = bundle.getString("asurakuClosingTime");
        asurakuArea = bundle.getString("asurakuArea");
        affiliateRate = bundle.getDouble("affiliateRate");
        startTime = bundle.getString("startTime");
        endTime = bundle.getString("endTime");
        reviewCount = bundle.getInt("reviewCount");
        reviewAverage = bundle.getDouble("reviewAverage");
        pointRate = bundle.getInt("pointRate");
        pointRateStartTime = bundle.getString("pointRateStartTime");
        pointRateEndTime = bundle.getString("pointRateEndTime");
        shopName = bundle.getString("shopName");
        shopCode = bundle.getString("shopCode");
        shopUrl = bundle.getString("shopUrl");
        genreId = bundle.getString("genreId");
        mediumImageUrls = bundle.getStringArray("mediumImageUrls");
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // All fields go into one keyed Bundle, so the reader fetches by name and does not depend
        // on write order.
        Bundle bundle = new Bundle();

        bundle.putInt("rank", rank);
        bundle.putString("itemName", itemName);
        bundle.putString("catchCopy", catchcopy);
        bundle.putString("itemCode", itemCode);
        bundle.putInt("itemPrice", itemPrice);
        bundle.putString("itemCaption", itemCaption);
        bundle.putString("itemUrl", itemUrl);
        bundle.putString("affiliateUrl", affiliateUrl);
        bundle.putInt("imageFlag", imageFlag);
        bundle.putInt("availability", availability);
        bundle.putInt("taxFlag", taxFlag);
        bundle.putInt("postageFlag", postageFlag);
        bundle.putInt("creditCardFlag", creditCardFlag);
        bundle.putInt("shopOfTheYearFlag", shopOfTheYearFlag);
        bundle.putInt("shipOverseasFlag", shipOverseasFlag);
        bundle.putString("shipOverseasArea", shipOverseasArea);
        bundle.putInt("asurakuFlag", asurakuFlag);
        bundle.putString("asurakuClosingTime", asurakuClosingTime);
        bundle.putString("asurakuArea", asurakuArea);
        bundle.putDouble("affiliateRate", affiliateRate);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putInt("reviewCount", reviewCount);
        bundle.putDouble("reviewAverage", reviewAverage);
        bundle.putInt("pointRate", pointRate);
        bundle.putString("pointRateStartTime", pointRateStartTime);
        bundle.putString("pointRateEndTime", pointRateEndTime);
        bundle.putString("shopName", shopName);
        bundle.putString("shopCode", shopCode);
        bundle.putString("shopUrl", shopUrl);
        bundle.putString("genreId", genreId);
        bundle.putStringArray("mediumImageUrls", mediumImageUrls);

        dest.writeBundle(bundle);
    }


    /** @see IchibaItem#hasImage() */
    @Override
    public boolean hasImage() {
        // True when the first medium image URL is non-null; an empty array makes getImageUrl
        // return null and this false.
        return getImageUrl() != null;
    }

    /** @see IchibaItem#getItemId() */
    @Override
    public long getItemId() {
        // Returned unchanged when itemCode is empty or the parse below throws.
        long result = 0;

        if (!TextUtils.isEmpty(itemCode)) {
            try {
                // Takes the text after the first ':'. For example, "shop:1234" splits into
                // ["shop","1234"] and passes "1234" on. With no ':' the array has one element, so
                // index 1 throws and the catch keeps 0. The limit of 2 leaves any later colons
                // inside the second part.
                result = ModelUtils.parseLong(itemCode.split(":", 2)[1], 0L);
            } catch (Exception e) {

                // purposely ignore exception since result defaults to 0
            }
        }

        return result;
    }

    /** @see IchibaItem#getItemName() */
    @Override
    public String getItemName() {
        return itemName;
    }

    /** @see IchibaItem#getItemPrice() */
    @Override
    public int getItemPrice() {
        return itemPrice;
    }

    /** @see IchibaItem#getItemUrl() */
    @Override
    public String getItemUrl() {
        return itemUrl;
    }

    /** @see IchibaItem#hasReview() */
    @Override
    public boolean hasReview() {
        // Always true for ranking items, even when reviewCount is 0.
        return true;
    }

    /** @see IchibaItem#getPostage() */
    @Override
    public PostageType getPostage() {
        // Only 0 maps to INCLUDED; for example, 1 or 2 both give EXCLUDED.
        return postageFlag == 0 ? PostageType.INCLUDED : PostageType.EXCLUDED;
    }

    /** @see IchibaItem#getCreditCard() */
    @Override
    public CreditcardType getCreditCard() {
        // Only 1 maps to AVAILABLE; 0 and every other value give UNAVAILABLE.
        return creditCardFlag == 1 ? CreditcardType.AVAILABLE : CreditcardType.UNAVAILABLE;
    }

    /** @see IchibaItem#getAvailability() */
    @Override
    public AvailabilityType getAvailability() {
        // Only 1 maps to AVAILABLE; the 0 default gives OUT_OF_STOCK.
        return availability == 1 ? AvailabilityType.AVAILABLE : AvailabilityType.OUT_OF_STOCK;
    }

    /** @see IchibaItem#getReviewAverage() */
    @Override
    public double getReviewAverage() {
        return reviewAverage;
    }

    /** @see IchibaItem#getReviewCount() */
    @Override
    public int getReviewCount() {
        return reviewCount;
    }

    /** @see IchibaItem#getShopName() */
    @Override
    public String getShopName() {
        return shopName;
    }

    /** @see IchibaItem#getShopUrl() */
    @Override
    public String getShopUrl() {
        return shopUrl;
    }

    /** @see IchibaItem#getTaxType() */
    @Override
    public TaxType getTaxType() {
        // Only 0 maps to INCLUDED; any other value gives EXCLUDED, mirroring setTaxFlag.
        return taxFlag == 0 ? TaxType.INCLUDED : TaxType.EXCLUDED;
    }

    /** @see IchibaItem#getImageUrl() */
    @Override
    public String getImageUrl() {
        // First medium URL, or null for an empty array; e.g. [] gives null, so hasImage is false.
        return mediumImageUrls.length != 0 ? mediumImageUrls[0] : null;
    }

    /** @see IchibaItem#getShopCode() */
    @Override
    public String getShopCode() {
        return shopCode;
    }

    /** @see IchibaItem#getItemCode() */
    @Override
    public String getItemCode() {
        return itemCode;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getItemCaption() {
        return itemCaption;
    }

    public String getCatchcopy() {
        return catchcopy;
    }

    public String getAffiliateUrl() {
        return affiliateUrl;
    }

    public int getImageFlag() {
        return imageFlag;
    }

    public String[] getMediumImageUrls() {
        // Returns the stored array itself, so writes into it by the caller change this item.
        return mediumImageUrls;
    }

    public boolean isShopOfTheYear() {
        return shopOfTheYearFlag == 1;
    }

    public boolean isShipOverseas() {
        return shipOverseasFlag == 1;
    }

    public List<String> getShipOverseasArea() {
        // Splits on '/', e.g. "a/b" gives ["a","b"]; the split result is a fixed-size list, while
        // an empty or null field gives a new modifiable ArrayList.
        return TextUtils.isEmpty(shipOverseasArea)
                ? new ArrayList<String>() : Arrays.asList(shipOverseasArea.split("/"));
    }

    public boolean isAsuraku() {
        return asurakuFlag == 1;
    }

    public Date getAsurakuClosingTime() {
        // Parsed anew on every call from the stored string.
        return IchibaDateUtils.parseTime(asurakuClosingTime);
    }

    public List<String> getAsurakuArea() {
        return TextUtils.isEmpty(asurakuArea)
                ? new ArrayList<String>() : Arrays.asList(asurakuArea.split("/"));
    }

    public double getAffiliateRate() {
        return affiliateRate;
    }

    public Date getStartTime() {
        return IchibaDateUtils.parseDateMinute(startTime);
    }

    public Date getEndTime() {
        return IchibaDateUtils.parseDateMinute(endTime);
    }

    @Override
    public int getPointRate() {
        return pointRate;
    }

    @Override
    public Date getPointRateStartTime() {
        return IchibaDateUtils.parseDateMinute(pointRateStartTime);
    }

    @Override
    public Date getPointRateEndTime() {
        return IchibaDateUtils.parseDateMinute(pointRateEndTime);
    }

    public int getGenreId() {
        // Parses the stored text each time; 0 is passed as the value for text that cannot be read.
        return ModelUtils.parseInt(genreId, 0);
    }

    /**
     * Android uses this to rebuild items and arrays from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<IchibaRankingItem> CREATOR =
        new Parcelable.Creator<IchibaRankingItem>() {
            @Override
            public IchibaRankingItem createFromParcel(Parcel in) {
                return new IchibaRankingItem(in);
            }

            @Override
            public IchibaRankingItem[] newArray(int size) {
                return new IchibaRankingItem[size];
            }

        };

    // setter methods

    public void setItemCaption(String itemCaption) {
        this.itemCaption = itemCaption;
    }

    public void setImageFlag(int imageFlag) {
        this.imageFlag = imageFlag;
    }

    public void setMediumImageUrls(String[] mediumImageUrls) {
        this.mediumImageUrls = mediumImageUrls;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setCatchcopy(String catchcopy) {
        this.catchcopy = catchcopy;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setAffiliateUrl(String affiliateUrl) {
        this.affiliateUrl = affiliateUrl;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setReviewAverage(double reviewAverage) {
        this.reviewAverage = reviewAverage;
    }

    public void setAvailability(AvailabilityType availability) {
        // Only AVAILABLE stores 1; null or any other type stores 0, matching the 1 check in
        // getAvailability.
        this.availability = availability == AvailabilityType.AVAILABLE ? 1 : 0;
    }

    public void setShipOverseasFlag(boolean shipOverseasFlag) {
        // Booleans are stored as 1 or 0 so the 1 checks in the is-getters read them back.
        this.shipOverseasFlag = shipOverseasFlag ? 1 : 0;
    }

    public void setTaxFlag(TaxType taxType) {
        // INCLUDED stores 0, and anything else, null included, stores 1, the inverse of
        // getTaxType.
        this.taxFlag = taxType == TaxType.INCLUDED ? 0 : 1;
    }

    public void setPostageFlag(PostageType postageFlag) {
        // Same mapping as setTaxFlag: INCLUDED gives 0, anything else gives 1.
        this.postageFlag = postageFlag == PostageType.INCLUDED ? 0 : 1;
    }

    public void setCreditCardFlag(CreditcardType creditCardFlag) {
        // Only AVAILABLE stores 1, matching the 1 check in getCreditCard.
        this.creditCardFlag = creditCardFlag == CreditcardType.AVAILABLE ? 1 : 0;
    }

    public void setShopOfTheYearFlag(boolean shopOfTheYearFlag) {
        this.shopOfTheYearFlag = shopOfTheYearFlag ? 1 : 0;
    }

    public void setShipOverseasArea(List<String> shipOverseasArea) {
        // Cleared first so a null or empty list leaves "" and getShipOverseasArea then returns an
        // empty list.
        this.shipOverseasArea = "";

        if (shipOverseasArea == null || shipOverseasArea.isEmpty()) {
            return;
        }

        Iterator<String> it = shipOverseasArea.iterator();
        while (it.hasNext()) {
            String element = it.next();
            // A '/' is added only once text exists, so ["a","b"] becomes "a/b"; an empty leading
            // element adds nothing, so ["","b"] becomes "b". An element that itself contains '/'
            // reads back as several entries.
            this.shipOverseasArea += (this.shipOverseasArea.length() == 0 ? "" : "/") + element;
        }
    }

    public void setAsurakuFlag(boolean asurakuFlag) {
        this.asurakuFlag = asurakuFlag ? 1 : 0;
    }

    public void setAsurakuClosingTime(Date asurakuClosingTime) {
        // Formatted by IchibaDateUtils into the string form that getAsurakuClosingTime parses
        // back.
        this.asurakuClosingTime = IchibaDateUtils.formatTime(asurakuClosingTime);
    }

    public void setAsurakuArea(List<String> asurakuArea) {
        // Same join as setShipOverseasArea: cleared first, then elements joined with '/'.
        this.asurakuArea = "";

        if (asurakuArea == null || asurakuArea.isEmpty()) {
            return;
        }
        Iterator<String> it = asurakuArea.iterator();
        while (it.hasNext()) {
            String element = it.next();
            this.asurakuArea += (this.asurakuArea.length() == 0 ? "" : "/") + element;
        }
    }

    public void setAffiliateRate(double affiliateRate) {
        this.affiliateRate = affiliateRate;
    }

    public void setStartTime(Date startTime) {
        // Formatted to the date-and-minute form, so any seconds in the Date are not kept through
        // the round trip.
        this.startTime = IchibaDateUtils.formatDateMinute(startTime);
    }

    public void setEndTime(Date endTime) {
        this.endTime = IchibaDateUtils.formatDateMinute(endTime);
    }

    public void setPointRate(int pointRate) {
        this.pointRate = pointRate;
    }

    public void setPointRateStartTime(Date pointRateStartTime) {
        this.pointRateStartTime = IchibaDateUtils.formatDateMinute(pointRateStartTime);
    }

    public void setPointRateEndTime(Date pointRateEndTime) {
        this.pointRateEndTime = IchibaDateUtils.formatDateMinute(pointRateEndTime);
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setGenreId(int genreId) {
        // Stores the decimal text, e.g. 100 becomes "100", which getGenreId parses back to 100.
        this.genreId = String.valueOf(genreId);
    }

}
