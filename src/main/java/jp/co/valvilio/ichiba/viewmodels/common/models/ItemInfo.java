/*
 * Holds one marketplace item read from JSON by Gson under the keys in its SerializedName
 * annotations, and passes it between Android components as a Parcelable or by Java serialization.
 * Most members are plain getters and setters. The IchibaItem overrides instead turn integer flags
 * into typed values such as Postage, CreditCard, Tax and Availability, and return an unknown value
 * for any code they do not match. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, because a Parcel holds values by position, not by name. A flag missing
 * from the JSON keeps its Java default of 0.
 */
package jp.co.valvilio.ichiba.viewmodels.common.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.api.common.item.Availability;
import jp.co.valvilio.ichiba.api.common.item.CreditCard;
import jp.co.valvilio.ichiba.api.common.item.IchibaItem;
import jp.co.valvilio.ichiba.api.common.item.Tax;
import jp.co.valvilio.ichiba.api.common.type.Postage;

/**
 * Fields are declared in groups between and after the methods rather than at the top.
 * writeToParcel and the Parcel constructor list every instance field by hand, so a new field needs
 * an entry in both.
 */
public class ItemInfo implements Gsonable, Parcelable, Serializable, IchibaItem {

    @SerializedName("itemCaption")
    private String itemCaption;

    @SerializedName("catchcopy")
    private String catchcopy;

    @SerializedName("smallImageUrl")
    private String smallImageUrl;

    @SerializedName("mediumImageUrl")
    private String mediumImageUrl;

    // -1: availability not yet known
    @SerializedName("availability")
    private int availability = -1;

    /**
     * Starts as an empty string rather than null, so an item built without this key, or by the
     * no-argument constructor, gives callers "" from getPointRateStr.
     */
    @SerializedName("pointRateStr")
    private String pointRateStr = "";

    /**
     * Field initializers such as availability = -1 and pointRateStr = "" take effect when this
     * constructor runs. Gson can also use this constructor before it fills the fields from JSON.
     */
    public ItemInfo() {
    }

    @Override
    public String getItemName() {
        return itemName;
    }

    /**
     * Returns the stored array itself, and setImage keeps the caller's array as given. Changes to
     * its elements on either side show through. This array is separate from image1Url to
     * image3Url.
     */
    public String[] getImage() {
        return Images;
    }

    public void setImage(String[] images) {
        Images = images;
    }

    @Override
    public String getShopUrl() {
        return shopUrl;
    }

    public String getAffiliateUrl() {
        return affiliateUrl;
    }

    @Override
    public int getItemPrice() {
        return itemPrice;
    }

    @Override
    public String getItemCode() {
        return itemCode;
    }

    @Override
    public String getShopName() {
        return shopName;
    }

    @Override
    public int getReviewCount() {
        return reviewCount;
    }

    @Override
    public double getReviewAverage() {
        return reviewAverage;
    }

    @Override
    public String getShopCode() {
        return shopCode;
    }

    /**
     * Boxes the primitive itemId, so the result is never null. An item whose id was never set or
     * parceled reports 0.
     */
    @Override
    public Long getItemId() {
        return itemId;
    }

    /**
     * Maps postageFlag: 0 gives Included, 1 gives Excluded, and any other code, such as 2 or -1,
     * gives Unknown. Because the field defaults to 0, an item with no postageFlag in its JSON
     * reports Included.
     */
    @Override
    public Postage getPostage() {
        switch (postageFlag) {
            case 0:
                return Postage.Included.INSTANCE;
            case 1:
                return Postage.Excluded.INSTANCE;
            default:
                return Postage.Unknown.INSTANCE;
        }
    }

    /**
     * Maps creditCardFlag: 0 gives UNAVAILABLE, 1 gives AVAILABLE, and anything else gives
     * UNKNOWN. A missing creditCardFlag therefore reads as UNAVAILABLE rather than UNKNOWN.
     */
    @Override
    public CreditCard getCreditCard() {
        switch (creditCardFlag) {
            case 0:
                return CreditCard.UNAVAILABLE;
            case 1:
                return CreditCard.AVAILABLE;
            default:
                return CreditCard.UNKNOWN;
        }
    }

