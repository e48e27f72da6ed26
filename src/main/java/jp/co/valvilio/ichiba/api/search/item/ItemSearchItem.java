/*
 * Holds one product entry from a search response and turns its raw fields into typed values for
 * the item interfaces it implements. Gson fills the public fields from JSON through their
 * @SerializedName names. Getters decode integer flags into enums or booleans, split "/"-joined
 * area text into lists, parse date text with IchibaDateUtils and parse string ids into numbers,
 * and setters apply the reverse encoding so a getter reads back what its setter stored. When the
 * item is passed as a Parcelable, writeToParcel packs the fields into a single Bundle under the
 * Key constants and the Parcel constructor reads them back by the same keys, so the two must
 * change together. Whether the cpc object is present decides whether the item counts as a CPC ad
 * item.
 */
package jp.co.valvilio.ichiba.api.search.item;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.ichiba.api.ads.cpc.CPCItem;
import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.api.common.item.Availability;
import jp.co.valvilio.ichiba.api.common.item.CreditCard;
import jp.co.valvilio.ichiba.api.common.item.IchibaAdItem;
import jp.co.valvilio.ichiba.api.common.item.IchibaItem;
import jp.co.valvilio.ichiba.api.common.item.IchibaItemWithAsuraku;
import jp.co.valvilio.ichiba.api.common.item.IchibaItemWithPointsAndShopPoints;
import jp.co.valvilio.ichiba.api.common.item.IchibaItemWithShopId;
import jp.co.valvilio.ichiba.api.common.item.Tax;
import jp.co.valvilio.ichiba.api.common.type.Membership;
import jp.co.valvilio.ichiba.api.common.type.Postage;
import jp.co.valvilio.ichiba.api.common.utils.NumberUtils;
import jp.co.valvilio.ichiba.api.common.utils.datetime.IchibaDateUtils;
import jp.co.valvilio.ichiba.bff.search.response.module.items.ItemCoupon;
import jp.co.valvilio.ichiba.bff.search.response.module.items.ItemCpc;
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Point;
import jp.co.valvilio.ichiba.bff.search.response.module.items.Ranking;
import jp.co.valvilio.ichiba.bff.search.response.module.tags.Tags;

/**
 * Item data for search
 */
public class ItemSearchItem implements Gsonable, Parcelable, IchibaItem, IchibaItemWithPointsAndShopPoints, IchibaItemWithAsuraku, IchibaItemWithShopId {

    /**
     * The JSON name here is the literal "SKIPTHIS_mediumImageUrls", which differs from
     * Key.MEDIUM_IMAGE_URLS; that Key value is only the Bundle key used in parcelling. getImageUrl
     * and hasImage look only at the first entry of this list.
     */
    @SerializedName("SKIPTHIS_mediumImageUrls")
    public List<String> mediumImageUrls = new ArrayList<>();

    /**
     * The -1 initializer is replaced with 0 by the no-argument constructor, so a freshly
     * constructed item reads as Tax.INCLUDED until JSON or a Parcel overwrites it. Any nonzero
     * value reads as Tax.EXCLUDED.
     */
    @SerializedName("taxFlag")
    public int taxFlag = -1;

    /**
     * Tags are neither written to nor read from the Parcel bundle, so an item rebuilt from a
     * Parcel keeps the empty list from this initializer.
     */
    @SerializedName("tags")
    public List<Tags> tags = new ArrayList<>();

    /**
     * As with taxFlag, the no-argument constructor resets the -1 initializer to 0. getShopPoint
     * returns this value for the ALL tier.
     */
    @SerializedName("shopPointAll")
    public int shopPointAll = -1;

    /**
     * Stored and returned by reference: setCoupons replaces the list and getCoupons hands out the
     * same instance. It is parcelled with putParcelableArrayList, which requires ItemCoupon to be
     * Parcelable.
     */
    @SerializedName("coupons")
    public ArrayList<ItemCoupon> coupons = new ArrayList<>();

    interface Key {
        String ITEM_NAME = "itemName";
        String CATCH_COPY = "catchCopy";
        String ITEM_CODE = "itemCode";
        String ITEM_PRICE = "itemPrice";
        String ITEM_CAPTION = "itemCaption";
        String ITEM_URL = "itemUrl";
        String AFFILIATE_URL = "affiliateUrl";
        String IMAGE_FLAG = "imageFlag";
        String AVAILABILITY = "availability";
        String TAX_FLAG = "taxFlag";
        String POSTAGE_FLAG = "postageFlag";
        String CREDIT_CARD_FLAG = "creditCardFlag";
        String SHOP_OF_THE_YEAR_FLAG = "shopOfTheYearFlag";
        String SHIP_OVERSEAS_FLAG = "shipOverseasFlag";
        String SHIP_OVERSEAS_AREA = "shipOverseasArea";
        String ASURAKU_FLAG = "asurakuFlag";
        String ASURAKU_CLOSING_TIME = "asurakuClosingTime";
        String ASURAKU_AREA = "asurakuArea";
        String AFFILIATE_RATE = "affiliateRate";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String REVIEW_COUNT = "reviewCount";
        String REVIEW_AVERAGE = "reviewAverage";
        String POINT_RATE = "pointRate";
        String POINT_START_TIME = "pointRateStartTime";
        String POINT_END_TIME = "pointRateEndTime";
        String SHOP_NAME = "shopName";
        String SHOP_CODE = "shopCode";
        String SHOP_URL = "shopUrl";
        String GENRE_ID = "genreId";
        String MEDIUM_IMAGE_URLS = "mediumImageUrls";
        String PURCHASE_TYPE = "purchaseType";
        String RELEASE_DATE = "releaseDate";
        String ITEM_STATUS = "itemStatus";
        String ITEM_ID = "itemId";
        String SHOP_ID = "shopId";
        String PRODUCT_CODE = "productCode";
        String SHOP_POINT_START_TIME = "shopPointStartTime";
        String SHOP_POINT_END_TIME = "shopPointEndTime";
        String SHOP_POINT_ALL = "shopPointAll";
        String SHOP_POINT_DIAMOND = "shopPointDiamond";
        String SHOP_POINT_PLATINUM = "shopPointPlatinum";
        String SHOP_POINT_GOLD = "shopPointGold";
        String SHOP_POINT_SILVER = "shopPointSilver";
        /**
         * The value keeps the spelling "shopPointReguler", the same as the JSON name on the
         * shopPointReguler field, and both sides of the parcel use this constant.
         */
        String SHOP_POINT_REGULAR = "shopPointReguler";
        String SUPER_DEAL_FLAG = "superDealFlag";
        String SUPER_DEAL_POINT_RATE = "superDealPointRate";
        String SUPER_DEAL_EVENT_POINT_RATE = "superDealEventPointRate";
        String SUPER_DEAL_TOTAL_POINT = "superDealTotalPoint";
        String EVENT_STATUS = "eventStatus";
        String TAG_IDS = "tagIds";
        String MEMBERSHIP_TYPES = "membershipTypes";
        String SHIPPING_DATE_1 = "shippingDate1";
        String SHIPPING_DATE_2 = "shippingDate2";
        String SHIPPING_DATE_BY_INVENTORY_TYPE = "shippingDateByInventoryType";
        String SEARCH_ITEM_SHIPPING = "searchitemshipping";
        String ITEM_POINT = "point";
        String CASHLESS_MESSAGE_TEXT = "cashlessMessageText";
        String IS_SUBSCRIPTION = "subscription";
        String IS_DISTRIBUTION = "distribution";
        String IS_PRE_ORDER = "preOrder";
        String IS_39_SHOP = "39Shop";
        String COUPONS = "coupons";
    }

    /**
     * The shipping-date fields are plain text that is passed through unparsed, and their getters
     * return it exactly as received.
     */
    @SerializedName(Key.SHIPPING_DATE_BY_INVENTORY_TYPE)
    public String shippingDateByInventoryType = "";

    @SerializedName(Key.SHIPPING_DATE_2)
    public String shippingDate2 = "";

    @SerializedName(Key.SHIPPING_DATE_1)
    public String shippingDate1 = "";

    @SerializedName(Key.AFFILIATE_URL)
    public String affiliateUrl = "";

    @SerializedName(Key.ITEM_URL)
    public String itemUrl = "";

    @SerializedName(Key.ITEM_CAPTION)
    public String itemCaption = "";

    @SerializedName(Key.ITEM_CODE)
    public String itemCode = "";

    /**
     * The JSON name is the lowercase literal "catchcopy", while the Bundle key Key.CATCH_COPY is
     * "catchCopy".
     */
    @SerializedName("catchcopy")
    public String catchcopy = "";

    @SerializedName(Key.ITEM_NAME)
    public String itemName = "";

    /**
     * endTime and startTime hold date-time text. getStartTime and getEndTime parse it with
     * parseDateTimeJapan, and the Date setters write it with formatDateTime. The String setters
     * store text as given, without checking its format.
     */
    @SerializedName(Key.END_TIME)
    public String endTime = "";

    @SerializedName(Key.START_TIME)
    public String startTime = "";

    /**
     * asurakuArea and shipOverseasArea hold area names joined with "/". The list getters split on
     * that character and the list setters join with it.
     */
    @SerializedName(Key.ASURAKU_AREA)
    public String asurakuArea = "";

    /**
     * This field holds minute-precision text, written by formatDateMinute and read by
     * parseDateMinuteJapan. The other time fields use the date-time pair instead.
     */
    @SerializedName(Key.ASURAKU_CLOSING_TIME)
    public String asurakuClosingTime = "";

    @SerializedName(Key.SHIP_OVERSEAS_AREA)
    public String shipOverseasArea = "";

    /**
     * The id is kept as text. getGenreId converts it to an int, passing 0 as the fallback, and
     * setGenreId writes its decimal form.
     */
    @SerializedName(Key.GENRE_ID)
    public String genreId = "";

    @SerializedName(Key.SHOP_URL)
    public String shopUrl = "";

    @SerializedName(Key.SHOP_CODE)
    public String shopCode = "";

    @SerializedName(Key.SHOP_NAME)
    public String shopName = "";

    @SerializedName(Key.POINT_END_TIME)
    public String pointRateEndTime = "";

    @SerializedName(Key.POINT_START_TIME)
    public String pointRateStartTime = "";

    /**
     * creditCardFlag counts as available only when it equals 1. postageFlag 0 means postage is
     * included, and any other value means excluded.
     */
    @SerializedName(Key.CREDIT_CARD_FLAG)
    public int creditCardFlag = 0;

    @SerializedName(Key.POSTAGE_FLAG)
    public int postageFlag = 0;

    /**
     * This is the raw availability code that getAvailability maps through Availability.parse.
     * setAvailability stores 1 only for Availability.AVAILABLE and 0 for anything else.
     */
    @SerializedName(Key.AVAILABILITY)
    public int availability = 0;

    @SerializedName(Key.IMAGE_FLAG)
    public int imageFlag = 0;

    @SerializedName(Key.ITEM_PRICE)
    public int itemPrice = 0;

    @SerializedName(Key.POINT_RATE)
    public int pointRate = 0;

    @SerializedName(Key.REVIEW_COUNT)
    public int reviewCount = 0;

    /**
     * asurakuFlag, shipOverseasFlag and shopOfTheYearFlag use 1 for true. Their boolean getters
     * compare with == 1, so any other value, such as 2, reads as false.
     */
    @SerializedName(Key.ASURAKU_FLAG)
    public int asurakuFlag = 0;

    @SerializedName(Key.SHIP_OVERSEAS_FLAG)
    public int shipOverseasFlag = 0;

    @SerializedName(Key.SHOP_OF_THE_YEAR_FLAG)
    public int shopOfTheYearFlag = 0;

    /**
     * Not included in the Parcel bundle, so after a parcel round trip it falls back to 0 and
     * isGiftWrapping returns false.
     */
    @SerializedName("giftFlag")
    public int giftFlag = 0;

    /**
     * getTagIds exposes this array itself, so writing into the returned array changes this item.
     */
    @SerializedName(Key.TAG_IDS)
    public int[] tagIds = new int[]{};

    @SerializedName(Key.REVIEW_AVERAGE)
    public double reviewAverage = 0.0d;

    @SerializedName(Key.AFFILIATE_RATE)
    public double affiliateRate = 0;