    /**
     * Compares the raw availability code with the flg values of ItemAvailabilityType's
     * AVAILABILITY and NONE constants, checked in that order. Any code that matches neither yields
     * UNKNOWN.
     */
    @Override
    public Availability getAvailability() {
        if (this.availability == ItemAvailabilityType.AVAILABILITY.flg()) {
            return Availability.AVAILABLE;
        } else if (this.availability == ItemAvailabilityType.NONE.flg()) {
            return Availability.UNAVAILABLE;
        } else {
            return Availability.UNKNOWN;
        }
    }

    /**
     * Maps taxFlag the same way as getPostage: 0 gives INCLUDED, 1 gives EXCLUDED, and other codes
     * give UNKNOWN. A missing taxFlag reads as INCLUDED.
     */
    @Override
    public Tax getTaxType() {
        switch (taxFlag) {
            case 0:
                return Tax.INCLUDED;
            case 1:
                return Tax.EXCLUDED;
            default:
                return Tax.UNKNOWN;
        }
    }

    /**
     * Reports the medium image, not the small or large one. hasImage tests this same field.
     */
    @Override
    public String getImageUrl() {
        return mediumImageUrl;
    }

    @Override
    public String getItemUrl() {
        return itemUrl;
    }

    /**
     * TextUtils.isEmpty is true for both null and an empty string, so either one makes this false.
     * smallImageUrl, largeImageUrl and the image1Url to image3Url fields are not consulted.
     */
    @Override
    public boolean hasImage() {
        return !TextUtils.isEmpty(mediumImageUrl);
    }

    @Override
    public boolean hasReview() {
        // True only when there is at least one review and noReviewFlag is not set.
        return reviewCount > 0 && noReviewFlag == 0;
    }

    /**
     * The SerializedName value, not the Java field name, is the JSON key. A field with this
     * annotation can be renamed without changing what it reads.
     */
    @SerializedName("rank")
    private int rank;

    @SerializedName("itemName")
    private String itemName;

    @SerializedName("itemCode")
    private String itemCode;

    @SerializedName("itemPrice")
    private int itemPrice;

    @SerializedName("itemUrl")
    private String itemUrl;

    @SerializedName("affiliateUrl")
    private String affiliateUrl;

    /**
     * Returns the same field as getImageUrl.
     */
    public String getMediumImageUrl() {
        return mediumImageUrl;
    }