    /**
     * Per-tier shop point values, read both by the individual tier getters and by getShopPoint.
     */
    @SerializedName("shopPointReguler")
    public int shopPointReguler = 0;

    @SerializedName("shopPointSilver")
    public int shopPointSilver = 0;

    @SerializedName("shopPointGold")
    public int shopPointGold = 0;

    @SerializedName("shopPointPlatinum")
    public int shopPointPlatinum = 0;

    @SerializedName("shopPointDiamond")
    public int shopPointDiamond = 0;

    /**
     * getItemStatus decodes this through Availability.parse, the same mapping used for
     * availability.
     */
    @SerializedName(Key.ITEM_STATUS)
    public int itemStatus = 0;

    /**
     * A raw code that getPurchaseType converts with ItemSearchPurchaseType.of. setPurchaseType
     * stores the enum's getValue().
     */
    @SerializedName(Key.PURCHASE_TYPE)
    public int purchaseType = 0;

    @SerializedName(Key.EVENT_STATUS)
    public int eventStatus = 0;

    @SerializedName(Key.SUPER_DEAL_TOTAL_POINT)
    public int superDealTotalPoint = 0;

    @SerializedName(Key.SUPER_DEAL_EVENT_POINT_RATE)
    public int superDealEventPointRate = 0;

    @SerializedName(Key.SUPER_DEAL_POINT_RATE)
    public int superDealPointRate = 0;

    /**
     * A value of 1 marks a super deal item for isSuperDealItem, and setSuperDealFlag writes only 1
     * or 0.
     */
    @SerializedName(Key.SUPER_DEAL_FLAG)
    public int superDealFlag = 0;

    /**
     * Whether this object is null is what makes the item a CPC ad: isCPCItem, getShopUrlForCPCItem
     * and getAdItem all test it. It is not parcelled, so an item rebuilt from a Parcel reports
     * isCPCItem() as false.
     */
    @SerializedName("cpc")
    public ItemCpc itemCpc;

    /**
     * Nullable and tested by hasRanking. It is also left out of the parcel bundle, so it is null
     * after a round trip.
     */
    @SerializedName("ranking")
    public Ranking ranking;

    /**
     * Ids are kept as text. getShopId and getItemId parse them to Long with 0L as the fallback
     * argument, and setShopId stores String.valueOf of the long, so 12345L becomes "12345" and
     * reads back as 12345.
     */
    @SerializedName(Key.SHOP_ID)
    public String shopId = "";

    @SerializedName(Key.ITEM_ID)
    public String itemId = "";

    /**
     * Deprecated shop point period that is still parcelled and still parsed by the deprecated Date
     * getters.
     */
    @SerializedName(Key.SHOP_POINT_END_TIME)
    @Deprecated
    public String shopPointEndTime = "";

    @SerializedName(Key.SHOP_POINT_START_TIME)
    @Deprecated
    public String shopPointStartTime = "";

    @SerializedName(Key.PRODUCT_CODE)
    public String productCode = "";

    @SerializedName(Key.RELEASE_DATE)
    public String releaseDate = "";

    /**
     * The field can become null through a JSON null, setMembershipTypes(null) or a bundle without
     * this key. getMembershipTypes substitutes Membership.NONE in that case.
     */
    @Nullable
    @SerializedName(Key.MEMBERSHIP_TYPES)
    public Membership membershipTypes = Membership.NONE;

    @SerializedName(Key.CASHLESS_MESSAGE_TEXT)
    public String cashlessMessageText = null;

    /**
     * The JSON name is "shipping", but the field is parcelled under Key.SEARCH_ITEM_SHIPPING
     * through putParcelable, so ItemSearchShipping must be Parcelable.
     */
    @SerializedName("shipping")
    public ItemSearchShipping searchItemShipping;

    /**
     * The JSON name is "point", and the field is parcelled as a Parcelable under Key.ITEM_POINT.
     */
    @SerializedName("point")
    public Point dynamicPoint;

    /**
     * The four boolean flags are false when absent from the JSON or from the bundle.
     */
    @SerializedName(Key.IS_SUBSCRIPTION)
    public boolean subscription;

    @SerializedName(Key.IS_DISTRIBUTION)
    public boolean distribution;

    @SerializedName(Key.IS_PRE_ORDER)
    public boolean preOrder;

    @SerializedName(Key.IS_39_SHOP)
    public boolean is39Shop;

    /**
     * Gson uses a no-argument constructor when one exists, so these assignments run before JSON
     * values are applied. They turn the -1 initializers of taxFlag and shopPointAll into 0.
     */
    public ItemSearchItem() {
        taxFlag = 0;
        shopPointAll = 0;
    }

    /**
     * True exactly when getImageUrl returns non-null, so an empty list or a null first entry both
     * count as no image.
     */
    @Override
    public boolean hasImage() {
        return getImageUrl() != null;
    }

    @Nullable
    @Override
    public String getImageUrl() {
        // If item has more than 1 image, we will only display the first one
        if (mediumImageUrls.size() != 0) {
            return mediumImageUrls.get(0);
        } else {
            return null;
        }
    }

    @Override
    public String getItemName() {
        return itemName;
    }

    public String getCatchcopy() {
        return catchcopy;
    }

    @Override
    public String getItemCode() {
        return itemCode;
    }

    @Override
    public int getItemPrice() {
        return itemPrice;
    }

    public String getItemCaption() {
        return itemCaption;
    }

    @Override
    public String getItemUrl() {
        return itemUrl;
    }

    public String getAffiliateUrl() {
        return affiliateUrl;
    }

    public int getImageFlag() {
        return imageFlag;
    }

    @Override
    public Availability getAvailability() {
        return Availability.parse(availability);
    }

    public Availability getItemStatus() {
        return Availability.parse(itemStatus);
    }

    /**
     * taxFlag 0 gives INCLUDED, and every other value, including the -1 initializer, gives
     * EXCLUDED. setTaxFlag writes the inverse of this mapping.
     */
    @Override
    public Tax getTaxType() {
        if (taxFlag == 0) {
            return Tax.INCLUDED;
        } else {
            return Tax.EXCLUDED;
        }
    }

    /**
     * A flag of 0 yields the Included singleton, and any other value yields the Excluded one.
     */
    @Override
    public Postage getPostage() {
        if (postageFlag == 0) {
            return Postage.Included.INSTANCE;
        } else {
            return Postage.Excluded.INSTANCE;
        }
    }

    /**
     * Only exactly 1 counts as available, so 0, 2 or -1 all give UNAVAILABLE.
     */
    @Override
    public CreditCard getCreditCard() {
        if (creditCardFlag == 1) {
            return CreditCard.AVAILABLE;
        } else {
            return CreditCard.UNAVAILABLE;
        }
    }

    public boolean isShopOfTheYear() {
        return shopOfTheYearFlag == 1;
    }

    public boolean isShipOverseas() {
        return shipOverseasFlag == 1;
    }

    /**
     * Splits on "/", so "Asia/Europe" gives ["Asia", "Europe"]. Empty or null text gives a new
     * mutable ArrayList. Otherwise the result comes from Arrays.asList and is fixed-size, so
     * calling add or remove on it throws UnsupportedOperationException.
     */
    public List<String> getShipOverseasArea() {
        if (TextUtils.isEmpty(shipOverseasArea)) {
            return new ArrayList<>();
        }

        return Arrays.asList(shipOverseasArea.split("/"));
    }

    public boolean isAsuraku() {
        return asurakuFlag == 1;
    }

    /**
     * Parses the minute-precision text that setAsurakuClosingTime writes.
     */
    public Date getAsurakuClosingTime() {
        return IchibaDateUtils.parseDateMinuteJapan(asurakuClosingTime);
    }

    /**
     * Uses the same split rule as getShipOverseasArea: empty or null text gives a mutable empty
     * list, and anything else gives a fixed-size list from split("/").
     */
    public List<String> getAsurakuArea() {
        if (TextUtils.isEmpty(asurakuArea)) {
            return new ArrayList<>();
        }

        return Arrays.asList(asurakuArea.split("/"));
    }

    public double getAffiliateRate() {
        return affiliateRate;
    }

    /**
     * Raw text variants of the time fields, returned unparsed, alongside the Date-returning
     * getStartTime and getEndTime.
     */
    public String getStartTimeString() {
        return startTime;
    }

    public String getEndTimeString() {
        return endTime;
    }

    public Date getStartTime() {
        return IchibaDateUtils.parseDateTimeJapan(startTime);
    }