    public void setMediumImageUrl(String mediumImageUrl) {
        this.mediumImageUrl = mediumImageUrl;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    @SerializedName("taxFlag")
    private int taxFlag;

    @SerializedName("creditCardFlag")
    private int creditCardFlag;

    @SerializedName("shopOfTheYearFlag")
    private int shopOfTheYearFlag;

    @SerializedName("asurakuFlag")
    private int asurakuFlag;

    @SerializedName("asurakuArea")
    private String asurakuArea;

    /**
     * Kept as the raw string from the JSON. Nothing in this class parses or checks these times,
     * nor pointRateStartTime, pointRateEndTime, shopPointStartTime or shopPointEndTime.
     */
    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endTime")
    private String endTime;

    @SerializedName("reviewCount")
    private int reviewCount;

    /**
     * Stored as a float, and getReviewAverage widens it to double, so float rounding becomes
     * visible. For example, 4.3f widens to about 4.300000190734863.
     */
    @SerializedName("reviewAverage")
    private float reviewAverage;

    @SerializedName("pointRate")
    private int pointRate;

    @SerializedName("pointRateStartTime")
    private String pointRateStartTime;

    @SerializedName("pointRateEndTime")
    private String pointRateEndTime;

    @SerializedName("postageFlag")
    private int postageFlag;

    @SerializedName("shopName")
    private String shopName;

    @SerializedName("shopCode")
    private String shopCode;

    @SerializedName("shopUrl")
    private String shopUrl;

    @SerializedName("genreId")
    private int genreId;

    @SerializedName("createDate")
    private String createDate;

    @SerializedName("shopId")
    private String shopId;

    @SerializedName("largeImageUrl")
    private String largeImageUrl;

    /**
     * A string, unlike the int itemPrice. No conversion between the two happens in this class.
     */
    @SerializedName("memPrice")
    private String memPrice;

    @SerializedName("inventory")
    private String inventory;

    @SerializedName("reviewUrl")
    private String reviewUrl;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("itemType")
    private int itemType;

    @SerializedName("mobileShopUrl")
    private String mobileShopUrl;

    @SerializedName("mobileItemUrl")
    private String mobileItemUrl;

    @SerializedName("sbmItemId")
    private int sbmItemId;

    @SerializedName("deleteFlag")
    private int deleteFlag;

    @SerializedName("clickCountUrl")
    private String clickCountUrl;

    @SerializedName("genreIdList")
    private String genreIdList;

    @SerializedName("mobiliFlag")
    private int mobiliFlag;

    @SerializedName("image1Url")
    private String image1Url;

    @SerializedName("image2Url")
    private String image2Url;

    @SerializedName("image3Url")
    private String image3Url;

    /**
     * Has no SerializedName annotation, like the shopPoint fields and the fields after imageFlag.
     * Under Gson's default naming, the JSON key it maps to is its own Java name.
     */
    private String adUrl;

    @SerializedName("noReviewFlag")
    private int noReviewFlag;

    private String shopPointStartTime;
    private String shopPointEndTime;
    private int shopPointAll;
    private int shopPointDiamond;
    private int shopPointPlatinum;
    private int shopPointGold;
    private int shopPointSilver;
    private int shopPointReguler;

    @SerializedName("imageFlag")
    private int imageFlag;

    private int adFlag;
    private int adultFlag;
    /**
     * A long, unlike the int ids around it. writeToParcel writes it with writeLong, and the Parcel
     * constructor reads it with readLong.
     */
    private long itemId;
    private int basketId;
    /**
     * The capitalised name is used as it stands. It crosses a Parcel through writeStringArray and
     * createStringArray, and that pair also carries a null array back as null.
     */
    private String[] Images;
    private String itemReviewConfkey;

    public String getItemCaption() {
        return itemCaption;
    }

    public void setItemCaption(String itemCaption) {
        this.itemCaption = itemCaption;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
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

    public String getCatchcopy() {
        return catchcopy;
    }

    public void setCatchcopy(String catchcopy) {
        this.catchcopy = catchcopy;
    }

    /**
     * Takes the raw code. In getAvailability, only values equal to an ItemAvailabilityType flg map
     * to anything other than UNKNOWN.
     */
    public void setAvailability(int availability) {
        this.availability = availability;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getTaxFlag() {
        return taxFlag;
    }

    public void setTaxFlag(int taxFlag) {
        this.taxFlag = taxFlag;
    }

    public int getCreditCardFlag() {
        return creditCardFlag;
    }

    public void setCreditCardFlag(int creditCardFlag) {
        this.creditCardFlag = creditCardFlag;
    }

    public int getShopOfTheYearFlag() {
        return shopOfTheYearFlag;
    }

    public void setShopOfTheYearFlag(int shopOfTheYearFlag) {
        this.shopOfTheYearFlag = shopOfTheYearFlag;
    }

    public int getAsurakuFlag() {
        return asurakuFlag;
    }

    public void setAsurakuFlag(int asurakuFlag) {
        this.asurakuFlag = asurakuFlag;
    }

    public String getAsurakuArea() {
        return asurakuArea;
    }

    public void setAsurakuArea(String asurakuArea) {
        this.asurakuArea = asurakuArea;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setReviewAverage(float reviewAverage) {
        this.reviewAverage = reviewAverage;
    }

    public int getPointRate() {
        return pointRate;
    }

    public void setPointRate(int pointRate) {
        this.pointRate = pointRate;
    }

    public String getPointRateStartTime() {
        return pointRateStartTime;
    }

    public void setPointRateStartTime(String pointRateStartTime) {
        this.pointRateStartTime = pointRateStartTime;
    }

    public String getPointRateEndTime() {
        return pointRateEndTime;
    }

    public void setPointRateEndTime(String pointRateEndTime) {
        this.pointRateEndTime = pointRateEndTime;
    }

    public int getPostageFlag() {
        return postageFlag;
    }

    public void setPostageFlag(int postageFlag) {
        this.postageFlag = postageFlag;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public int getGenreId() {
        return genreId;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getMemPrice() {
        return memPrice;
    }

    public void setMemPrice(String memPrice) {
        this.memPrice = memPrice;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getReviewUrl() {
        return reviewUrl;
    }

    public void setReviewUrl(String reviewUrl) {
        this.reviewUrl = reviewUrl;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMobileShopUrl() {
        return mobileShopUrl;
    }

    public void setMobileShopUrl(String mobileShopUrl) {
        this.mobileShopUrl = mobileShopUrl;
    }

    public String getMobileItemUrl() {
        return mobileItemUrl;
    }

    public void setMobileItemUrl(String mobileItemUrl) {
        this.mobileItemUrl = mobileItemUrl;
    }

    public int getSbmItemId() {
        return sbmItemId;
    }

    public void setSbmItemId(int sbmItemId) {
        this.sbmItemId = sbmItemId;
    }

    /**
     * Reads deleteFlag. The underscore in this getter and in setDelete_flag does not match the
     * field name.
     */
    public int getDelete_flag() {
        return deleteFlag;
    }

    public void setDelete_flag(int delete_flag) {
        this.deleteFlag = delete_flag;
    }

    public String getClickCountUrl() {
        return clickCountUrl;
    }

    public void setClickCountUrl(String clickCountUrl) {
        this.clickCountUrl = clickCountUrl;
    }

    public String getGenreIdList() {
        return genreIdList;
    }

    public void setGenreIdList(String genreIdList) {
        this.genreIdList = genreIdList;
    }

    public int getMobiliFlag() {
        return mobiliFlag;
    }

    public void setMobiliFlag(int mobiliFlag) {
        this.mobiliFlag = mobiliFlag;
    }

    public String getImage1Url() {
        return image1Url;
    }

    public void setImage1Url(String image1Url) {
        this.image1Url = image1Url;
    }

    public String getImage2Url() {
        return image2Url;
    }

    public void setImage2Url(String image2Url) {
        this.image2Url = image2Url;
    }

    public String getImage3Url() {
        return image3Url;
    }

    public void setImage3Url(String image3Url) {
        this.image3Url = image3Url;
    }

    public int getNoReviewFlag() {
        return noReviewFlag;
    }

    public void setNoReviewFlag(int noReviewFlag) {
        this.noReviewFlag = noReviewFlag;
    }

    public String getShopPointStartTime() {
        return shopPointStartTime;
    }

    public void setShopPointStartTime(String shopPointStartTime) {
        this.shopPointStartTime = shopPointStartTime;
    }

    public String getShopPointEndTime() {
        return shopPointEndTime;
    }

    public void setShopPointEndTime(String shopPointEndTime) {
        this.shopPointEndTime = shopPointEndTime;
    }

    public int getShopPointAll() {
        return shopPointAll;
    }

    public void setShopPointAll(int shopPointAll) {
        this.shopPointAll = shopPointAll;
    }

    public int getShopPointDiamond() {
        return shopPointDiamond;
    }

    public void setShopPointDiamond(int shopPointDiamond) {
        this.shopPointDiamond = shopPointDiamond;
    }

    public int getShopPointPlatinum() {
        return shopPointPlatinum;
    }

    public void setShopPointPlatinum(int shopPointPlatinum) {
        this.shopPointPlatinum = shopPointPlatinum;
    }

    public int getShopPointGold() {
        return shopPointGold;
    }

    public void setShopPointGold(int shopPointGold) {
        this.shopPointGold = shopPointGold;
    }

    public int getShopPointSilver() {
        return shopPointSilver;
    }

    public void setShopPointSilver(int shopPointSilver) {
        this.shopPointSilver = shopPointSilver;
    }

    public int getShopPointReguler() {
        return shopPointReguler;
    }

    public void setShopPointReguler(int shopPointReguler) {
        this.shopPointReguler = shopPointReguler;
    }

    public int getImageFlag() {
        return imageFlag;
    }

    public void setImageFlag(int imageFlag) {
        this.imageFlag = imageFlag;
    }

    public String getPointRateStr() {
        return pointRateStr;
    }

    public void setPointRateStr(String pointRateStr) {
        this.pointRateStr = pointRateStr;
    }

    public int getAdFlag() {
        return adFlag;
    }

    public void setAdFlag(int adFlag) {
        this.adFlag = adFlag;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public int getAdultFlag() {
        return adultFlag;
    }

    public void setAdultFlag(int adultFlag) {
        this.adultFlag = adultFlag;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public int getBasketId() {
        return basketId;
    }

    public void setBasketId(int basketId) {
        this.basketId = basketId;
    }

    public String getItemReviewConfkey() {
        return itemReviewConfkey;
    }

    public void setItemReviewConfkey(String itemReviewConfkey) {
        this.itemReviewConfkey = itemReviewConfkey;
    }

    // Builds a resized image URL from the small image URL; null if it cannot be built.
    public String getTramceImageUrl(String tyle){
        // Keeps everything before the first '?' of smallImageUrl and appends an _ex size query
        // that uses tyle for both sides. For "a/b.jpg?_ex=64x64" and tyle "128" it returns
        // "a/b.jpg?_ex=128x128", and a URL with no '?' is kept whole. The '?' is escaped because
        // split takes a regular expression. A null smallImageUrl throws inside split and is caught
        // here.
        try {
            return smallImageUrl.split("\\?")[0] + "?_ex=" + tyle + "x" + tyle;
        } catch(Exception e) {
            return null;
        }
    }

    // Super deal item methods

    @SerializedName("superDealFlag")
    private int superDealFlag;

    @SerializedName("eventStatus")
    private int eventStatus;

    @SerializedName("superDealPointRate")
    private int superDealPointRate;

    @SerializedName("superDealEventPointRate")
    private int superDealEventPointRate;

    @SerializedName("superDealTotalPoint")
    private int superDealTotalPoint;


    /**
     * Only the exact code 1 counts. setSuperDealFlag stores only 1 or 0, but a value such as 2
     * arriving from JSON reads as false here.
     */
    public boolean isSuperDealItem() {
        return superDealFlag == 1 ? true : false;
    }

    public int getEventStatus() {
        return eventStatus;
    }

    /**
     * Takes a boolean even though the field is an int code. It turns true into 1 and false into 0,
     * so isSuperDealItem reads the value back unchanged.
     */
    public void setSuperDealFlag(boolean superDealFlag) {
        this.superDealFlag = superDealFlag ? 1 : 0;
    }

    public void setEventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }

    public int getSuperDealPointRate() {
        return superDealPointRate;
    }

    public void setSuperDealPointRate(int superDealPointRate) {
        this.superDealPointRate = superDealPointRate;
    }

    public int getSuperDealEventPointRate() {
        return superDealEventPointRate;
    }

    public void setSuperDealEventPointRate(int superDealEventPointRate) {
        this.superDealEventPointRate = superDealEventPointRate;
    }


    public int getSuperDealTotalPoint() {
        return superDealTotalPoint;
    }

    public void setSuperDealTotalPoint(int superDealTotalPoint) {
        this.superDealTotalPoint = superDealTotalPoint;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in a fixed order, and the Parcel constructor reads them back one for
        // one. Inserting, removing or reordering a write without the matching read shifts every
        // later value, so later fields receive other fields' data.
        dest.writeInt(rank);
        dest.writeString(itemName);
        dest.writeString(catchcopy);
        dest.writeString(itemCode);
        dest.writeInt(itemPrice);
        dest.writeString(itemCaption);
        dest.writeString(itemUrl);
        dest.writeString(affiliateUrl);
        dest.writeString(smallImageUrl);
        dest.writeString(mediumImageUrl);
        // The raw code is written as it is, including -1, so an unknown availability stays unknown
        // after unparceling.
        dest.writeInt(availability);
        dest.writeInt(taxFlag);
        dest.writeInt(creditCardFlag);
        dest.writeInt(shopOfTheYearFlag);
        dest.writeInt(asurakuFlag);
        dest.writeString(asurakuArea);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(reviewCount);
        dest.writeFloat(reviewAverage);
        dest.writeInt(pointRate);
        dest.writeString(pointRateStartTime);
        dest.writeString(pointRateEndTime);
        dest.writeInt(postageFlag);
        dest.writeString(shopName);
        dest.writeString(shopCode);
        dest.writeString(shopUrl);
        dest.writeInt(genreId);
        dest.writeString(createDate);
        dest.writeString(shopId);
        dest.writeString(largeImageUrl);
        dest.writeString(memPrice);
        dest.writeString(inventory);
        dest.writeString(reviewUrl);
        dest.writeString(deviceType);
        dest.writeInt(itemType);
        dest.writeString(mobileShopUrl);
        dest.writeString(mobileItemUrl);
        dest.writeInt(sbmItemId);
        dest.writeInt(deleteFlag);
        dest.writeString(clickCountUrl);
        dest.writeString(genreIdList);
        dest.writeInt(mobiliFlag);
        dest.writeString(image1Url);
        dest.writeString(image2Url);
        dest.writeString(image3Url);
        dest.writeString(adUrl);
        dest.writeInt(noReviewFlag);
        dest.writeString(shopPointStartTime);
        dest.writeString(shopPointEndTime);
        dest.writeInt(shopPointAll);
        dest.writeInt(shopPointDiamond);
        dest.writeInt(shopPointPlatinum);
        dest.writeInt(shopPointGold);
        dest.writeInt(shopPointSilver);
        dest.writeInt(shopPointReguler);
        dest.writeInt(imageFlag);
        dest.writeString(pointRateStr);
        dest.writeInt(adFlag);
        dest.writeInt(adultFlag);
        dest.writeLong(itemId);
        dest.writeInt(basketId);
        dest.writeStringArray(Images);
        dest.writeString(itemReviewConfkey);
        // Super deal
        dest.writeInt(superDealFlag);
        dest.writeInt(eventStatus);
        dest.writeInt(superDealPointRate);
        dest.writeInt(superDealEventPointRate);
        // The super deal fields come last in both the write and the read. A field appended here
        // must also be read after superDealTotalPoint.
        dest.writeInt(superDealTotalPoint);
    }


    /**
     * Android looks up this public static field, which must be named CREATOR, to rebuild ItemInfo
     * objects and arrays from a Parcel.
     */
    public static final Creator<ItemInfo> CREATOR = new Creator<ItemInfo>() {
        @Override
        public ItemInfo createFromParcel(Parcel in) {
            return new ItemInfo(in);
        }

        @Override
        public ItemInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ItemInfo[size];
        }
    };

    /**
     * Rebuilds an item by reading values in exactly the order writeToParcel wrote them. It makes
     * no checks, so the Parcel must have been written by writeToParcel of this same field layout.
     */
    public ItemInfo(Parcel in) {
        rank = in.readInt();
        itemName = in.readString();
        catchcopy = in.readString();
        itemCode = in.readString();
        itemPrice = in.readInt();
        itemCaption = in.readString();
        itemUrl = in.readString();
        affiliateUrl = in.readString();
        smallImageUrl = in.readString();
        mediumImageUrl = in.readString();
        // Restores the raw code, so -1 survives the round trip. Field initializers have already
        // run, but this body overwrites every field.
        availability = in.readInt();
        taxFlag = in.readInt();
        creditCardFlag = in.readInt();
        shopOfTheYearFlag = in.readInt();
        asurakuFlag = in.readInt();
        asurakuArea = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        reviewCount = in.readInt();
        reviewAverage = in.readFloat();
        pointRate = in.readInt();
        pointRateStartTime = in.readString();
        pointRateEndTime = in.readString();
        postageFlag = in.readInt();
        shopName = in.readString();
        shopCode = in.readString();
        shopUrl = in.readString();
        genreId = in.readInt();
        createDate = in.readString();
        shopId = in.readString();
        largeImageUrl = in.readString();
        memPrice = in.readString();
        inventory = in.readString();
        reviewUrl = in.readString();
        deviceType = in.readString();
        itemType = in.readInt();
        mobileShopUrl = in.readString();
        mobileItemUrl = in.readString();
        sbmItemId = in.readInt();
        deleteFlag = in.readInt();
        clickCountUrl = in.readString();
        genreIdList = in.readString();
        mobiliFlag = in.readInt();
        image1Url = in.readString();
        image2Url = in.readString();
        image3Url = in.readString();
        adUrl = in.readString();
        noReviewFlag = in.readInt();
        shopPointStartTime = in.readString();
        shopPointEndTime = in.readString();
        shopPointAll = in.readInt();
        shopPointDiamond = in.readInt();
        shopPointPlatinum = in.readInt();
        shopPointGold = in.readInt();
        shopPointSilver = in.readInt();
        shopPointReguler = in.readInt();
        imageFlag = in.readInt();
        pointRateStr = in.readString();
        adFlag = in.readInt();
        adultFlag = in.readInt();
        itemId = in.readLong();
        basketId = in.readInt();
        // createStringArray builds a new array, so the unparceled item does not share its Images
        // array with the object that was written.
        Images = in.createStringArray();
        itemReviewConfkey = in.readString();
        // Super deal
        superDealFlag = in.readInt();
        eventStatus = in.readInt();
        superDealPointRate = in.readInt();
        superDealEventPointRate = in.readInt();
        superDealTotalPoint = in.readInt();
    }
}