    public Date getEndTime() {
        return IchibaDateUtils.parseDateTimeJapan(endTime);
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
    public int getPointRate() {
        return pointRate;
    }

    /**
     * Parse the point-rate period text that setPointRateStartTime and setPointRateEndTime write
     * with formatDateTime.
     */
    public Date getPointRateStartTime() {
        return IchibaDateUtils.parseDateTimeJapan(pointRateStartTime);
    }

    public Date getPointRateEndTime() {
        return IchibaDateUtils.parseDateTimeJapan(pointRateEndTime);
    }

    @Override
    public String getShopCode() {
        return shopCode;
    }

    @Override
    public String getShopName() {
        return shopName;
    }

    @Override
    public String getShopUrl() {
        return shopUrl;
    }

    /**
     * Delegates to NumberUtils.parseIntOr, passing 0 as the fallback value.
     */
    public int getGenreId() {
        return NumberUtils.parseIntOr(genreId, 0);
    }

    /**
     * Returns the internal list itself, unlike setMediumImageUrls, which copies, so changes made
     * through this reference alter the item.
     */
    public List<String> getMediumImageUrls() {
        return mediumImageUrls;
    }

    public ItemSearchPurchaseType getPurchaseType() {
        return ItemSearchPurchaseType.of(purchaseType);
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    @Override
    public Long getItemId() {
        return NumberUtils.parseLongOr(itemId, 0L);
    }

    @Override
    public Long getShopId() {
        return NumberUtils.parseLongOr(shopId, 0L);
    }

    public String getProductCode() {
        return productCode;
    }

    @Deprecated
    public Date getShopPointStartTime() {
        return IchibaDateUtils.parseDateTimeJapan(shopPointStartTime);
    }

    @Deprecated
    public Date getShopPointEndTime() {
        return IchibaDateUtils.parseDateTimeJapan(shopPointEndTime);
    }

    /**
     * These tier getters return the stored numbers directly, and getShopPoint offers the same
     * values selected by tier.
     */
    public int getShopPointAll() {
        return shopPointAll;
    }

    public int getShopPointPlatinum() {
        return shopPointPlatinum;
    }

    public int getShopPointDiamond() {
        return shopPointDiamond;
    }

    public int getShopPointGold() {
        return shopPointGold;
    }

    public int getShopPointSilver() {
        return shopPointSilver;
    }

    public int getShopPointRegular() {
        return shopPointReguler;
    }

    /**
     * Maps each tier to its field, with ALL returning shopPointAll. Any constant not listed falls
     * to the default branch and yields 0, and a null argument makes the switch throw
     * NullPointerException.
     */
    public int getShopPoint(@NonNull final ItemSearchShopPointType itemSearchShopPointType) {
        switch (itemSearchShopPointType) {
            case REGULAR:
                return shopPointReguler;
            case SILVER:
                return shopPointSilver;
            case GOLD:
                return shopPointGold;
            case PLATINUM:
                return shopPointPlatinum;
            case DIAMOND:
                return shopPointDiamond;
            case ALL:
                return shopPointAll;
            default:
                return 0;
        }
    }

    public boolean isSuperDealItem() {
        return superDealFlag == 1;
    }

    public int getSuperDealPointRate() {
        return superDealPointRate;
    }

    public int getSuperDealEventPointRate() {
        return superDealEventPointRate;
    }

    public int getSuperDealTotalPoint() {
        return superDealTotalPoint;
    }

    public int getEventStatus() {
        return eventStatus;
    }

    public int[] getTagIds() {
        return tagIds;
    }

    public List<Tags> getTags() {
        return tags;
    }

    /**
     * A non-null view of membershipTypes in which null falls back to Membership.NONE, so callers
     * need no null check.
     */
    @NonNull
    public Membership getMembershipTypes() {
        return membershipTypes == null ? Membership.NONE : membershipTypes;
    }

    public String getShippingDate1() {
        return shippingDate1;
    }

    public String getShippingDate2() {
        return shippingDate2;
    }

    public String getShippingDateByInventoryType() {
        return shippingDateByInventoryType;
    }

    public ItemSearchShipping getSearchItemShipping() {
        return searchItemShipping;
    }

    @Nullable
    public String getCashlessMessageText() {
        return cashlessMessageText;
    }

    public Point getDynamicPoint() {
        return dynamicPoint;
    }

    public ArrayList<ItemCoupon> getCoupons() {
        return coupons;
    }

    /**
     * These setters write raw fields directly. The ones taking enums, booleans, Dates or lists
     * convert their input into the stored encoding, which the matching getters decode.
     */
    public void setAffiliateUrl(String affiliateUrl) {
        this.affiliateUrl = affiliateUrl;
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

    public void setItemCaption(String itemCaption) {
        this.itemCaption = itemCaption;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setImageFlag(int imageFlag) {
        this.imageFlag = imageFlag;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setEventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }

    /**
     * Stores 1 only for AVAILABLE, and any other Availability, including null, stores 0. Whether
     * getAvailability then returns the same constant depends on Availability.parse.
     */
    public void setAvailability(Availability availability) {
        this.availability = (availability == Availability.AVAILABLE)
                             ? 1 /* True */
                             : 0 /* False */;
    }

    /**
     * The inverse of getTaxType: INCLUDED stores 0, and anything else, including null, stores 1.
     * So setTaxFlag(Tax.INCLUDED) followed by getTaxType() returns INCLUDED.
     */
    public void setTaxFlag(Tax tax) {
        this.taxFlag = (tax == Tax.INCLUDED)
                       ? 0  /* Included */
                       : 1; /* Not Included */
    }

    public void setPointRate(int pointRate) {
        this.pointRate = pointRate;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setReviewAverage(double reviewAverage) {
        this.reviewAverage = reviewAverage;
    }

    /**
     * The Date overloads format with formatDateTime so that getStartTime and getEndTime can parse
     * the text back. The String overloads below store text unchanged.
     */
    public void setEndTime(Date dt) {
        this.endTime = IchibaDateUtils.formatDateTime(dt);
    }

    public void setStartTime(Date dt) {
        this.startTime = IchibaDateUtils.formatDateTime(dt);
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * Stores the decimal text, which getShopId parses back; for example, 987L becomes "987" and
     * reads back as 987.
     */
    public void setShopId(long shopId) {
        this.shopId = String.valueOf(shopId);
    }

    /**
     * These setters for the deprecated fields still write the date-time text that the deprecated
     * getters parse.
     */
    public void setShopPointEndTime(Date shopPointEndTime) {
        this.shopPointEndTime = IchibaDateUtils.formatDateTime(shopPointEndTime);
    }

    public void setShopPointStartTime(Date shopPointStartTime) {
        this.shopPointStartTime = IchibaDateUtils.formatDateTime(shopPointStartTime);
    }

    public void setPointRateStartTime(Date pointRateStartTime) {
        this.pointRateStartTime = IchibaDateUtils.formatDateTime(pointRateStartTime);
    }

    public void setPointRateEndTime(Date pointRateEndTime) {
        this.pointRateEndTime = IchibaDateUtils.formatDateTime(pointRateEndTime);
    }

    /**
     * Stores the decimal text, so 100 becomes "100", which getGenreId turns back into 100.
     */
    public void setGenreId(int genreId) {
        this.genreId = String.valueOf(genreId);
    }

    /**
     * Copies into a new ArrayList so later changes to the caller's list do not reach this item,
     * though the URL strings themselves are shared. A null argument throws NullPointerException
     * from the ArrayList constructor.
     */
    public void setMediumImageUrls(List<String> mediumImageUrls) {
        this.mediumImageUrls = new ArrayList<>(mediumImageUrls); // Shallow copy
    }

    /**
     * Stores the enum's numeric value from getValue(), so a null argument throws
     * NullPointerException.
     */
    public void setPurchaseType(ItemSearchPurchaseType purchaseType) {
        this.purchaseType = purchaseType.getValue();
    }

    /**
     * Written via formatDateTime here, but getReleaseDate returns the stored text without parsing
     * it.
     */
    public void setReleaseDate(Date releaseDate) {
        this.releaseDate = IchibaDateUtils.formatDateTime(releaseDate);
    }

    /**
     * The field is reset to "" first so a previous value never survives, and null or empty input
     * leaves it empty. Otherwise entries are joined with "/": ["Tokyo", "Osaka"] builds "Tokyo"
     * and then "Tokyo/Osaka", which getAsurakuArea splits back into the same two entries.
     */
    public void setAsurakuArea(List<String> areas) {
        this.asurakuArea = "";
        if (areas == null || areas.isEmpty()) {
            return;
        }

        for (String area : areas) {
            this.asurakuArea += (this.asurakuArea.length() == 0 ? "" : "/") + area;
        }
    }

    /**
     * Uses formatDateMinute, the counterpart of parseDateMinuteJapan in getAsurakuClosingTime.
     */
    public void setAsurakuClosingTime(Date dt) {
        this.asurakuClosingTime = IchibaDateUtils.formatDateMinute(dt);
    }

    /**
     * Follows the same reset-then-join rule as setAsurakuArea, producing text that
     * getShipOverseasArea splits on "/".
     */
    public void setShipOverseasArea(List<String> areas) {
        this.shipOverseasArea = "";
        if (areas == null || areas.isEmpty()) {
            return;
        }

        for (String area : areas) {
            this.shipOverseasArea += (this.shipOverseasArea.length() == 0 ? "" : "/") + area;
        }
    }

    public void setAffiliateRate(double affiliateRate) {
        this.affiliateRate = affiliateRate;
    }

    /**
     * Writes 1 only for CreditCard.AVAILABLE, which matches the == 1 test in getCreditCard.
     */
    public void setCreditCardFlag(CreditCard creditCard) {
        this.creditCardFlag = (creditCard == CreditCard.AVAILABLE)
                               ? 1  /* Available */
                               : 0; /* Unavailable */
    }

    public void setShopOfTheYearFlag(boolean shopOfTheYearFlag) {
        this.shopOfTheYearFlag = shopOfTheYearFlag
                                  ? 1 /* Shop of the year */
                                  : 0 /* Not shop of the year */;
    }

    public void setShipOverseasFlag(boolean shipOverseasFlag) {
        this.shipOverseasFlag = shipOverseasFlag
                                 ? 1 /* Ship overseas */
                                 : 0 /* Not ship overseas */;
    }

    public void setAsurakuFlag(boolean asurakuFlag) {
        this.asurakuFlag = asurakuFlag
                            ? 1 /* Asuraku */
                            : 0 /* Not Asuraku */;
    }

    /**
     * Stored as given, and getPostage treats 0 as included and any other value as excluded.
     */
    public void setPostageFlag(int postageFlag) {
        this.postageFlag = postageFlag;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    /**
     * The tier setters store values unchecked, and getShopPoint and the tier getters return them
     * as set.
     */
    public void setShopPointAll(int shopPointAll) {
        this.shopPointAll = shopPointAll;
    }

    public void setShopPointPlatinum(int shopPointPlatinum) {
        this.shopPointPlatinum = shopPointPlatinum;
    }

    public void setShopPointDiamond(int shopPointDiamond) {
        this.shopPointDiamond = shopPointDiamond;
    }

    public void setShopPointGold(int shopPointGold) {
        this.shopPointGold = shopPointGold;
    }

    public void setShopPointSilver(int shopPointSilver) {
        this.shopPointSilver = shopPointSilver;
    }

    public void setShopPointRegular(int shopPointReguler) {
        this.shopPointReguler = shopPointReguler;
    }

    /**
     * true becomes 1 and false becomes 0, which matches the == 1 test in isSuperDealItem.
     */
    public void setSuperDealFlag(boolean superDealFlag) {
        this.superDealFlag = superDealFlag
                              ? 1 /* This product is included superdeal */
                              : 0 /* This product is not included superdeal */;
    }

    public void setSuperDealPointRate(int superDealPointRate) {
        this.superDealPointRate = superDealPointRate;
    }

    public void setSuperDealEventPointRate(int superDealEventPointRate) {
        this.superDealEventPointRate = superDealEventPointRate;
    }

    public void setSuperDealTotalPoint(int totalPoint) {
        this.superDealTotalPoint = totalPoint;
    }

    /**
     * Keeps the caller's array rather than a copy, so later writes to it show through getTagIds.
     */
    public void setTagIds(int[] tagIds) {
        this.tagIds = tagIds;
    }

    /**
     * Keeps the caller's list reference. Tags are not parcelled, so a value set here does not
     * survive writeToParcel.
     */
    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    /**
     * Setting a non-null ItemCpc makes the item a CPC ad for isCPCItem, getShopUrlForCPCItem and
     * getAdItem, and setting null turns that off again.
     */
    public void setCPC(ItemCpc cpc) {
        this.itemCpc = cpc;
    }

    public void setRanking(Ranking ranking) {
        this.ranking = ranking;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setShippingDate1(String shippingDate1) {
        this.shippingDate1 = shippingDate1;
    }

    public void setShippingDate2(String shippingDate2) {
        this.shippingDate2 = shippingDate2;
    }

    public void setShippingDateByInventoryType(String shippingDateByInventoryType) {
        this.shippingDateByInventoryType = shippingDateByInventoryType;
    }

    public void setSearchItemShipping(ItemSearchShipping searchItemShipping) {
        this.searchItemShipping = searchItemShipping;
    }

    /**
     * true becomes 1 and false becomes 0, and isGiftWrapping tests for == 1.
     */
    public void setGiftFlag(boolean isGiftWrapped) {
        this.giftFlag = isGiftWrapped ? 1 : 0;
    }

    public boolean isGiftWrapping() {
        return 1 == this.giftFlag;
    }

    public void setDynamicPoint(final Point point) {
        this.dynamicPoint = point;
    }

    public void setMembershipTypes(@Nullable Membership membershipTypes) {
        this.membershipTypes = membershipTypes;
    }

    public boolean isSubscription() {
        return subscription;
    }

    public void setSubscription(boolean subscription) {
        this.subscription = subscription;
    }

    public boolean isDistribution() {
        return distribution;
    }

    public void setDistribution(boolean distribution) {
        this.distribution = distribution;
    }

    /**
     * True when either the distribution flag or the subscription flag is set.
     */
    public boolean isSubscriptionOrDistribution() {
        return isDistribution() || isSubscription();
    }

    public boolean isPreOrder() {
        return preOrder;
    }

    public void setPreOrder(boolean preOrder) {
        this.preOrder = preOrder;
    }

    public boolean is39Shop() {
        return is39Shop;
    }

    public void set39Shop(boolean is39Shop) {
        this.is39Shop = is39Shop;
    }

    public void setCoupons(ArrayList<ItemCoupon> coupons) {
        this.coupons = coupons;
    }

    public ItemCpc getCpc() {
        return itemCpc;
    }

    /**
     * Check if Item is an CPC Ad Item
     *
     * @return true if CPC Ad Item else false
     */
    public boolean isCPCItem() {
        return itemCpc != null;
    }

    /**
     * If Item is CPC Ad Item, return the shopUrl,
     * otherwise return null.
     *
     * @return shopUrl if CPC Ad Item else null
     */
    public String getShopUrlForCPCItem() {
        return isCPCItem()
                ? shopUrl
                : null;
    }

    public boolean hasRanking() {
        return ranking != null;
    }

    /**
     * Always returns true regardless of reviewCount, so callers see review data as present even
     * when reviewCount is 0.
     */
    @Override
    public boolean hasReview() {
        return true;
    }

    /**
     * Builds a new CPCItem on every call and sets only its ad URL, taken from this item's itemUrl.
     * Returns null when itemCpc is null.
     */
    @Nullable
    public IchibaAdItem getAdItem() {
        if (isCPCItem()) {
            CPCItem adItem = new CPCItem();
            adItem.setAdUrl(getItemUrl());
            return adItem;
        }
        return null;
    }

    /**
     * Android rebuilds items from a Parcel through this CREATOR. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ItemSearchItem> CREATOR
            = new Parcelable.Creator<ItemSearchItem>() {
        @Override
        public ItemSearchItem createFromParcel(final Parcel parcel) {
            return new ItemSearchItem(parcel);
        }

        @Override
        public ItemSearchItem[] newArray(final int size) {
            return new ItemSearchItem[size];
        }
    };

    /**
     * Reads the single Bundle that writeToParcel wrote, using the same Key constants, so the order
     * of the reads does not matter. The class loader is passed so that nested Parcelables and the
     * Serializable Membership can be restored. Keys missing from the bundle yield Bundle defaults:
     * 0, 0.0 or false for primitives, and null for strings, arrays and objects.
     */
    public ItemSearchItem(Parcel parcel) {
        final Bundle bundle = parcel.readBundle(ItemSearchItem.class.getClassLoader());

        this.itemName = bundle.getString(Key.ITEM_NAME);
        this.catchcopy = bundle.getString(Key.CATCH_COPY);
        this.itemCode = bundle.getString(Key.ITEM_CODE);
        this.itemPrice = bundle.getInt(Key.ITEM_PRICE);
        this.itemCaption = bundle.getString(Key.ITEM_CAPTION);
        this.itemUrl = bundle.getString(Key.ITEM_URL);
        this.affiliateUrl = bundle.getString(Key.AFFILIATE_URL);
        this.imageFlag = bundle.getInt(Key.IMAGE_FLAG);
        this.availability = bundle.getInt(Key.AVAILABILITY);
        this.taxFlag = bundle.getInt(Key.TAX_FLAG);
        this.postageFlag = bundle.getInt(Key.POSTAGE_FLAG);
        this.creditCardFlag = bundle.getInt(Key.CREDIT_CARD_FLAG);
        this.shopOfTheYearFlag = bundle.getInt(Key.SHOP_OF_THE_YEAR_FLAG);
        this.shipOverseasFlag = bundle.getInt(Key.SHIP_OVERSEAS_FLAG);
        this.shipOverseasArea = bundle.getString(Key.SHIP_OVERSEAS_AREA);
        this.asurakuFlag = bundle.getInt(Key.ASURAKU_FLAG);
        this.asurakuClosingTime = bundle.getString(Key.ASURAKU_CLOSING_TIME);
        this.asurakuArea = bundle.getString(Key.ASURAKU_AREA);
        this.affiliateRate = bundle.getDouble(Key.AFFILIATE_RATE);
        this.startTime = bundle.getString(Key.START_TIME);
        this.endTime = bundle.getString(Key.END_TIME);
        this.reviewCount = bundle.getInt(Key.REVIEW_COUNT);
        this.reviewAverage = bundle.getDouble(Key.REVIEW_AVERAGE);
        this.pointRate = bundle.getInt(Key.POINT_RATE);
        this.pointRateStartTime = bundle.getString(Key.POINT_START_TIME);
        this.pointRateEndTime = bundle.getString(Key.POINT_END_TIME);
        this.shopName = bundle.getString(Key.SHOP_NAME);
        this.shopCode = bundle.getString(Key.SHOP_CODE);
        this.shopUrl = bundle.getString(Key.SHOP_URL);
        this.genreId = bundle.getString(Key.GENRE_ID);
        // Key.MEDIUM_IMAGE_URLS is only a Bundle key here, because the JSON name for this field is
        // different.
        this.mediumImageUrls = bundle.getStringArrayList(Key.MEDIUM_IMAGE_URLS);
        this.purchaseType = bundle.getInt(Key.PURCHASE_TYPE);
        this.releaseDate = bundle.getString(Key.RELEASE_DATE);
        this.itemStatus = bundle.getInt(Key.ITEM_STATUS);
        this.itemId = bundle.getString(Key.ITEM_ID);
        this.shopId = bundle.getString(Key.SHOP_ID);
        this.productCode = bundle.getString(Key.PRODUCT_CODE);
        this.shopPointStartTime = bundle.getString(Key.SHOP_POINT_START_TIME);
        this.shopPointEndTime = bundle.getString(Key.SHOP_POINT_END_TIME);
        this.shopPointAll = bundle.getInt(Key.SHOP_POINT_ALL);
        this.shopPointDiamond = bundle.getInt(Key.SHOP_POINT_DIAMOND);
        this.shopPointPlatinum = bundle.getInt(Key.SHOP_POINT_PLATINUM);
        this.shopPointGold = bundle.getInt(Key.SHOP_POINT_GOLD);
        this.shopPointSilver = bundle.getInt(Key.SHOP_POINT_SILVER);
        this.shopPointReguler = bundle.getInt(Key.SHOP_POINT_REGULAR);
        this.superDealFlag = bundle.getInt(Key.SUPER_DEAL_FLAG);
        this.superDealPointRate = bundle.getInt(Key.SUPER_DEAL_POINT_RATE);
        this.superDealEventPointRate = bundle.getInt(Key.SUPER_DEAL_EVENT_POINT_RATE);
        this.superDealTotalPoint = bundle.getInt(Key.SUPER_DEAL_TOTAL_POINT);
        this.eventStatus = bundle.getInt(Key.EVENT_STATUS);
        this.tagIds = bundle.getIntArray(Key.TAG_IDS);
        // Cast back from Serializable. A missing entry gives null, which getMembershipTypes maps
        // to NONE.
        this.membershipTypes = (Membership) bundle.getSerializable(Key.MEMBERSHIP_TYPES);
        this.shippingDate1 = bundle.getString(Key.SHIPPING_DATE_1);
        this.shippingDate2 = bundle.getString(Key.SHIPPING_DATE_2);
        this.shippingDateByInventoryType = bundle.getString(Key.SHIPPING_DATE_BY_INVENTORY_TYPE);
        this.searchItemShipping = bundle.getParcelable(Key.SEARCH_ITEM_SHIPPING);
        this.dynamicPoint = bundle.getParcelable(Key.ITEM_POINT);
        this.cashlessMessageText = bundle.getString(Key.CASHLESS_MESSAGE_TEXT);
        this.subscription = bundle.getBoolean(Key.IS_SUBSCRIPTION);
        this.distribution = bundle.getBoolean(Key.IS_DISTRIBUTION);
        this.preOrder = bundle.getBoolean(Key.IS_PRE_ORDER);
        this.is39Shop = bundle.getBoolean(Key.IS_39_SHOP);
        // tags, giftFlag, itemCpc and ranking are not read here, so they keep their field
        // initializer values: an empty tags list, giftFlag 0, and null for itemCpc and ranking.
        this.coupons = bundle.getParcelableArrayList(Key.COUPONS);
    }

    /**
     * Packs every parcelled field into one Bundle and writes it as the only Parcel content, which
     * is what the Parcel constructor reads back. Adding a field requires a put here and a matching
     * get in the Parcel constructor under the same Key. The flags argument i is not used.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        final Bundle bundle = new Bundle();
        bundle.putString(Key.ITEM_NAME, this.itemName);
        bundle.putString(Key.CATCH_COPY, this.catchcopy);
        bundle.putString(Key.ITEM_CODE, this.itemCode);
        bundle.putInt(Key.ITEM_PRICE, this.itemPrice);
        bundle.putString(Key.ITEM_CAPTION, this.itemCaption);
        bundle.putString(Key.ITEM_URL, this.itemUrl);
        bundle.putString(Key.AFFILIATE_URL, this.affiliateUrl);
        bundle.putInt(Key.IMAGE_FLAG, this.imageFlag);
        bundle.putInt(Key.AVAILABILITY, this.availability);
        bundle.putInt(Key.TAX_FLAG, this.taxFlag);
        bundle.putInt(Key.POSTAGE_FLAG, this.postageFlag);
        bundle.putInt(Key.CREDIT_CARD_FLAG, this.creditCardFlag);
        bundle.putInt(Key.SHOP_OF_THE_YEAR_FLAG, this.shopOfTheYearFlag);
        bundle.putInt(Key.SHIP_OVERSEAS_FLAG, this.shipOverseasFlag);
        bundle.putString(Key.SHIP_OVERSEAS_AREA, this.shipOverseasArea);
        bundle.putInt(Key.ASURAKU_FLAG, this.asurakuFlag);
        bundle.putString(Key.ASURAKU_CLOSING_TIME, this.asurakuClosingTime);
        bundle.putString(Key.ASURAKU_AREA, this.asurakuArea);
        bundle.putDouble(Key.AFFILIATE_RATE, this.affiliateRate);
        bundle.putString(Key.START_TIME, this.startTime);
        bundle.putString(Key.END_TIME, this.endTime);
        bundle.putInt(Key.REVIEW_COUNT, this.reviewCount);
        bundle.putDouble(Key.REVIEW_AVERAGE, this.reviewAverage);
        bundle.putInt(Key.POINT_RATE, this.pointRate);
        bundle.putString(Key.POINT_START_TIME, this.pointRateStartTime);
        bundle.putString(Key.POINT_END_TIME, this.pointRateEndTime);
        bundle.putString(Key.SHOP_NAME, this.shopName);
        bundle.putString(Key.SHOP_CODE, this.shopCode);
        bundle.putString(Key.SHOP_URL, this.shopUrl);
        bundle.putString(Key.GENRE_ID, this.genreId);
        // Copies into an ArrayList because putStringArrayList takes an ArrayList, while the field
        // is declared as a List.
        bundle.putStringArrayList(Key.MEDIUM_IMAGE_URLS, new ArrayList<>(this.mediumImageUrls));
        bundle.putInt(Key.PURCHASE_TYPE, this.purchaseType);
        bundle.putString(Key.RELEASE_DATE, this.releaseDate);
        bundle.putInt(Key.ITEM_STATUS, this.itemStatus);
        bundle.putString(Key.ITEM_ID, this.itemId);
        bundle.putString(Key.SHOP_ID, this.shopId);
        bundle.putString(Key.PRODUCT_CODE, this.productCode);
        bundle.putString(Key.SHOP_POINT_START_TIME, this.shopPointStartTime);
        bundle.putString(Key.SHOP_POINT_END_TIME, this.shopPointEndTime);
        bundle.putInt(Key.SHOP_POINT_ALL, this.shopPointAll);
        bundle.putInt(Key.SHOP_POINT_DIAMOND, this.shopPointDiamond);
        bundle.putInt(Key.SHOP_POINT_PLATINUM, this.shopPointPlatinum);
        bundle.putInt(Key.SHOP_POINT_GOLD, this.shopPointGold);
        bundle.putInt(Key.SHOP_POINT_SILVER, this.shopPointSilver);
        bundle.putInt(Key.SHOP_POINT_REGULAR, this.shopPointReguler);
        bundle.putInt(Key.SUPER_DEAL_FLAG, this.superDealFlag);
        bundle.putInt(Key.SUPER_DEAL_POINT_RATE, this.superDealPointRate);
        bundle.putInt(Key.SUPER_DEAL_EVENT_POINT_RATE, this.superDealEventPointRate);
        bundle.putInt(Key.SUPER_DEAL_TOTAL_POINT, this.superDealTotalPoint);
        bundle.putInt(Key.EVENT_STATUS, this.eventStatus);
        bundle.putIntArray(Key.TAG_IDS, this.tagIds);
        // Membership is stored as a Serializable and cast back on read.
        bundle.putSerializable(Key.MEMBERSHIP_TYPES, this.membershipTypes);
        bundle.putString(Key.SHIPPING_DATE_1, this.shippingDate1);
        bundle.putString(Key.SHIPPING_DATE_2, this.shippingDate2);
        bundle.putString(Key.SHIPPING_DATE_BY_INVENTORY_TYPE, this.shippingDateByInventoryType);
        bundle.putParcelable(Key.SEARCH_ITEM_SHIPPING, this.searchItemShipping);
        bundle.putParcelable(Key.ITEM_POINT, this.dynamicPoint);
        bundle.putString(Key.CASHLESS_MESSAGE_TEXT, this.cashlessMessageText);
        bundle.putBoolean(Key.IS_SUBSCRIPTION, this.subscription);
        bundle.putBoolean(Key.IS_DISTRIBUTION, this.distribution);
        bundle.putBoolean(Key.IS_PRE_ORDER, this.preOrder);
        bundle.putBoolean(Key.IS_39_SHOP, this.is39Shop);
        bundle.putParcelableArrayList(Key.COUPONS, this.coupons);
        parcel.writeBundle(bundle);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
