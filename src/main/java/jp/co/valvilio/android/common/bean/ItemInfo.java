/*
 * Holds one shop item record as mutable fields. Gson fills the fields from JSON, Android parcels
 * carry them between components, and Java serialization can store them. The IchibaItem interface
 * reads the item through overridden getters, and a few of those turn raw int flags into typed
 * values for availability, tax, postage and credit card. writeToParcel and the protected Parcel
 * constructor move the same fields in the same order, so the two lists must always change
 * together. Most other methods get or set a single field. hasReview, hasImage and
 * getTramceImageUrl compute their results from stored fields on every call, so a setter takes
 * effect at once.
 */
package jp.co.valvilio.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;

/**
 * 商品詳細情報のBean。
 *
 */
public class ItemInfo implements Parcelable, Serializable, Gsonable, IchibaItem {

    /**
     * Gson fills each annotated field from the JSON key named in its SerializedName. Because a
     * public no-argument constructor exists, Gson builds the object through it, so the field
     * initializers run first. A key missing from the JSON therefore leaves the initial value: 0,
     * null or false for most fields, -1 for availability and "" for pointRateStr.
     */
    @SerializedName("rank")
    private int rank;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("catchcopy")
    private String catchcopy;
    @SerializedName("itemCode")
    private String itemCode;
    @SerializedName("itemPrice")
    private int itemPrice;
    @SerializedName("itemCaption")
    private String itemCaption;
    @SerializedName("itemUrl")
    private String itemUrl;
    @SerializedName("affiliateUrl")
    private String affiliateUrl;
    @SerializedName("smallImageUrl")
    private String smallImageUrl;
    @SerializedName("mediumImageUrl")
    private String mediumImageUrl;
    /**
     * Starts at -1 instead of 0, so an item whose JSON lacks the availability key keeps a value
     * apart from 0. getAvailability compares the stored number with the ItemAvailabilityType flags
     * on each call rather than caching a result.
     */
    @SerializedName("availability")
    private int availability = -1;
    /**
     * getTaxType reads this flag as 0 for INCLUDED and 1 for EXCLUDED; any other number, such as
     * 2, gives UNKNOWN.
     */
    @SerializedName("taxFlag")
    private int taxFlag;
    /**
     * getCreditCard reads this flag as 0 for UNAVAILABLE and 1 for AVAILABLE; any other number
     * gives UNKNOWN.
     */
    @SerializedName("creditCardFlag")
    private int creditCardFlag;
    @SerializedName("shopOfTheYearFlag")
    private int shopOfTheYearFlag;
    @SerializedName("asurakuFlag")
    private int asurakuFlag;
    @SerializedName("asurakuArea")
    private String asurakuArea;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    /**
     * Together with noReviewFlag this decides hasReview. A count of 3 with noReviewFlag 0 gives
     * true, while a count of 3 with noReviewFlag 1, or a count of 0, gives false.
     */
    @SerializedName("reviewCount")
    private int reviewCount;
    /**
     * Kept as float in the field and in the parcel, but getReviewAverage returns double. The
     * widening exposes float rounding: 4.3f comes back as about 4.300000190734863, not 4.3.
     */
    @SerializedName("reviewAverage")
    private float reviewAverage;
    @SerializedName("pointRate")
    private int pointRate;
    @SerializedName("pointRateStartTime")
    private String pointRateStartTime;
    @SerializedName("pointRateEndTime")
    private String pointRateEndTime;
    /**
     * getPostage reads this flag as 0 for INCLUDED and 1 for EXCLUDED; any other number gives
     * UNKNOWN.
     */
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
    /**
     * The JSON key is deleteFlag, while the accessors are named getDelete_flag and setDelete_flag;
     * renaming either side does not change the other.
     */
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
     * Fields with no SerializedName carry no explicit JSON key; with Gson's default naming they
     * match a key equal to the field name. This covers this field, the shopPoint fields, adFlag,
     * adultFlag, itemId, basketId, Images and itemReviewConfkey, and for Images that key starts
     * with a capital letter. All of them still travel through the parcel like the annotated
     * fields.
     */
    private String adUrl;
    @SerializedName("noReviewFlag")
    private int noReviewFlag;

    /**
     * The shop point period strings and the per-tier point numbers are stored and parcelled
     * exactly as given. No method here checks that the start precedes the end or compares the
     * tiers.
     */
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
     * Stored as int while getItemId returns long, so the value a caller sees always lies in the
     * int range.
     */
    private int itemId;

    private int basketId;

    /**
     * ポイント倍率文字列
     */
    @SerializedName("pointRateStr")
    private String pointRateStr = "";

    /**
     * image
     */
    private String[] Images;

    /**
     * Written to the parcel just after the Images array and read back at the same point.
     */
    private String itemReviewConfkey;
    /**
     * isSuperDealItem counts only the value 1. JSON may still deliver another int, such as 2, and
     * that reads as not a super deal.
     */
    @SerializedName("superDealFlag")
    private int superDealFlag; // 0:スーパーDeal対象外、1:スーパーDeal対象
    /**
     * eventStatus and the three super deal point numbers are only stored, parcelled and returned;
     * no method here combines or checks them.
     */
    @SerializedName("eventStatus")
    private int eventStatus;
    @SerializedName("superDealPointRate")
    private int superDealPointRate;
    @SerializedName("superDealEventPointRate")
    private int superDealEventPointRate;
    @SerializedName("superDealTotalPoint")
    private int superDealTotalPoint;

    /**
     * Image
     *
     * @return Image
     */
    public String[] getImage() {
        // Returns the very array that setImage stored or the Parcel constructor built, not a copy,
        // so element changes made by a caller show up in this item. The result is null when
        // nothing was set.
        return Images;
    }

    /**
     * 空のコンストラクタ。
     */
    public ItemInfo() {
    }

    /**
     * Image
     *
     * @param image set image
     */
    public void setImage(final String[] image) {
        // Keeps the caller's array by reference. writeToParcel later sends it with
        // writeStringArray, which also accepts null, and the receiving side gets a new array from
        // createStringArray.
        this.Images = image;
    }

    /**
     * Parcelableオブジェクト読み取りのコンストラクタ。
     *
     * @param in 入力パーセル
     */
    protected ItemInfo(final Parcel in) {
        // A Parcel holds no field names, so each read here must match writeToParcel in both
        // position and type. Reading an int where a string was written shifts every later field
        // and yields wrong values or a failure. A new field needs a read here and a write there at
        // the same relative place.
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
        // Takes whatever number the sender wrote, so the -1 initial value survives only if the
        // sender still held -1.
        availability = in.readInt();
        taxFlag = in.readInt();
        creditCardFlag = in.readInt();
        shopOfTheYearFlag = in.readInt();
        asurakuFlag = in.readInt();
        asurakuArea = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        reviewCount = in.readInt();
        // readFloat pairs with writeFloat in writeToParcel; changing reviewAverage to double would
        // need both calls changed together.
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
        // readString returns null when null was written, so pointRateStr can end up null after
        // unparcelling even though the field starts as "".
        pointRateStr = in.readString();

        adFlag = in.readInt();
        adultFlag = in.readInt();
        itemId = in.readInt();

        basketId = in.readInt();
        // createStringArray returns null when a null array was written, and a freshly allocated
        // array otherwise, so the receiver never shares the sender's array.
        Images = in.createStringArray();
        itemReviewConfkey = in.readString();
        superDealFlag = in.readInt();
        eventStatus = in.readInt();
        superDealPointRate = in.readInt();
        superDealEventPointRate = in.readInt();
        superDealTotalPoint = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors; every field written is a
        // primitive, a string or a string array.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The flags argument is not used. Each field is written in the exact order the Parcel
        // constructor reads it, starting with rank.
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
        dest.writeInt(itemId);

        dest.writeInt(basketId);
        // Written between basketId and itemReviewConfkey, matching the read order in the Parcel
        // constructor.
        dest.writeStringArray(Images);
        dest.writeString(itemReviewConfkey);
        dest.writeInt(superDealFlag);
        dest.writeInt(eventStatus);
        dest.writeInt(superDealPointRate);
        dest.writeInt(superDealEventPointRate);
        dest.writeInt(superDealTotalPoint);
    }

    /**
     * Android finds this object by the field name CREATOR when it rebuilds an ItemInfo from a
     * parcel, so the field must stay public, static and named this way. createFromParcel hands the
     * parcel to the protected constructor. newArray returns an array of the requested size whose
     * slots are all null.
     */
    public static final Creator<ItemInfo> CREATOR = new Creator<ItemInfo>() {
        @Override
        public ItemInfo createFromParcel(final Parcel in) {
            return new ItemInfo(in);
        }

        @Override
        public ItemInfo[] newArray(final int size) {
            return new ItemInfo[size];
        }
    };

    /**
     * 商品名称を取得する。
     *
     * @return 商品名称
     */
    @Override
    public String getItemName() {
        return itemName;
    }

    /**
     * 商品名称を設定する。
     *
     * @param itemName 商品名称
     */
    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    /**
     * 商品コード
     *
     * @return itemCode
     */
    @Override
    public String getItemCode() {
        return itemCode;
    }

    @Override
    public boolean hasReview() {
        // True only when there is at least one review and noReviewFlag is not set.
        return reviewCount > 0 && noReviewFlag == 0;
    }

    /**
     * itemCode を設定する。
     *
     * @param itemCode itemCode
     */
    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * 商品価格を取得する。
     *
     * @return 商品価格
     */
    @Override
    public int getItemPrice() {
        return itemPrice;
    }

    /**
     * 商品価格を設定する。
     *
     * @param itemPrice 商品価格
     */
    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * 商品説明を取得する。
     *
     * @return 商品説明
     */
    public String getItemCaption() {
        return itemCaption;
    }

    /**
     * 商品説明を設定する。
     *
     * @param itemCaption 商品説明
     */
    public void setItemCaption(String itemCaption) {
        this.itemCaption = itemCaption;
    }

    /**
     * 商品URLを取得する。
     *
     * @return 商品URL
     */
    @Override
    public String getItemUrl() {
        return itemUrl;
    }

    /**
     * 商品URLを設定する。
     *
     * @param itemUrl 商品URL
     */
    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    /**
     * 商品小画像URLを設定する。
     *
     * @param smallImageUrl 商品小画像URL
     */
    public void setSmallImageUrl(String smallImageUrl) {
        // The value set here is what getTramceImageUrl rewrites, so a null stored here makes that
        // method return null.
        this.smallImageUrl = smallImageUrl;
    }

    /**
     * smallImageUrlを取得する。
     *
     * @return smallImageUrl
     */
    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    /**
     * catchcopyを設定する。
     *
     * @param catchcopy catchcopy
     */
    public void setCatchcopy(String catchcopy) {
        this.catchcopy = catchcopy;
    }

    /**
     * catchcopyを取得する。
     *
     * @return catchcopy
     */
    public String getCatchcopy() {
        return catchcopy;
    }

    /**
     * mediumImageUrlを取得する。
     *
     * @return mediumImageUrl
     */
    public String getMediumImageUrl() {
        return mediumImageUrl;
    }

    /**
     * 商品中画像のURLを設定する。
     *
     * @param mediumImageUrl 商品中画像のURL
     */
    public void setMediumImageUrl(String mediumImageUrl) {
        // This field alone drives hasImage and getImageUrl, so setting null or "" makes hasImage
        // return false.
        this.mediumImageUrl = mediumImageUrl;
    }

    /**
     * サイズを指定したsmallImageUrlを取得する。
     *
     * @param size 画像サイズ
     * @return サイズ指定付きのsmallImageUrl、生成できない場合はnull
     */
    public String getTramceImageUrl(final String size) {
        // Starts as null so that any failure in the try block leaves null as the result.
        String url = null;
        try {
            // Everything from the first "?" onward is dropped and replaced by an _ex size query.
            // For example, smallImageUrl "pic.jpg?_ex=64x64" with size "128" becomes
            // "pic.jpg?_ex=128x128"; a URL with no "?" keeps its whole text before the new query.
            // A null smallImageUrl throws NullPointerException inside the try, and the catch
            // swallows it, so the method returns null.
            url = smallImageUrl.split("\\?")[0] + "?_ex=" + size + "x" + size;
        } catch (final Exception e) {
            // ignore
        }
        return url;
    }

    /**
     * 在庫フラグを取得する。
     *
     * @return 在庫フラグ
     */
    @Override
    public AvailabilityType getAvailability() {
        // Compares the stored flag first with the AVAILABILITY flag, then with the NONE flag. Only
        // those two flags are recognized, and any other stored number gives UNKNOWN.
        return availability == ItemAvailabilityType.AVAILABILITY.flg() ?
                AvailabilityType.AVAILABLE :
                availability == ItemAvailabilityType.NONE.flg() ? AvailabilityType.OUT_OF_STOCK :
                        AvailabilityType.UNKNOWN;
    }

    @Override
    public boolean hasImage() {
        // TextUtils.isEmpty is true for both null and "", so either value makes this false. Only
        // the medium image URL is tested; the small, large and numbered image URLs play no part.
        return !TextUtils.isEmpty(mediumImageUrl);
    }

    @Override
    public String getImageUrl() {
        // Returns the same field that hasImage tests, so a caller who checks hasImage first gets a
        // non-empty URL here.
        return mediumImageUrl;
    }

    /**
     * 在庫フラグを設定する。
     *
     * @param availability 在庫フラグ
     */
    public void setAvailability(int availability) {
        // Stores the raw number unchecked; getAvailability translates it on each call.
        this.availability = availability;
    }

    /**
     * 税フラグを取得する。
     *
     * @return taxFlag
     */
    public int getTaxFlag() {
        return taxFlag;
    }

    /**
     * 税フラグを設定する。
     *
     * @param taxFlag taxFlag
     */
    public void setTaxFlag(int taxFlag) {
        // Any number is kept; getTaxType turns values other than 0 and 1 into UNKNOWN when it is
        // called.
        this.taxFlag = taxFlag;
    }

    /**
     * creditCardFlagを取得する。
     *
     * @return creditCardFlag
     */
    public int getCreditCardFlag() {
        return creditCardFlag;
    }

    /**
     * creditCardFlagを設定する。
     *
     * @param creditCardFlag creditCardFlag
     */
    public void setCreditCardFlag(int creditCardFlag) {
        // Any number is kept; getCreditCard turns values other than 0 and 1 into UNKNOWN.
        this.creditCardFlag = creditCardFlag;
    }

    /**
     * shopOfTheYearFlagを取得する。
     *
     * @return shopOfTheYearFlag
     */
    public int getShopOfTheYearFlag() {
        return shopOfTheYearFlag;
    }

    /**
     * shopOfTheYearFlagを設定する。
     *
     * @param shopOfTheYearFlag shopOfTheYearFlag
     */
    public void setShopOfTheYearFlag(int shopOfTheYearFlag) {
        this.shopOfTheYearFlag = shopOfTheYearFlag;
    }

    /**
     * あすらくフラグを取得する。
     *
     * @return あすらくフラグ
     */
    public int getAsurakuFlag() {
        return asurakuFlag;
    }

    /**
     * レビューなしフラグを取得する。
     *
     * @return noReviewFlag
     */
    public int getNoReviewFlag() {
        return noReviewFlag;
    }

    /**
     * レビューなしフラグを設定する。
     *
     * @param noReviewFlag noReviewFlag
     */
    public void setNoReviewFlag(int noReviewFlag) {
        // Setting any value other than 0 makes hasReview false regardless of reviewCount.
        this.noReviewFlag = noReviewFlag;
    }

    /**
     * あすらくフラグを設定する。
     *
     * @param asurakuFlag asurakuFlag
     */
    public void setAsurakuFlag(int asurakuFlag) {
        this.asurakuFlag = asurakuFlag;
    }

    /**
     * あすらくエリアを取得する。
     *
     * @return asurakuArea
     */
    public String getAsurakuArea() {
        return asurakuArea;
    }

    /**
     * あすらくエリアを設定する。
     *
     * @param asurakuArea asurakuArea
     */
    public void setAsurakuArea(String asurakuArea) {
        this.asurakuArea = asurakuArea;
    }

    /**
     * レビュー件数を取得する。
     *
     * @return レビュー件数
     */
    @Override
    public int getReviewCount() {
        return reviewCount;
    }

    /**
     * レビュー件数を設定する。
     *
     * @param reviewCount レビュー件数
     */
    public void setReviewCount(int reviewCount) {
        // A count of 0 or below makes hasReview false even when noReviewFlag is 0.
        this.reviewCount = reviewCount;
    }

    /**
     * レビュー平均点を取得する。
     *
     * @return レビュー平均点
     */
    @Override
    public double getReviewAverage() {
        // The float field is widened to double here to match the IchibaItem return type.
        return reviewAverage;
    }

    /**
     * レビュー平均点を設定する。
     *
     * @param reviewAverage レビュー平均点
     */
    public void setReviewAverage(float reviewAverage) {
        this.reviewAverage = reviewAverage;
    }

    /**
     * ポイント倍率を取得する。
     *
     * @return ポイント倍率
     */
    public int getPointRate() {
        return pointRate;
    }

    /**
     * ポイント倍率を設定する。
     *
     * @param pointRate ポイント倍率
     */
    public void setPointRate(int pointRate) {
        this.pointRate = pointRate;
    }

    /**
     * ショップ名称を取得する。
     *
     * @return ショップ名称
     */
    @Override
    public String getShopName() {
        return shopName;
    }

    /**
     * ショップ名称を設定する。
     *
     * @param shopName ショップ名称
     */
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * ショップコードを取得する。
     *
     * @return ショップコード
     */
    @Override
    public String getShopCode() {
        return shopCode;
    }

    /**
     * ショップコードを設定する。
     *
     * @param shopCode ショップコード
     */
    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * ショップURLを取得する。
     *
     * @return ショップURL
     */
    @Override
    public String getShopUrl() {
        return shopUrl;
    }

    /**
     * 税区分を取得する。
     *
     * @return 税区分
     */
    @Override
    public TaxType getTaxType() {
        // Evaluated on every call, so setTaxFlag takes effect at once: taxFlag 1 yields EXCLUDED,
        // and taxFlag 7 falls through both tests to UNKNOWN.
        return taxFlag == 0 ? TaxType.INCLUDED :
                taxFlag == 1 ? TaxType.EXCLUDED :
                        TaxType.UNKNOWN;
    }

    /**
     * 送料区分を取得する。
     *
     * @return 送料区分
     */
    @Override
    public PostageType getPostage() {
        // Evaluated on every call from postageFlag, so setPostageFlag takes effect at once;
        // postageFlag 5 falls through both tests to UNKNOWN.
        return postageFlag == 0 ? PostageType.INCLUDED :
                postageFlag == 1 ? PostageType.EXCLUDED :
                        PostageType.UNKNOWN;
    }

    /**
     * クレジットカード区分を取得する。
     *
     * @return クレジットカード区分
     */
    @Override
    public CreditcardType getCreditCard() {
        // Here 0 means UNAVAILABLE, whereas in getTaxType and getPostage 0 maps to INCLUDED, so
        // the meaning of 0 differs from flag to flag.
        return creditCardFlag == 0 ? CreditcardType.UNAVAILABLE :
                creditCardFlag == 1 ? CreditcardType.AVAILABLE :
                        CreditcardType.UNKNOWN;
    }

    /**
     * ショップURLを設定する。
     *
     * @param shopUrl ショップURL
     */
    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    /**
     * ジャンルIDを取得する。
     *
     * @return ジャンルID
     */
    public int getGenreId() {
        return genreId;
    }

    /**
     * ジャンルIDを設定する。
     *
     * @param genreId ジャンルID
     */
    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    /**
     * postageFlag を設定する。
     *
     * @param postageFlag postageFlag
     */
    public void setPostageFlag(int postageFlag) {
        // Changes what getPostage reports from its next call on.
        this.postageFlag = postageFlag;
    }

    /**
     * postageFlag を取得する。
     *
     * @return postageFlag
     */
    public int getPostageFlag() {
        return postageFlag;
    }

    /**
     * 商品登録日を取得する。
     *
     * @return 商品登録日
     */
    public String getCreateDate() {
        return createDate;
    }

    /**
     * 商品登録日を設定する。
     *
     * @param createDate 商品登録日
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * 開始日時を取得する。
     *
     * @return 開始日時
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * 開始日時を設定する。
     *
     * @param startTime 開始日時
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * 終了日時を取得する。
     *
     * @return 終了日時
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * 終了日時を設定する。
     *
     * @param endTime 終了日時
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * ポイント倍率開始日時を取得する。
     *
     * @return ポイント倍率開始日時
     */
    public String getPointRateStartTime() {
        return pointRateStartTime;
    }

    /**
     * ポイント倍率開始日時を設定する。
     *
     * @param pointRateStartTime ポイント倍率開始日時
     */
    public void setPointRateStartTime(String pointRateStartTime) {
        this.pointRateStartTime = pointRateStartTime;
    }

    /**
     * ポイント倍率終了日時を取得する。
     *
     * @return ポイント倍率終了日時
     */
    public String getPointRateEndTime() {
        return pointRateEndTime;
    }

    /**
     * ポイント倍率終了日時を設定する。
     *
     * @param pointRateEndTime ポイント倍率終了日時
     */
    public void setPointRateEndTime(String pointRateEndTime) {
        this.pointRateEndTime = pointRateEndTime;
    }

    /**
     * ランキングを取得する。
     *
     * @return ランキング
     */
    public int getRank() {
        return rank;
    }

    /**
     * ランキングを設定する。
     *
     * @param rank ランキング
     */
    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * アフリエイトURLを取得する。
     *
     * @return アフリエイトURL
     */
    public String getAffiliateUrl() {
        return affiliateUrl;
    }

    /**
     * アフリエイトURLを設定する。
     *
     * @param affiliateUrl アフリエイトURL
     */
    public void setAffiliateUrl(String affiliateUrl) {
        this.affiliateUrl = affiliateUrl;
    }

    /**
     * ショップIDを設定する。
     *
     * @param shopId ショップID
     */
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * ショップIDを取得する。
     *
     * @return ショップID
     */
    public String getShopId() {
        return shopId;
    }

    /**
     * largeImageUrlを取得。
     */
    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    /**
     * largeImageUrlを設定。
     */
    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    /**
     * memPriceを取得。
     */
    public String getMemPrice() {
        return memPrice;
    }

    /**
     * memPriceを設定。
     */
    public void setMemPrice(String memPrice) {
        this.memPrice = memPrice;
    }

    /**
     * inventoryを取得。
     */
    public String getInventory() {
        return inventory;
    }

    /**
     * inventoryを設定。
     */
    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getReviewUrl() {
        return reviewUrl;
    }

    public void setReviewUrl(String reviewUrl) {
        this.reviewUrl = reviewUrl;
    }

    /**
     * DeviceTypeを取得。
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * DeviceTypeを設定。
     */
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

    public int getDelete_flag() {
        // Returns deleteFlag, the field filled from the JSON key deleteFlag and carried through
        // the parcel.
        return deleteFlag;
    }

    public void setDelete_flag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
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

    public int getImageFlag() {
        // Returns the stored flag only; no image URL is consulted.
        return imageFlag;
    }

    public String getImage1Url() {
        return image1Url;
    }

    public String getImage2Url() {
        return image2Url;
    }

    public String getImage3Url() {
        return image3Url;
    }

    public void setImageFlag(int imageFlag) {
        this.imageFlag = imageFlag;
    }

    public void setImage1Url(String image1Url) {
        this.image1Url = image1Url;
    }

    public void setImage2Url(String image2Url) {
        this.image2Url = image2Url;
    }

    public void setImage3Url(String image3Url) {
        this.image3Url = image3Url;
    }

    /**
     * 広告Flagを設定する。
     *
     * @param adFlag 広告Flag
     */
    public void setAdFlag(int adFlag) {
        this.adFlag = adFlag;
    }

    public int getAdFlag() {
        return adFlag;
    }

    /**
     * 広告URLを設定する。
     *
     * @param adUrl 広告URL
     */
    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAdUrl() {
        return adUrl;
    }

    /**
     * ショップポイント有効期限(開始)を取得する。
     *
     * @return ショップポイント有効期限(開始)
     */
    public String getShopPointStartTime() {
        return shopPointStartTime;
    }

    /**
     * ショップポイント有効期限(開始)を設定する。
     */
    public void setShopPointStartTime(String shopPointStartTime) {
        this.shopPointStartTime = shopPointStartTime;
    }

    /**
     * ショップポイント有効期限(終了)を取得する。
     *
     * @return ショップポイント有効期限(終了)
     */
    public String getShopPointEndTime() {
        return shopPointEndTime;
    }

    /**
     * ショップポイント有効期限(終了)を設定する。
     */
    public void setShopPointEndTime(String shopPointEndTime) {
        this.shopPointEndTime = shopPointEndTime;
    }

    /**
     * ショップポイント(全員)を取得する。
     *
     * @return ショップポイント(全員)
     */
    public int getShopPointAll() {
        return shopPointAll;
    }

    /**
     * ショップポイント(全員)を設定する。
     */
    public void setShopPointAll(int shopPointAll) {
        this.shopPointAll = shopPointAll;
    }

    /**
     * ショップポイント(ダイヤモンド)を取得する。
     *
     * @return ショップポイント(ダイヤモンド)
     */
    public int getShopPointDiamond() {
        return shopPointDiamond;
    }

    /**
     * ショップポイント(ダイヤモンド)を設定する。
     */
    public void setShopPointDiamond(int shopPointDiamond) {
        this.shopPointDiamond = shopPointDiamond;
    }

    /**
     * ショップポイント(プラチナ)を取得する。
     *
     * @return ショップポイント(プラチナ)
     */
    public int getShopPointPlatinum() {
        return shopPointPlatinum;
    }

    /**
     * ショップポイント(プラチナ)を設定する。
     */
    public void setShopPointPlatinum(int shopPointPlatinum) {
        this.shopPointPlatinum = shopPointPlatinum;
    }

    /**
     * ショップポイント(ゴールド)を取得する。
     *
     * @return ショップポイント(ゴールド)
     */
    public int getShopPointGold() {
        return shopPointGold;
    }

    /**
     * ショップポイント(ゴールド)を設定する。
     */
    public void setShopPointGold(int shopPointGold) {
        this.shopPointGold = shopPointGold;
    }

    /**
     * ショップポイント(シルバー)を取得する。
     *
     * @return ショップポイント(シルバー)
     */
    public int getShopPointSilver() {
        return shopPointSilver;
    }

    /**
     * ショップポイント(シルバー)を設定する。
     */
    public void setShopPointSilver(int shopPointSilver) {
        this.shopPointSilver = shopPointSilver;
    }

    /**
     * ショップポイント(レギュラー)を取得する。
     *
     * @return ショップポイント(レギュラー)
     */
    public int getShopPointReguler() {
        return shopPointReguler;
    }

    /**
     * ショップポイント(レギュラー)を設定する。
     */
    public void setShopPointReguler(int shopPointReguler) {
        this.shopPointReguler = shopPointReguler;
    }

    /**
     * カートIDを取得する。
     *
     * @return カートID
     */
    public int getBasketId() {
        // Stored and parcelled as given; the default is 0 when neither JSON nor a setter supplies
        // a value.
        return basketId;
    }

    /**
     * カートIDを設定する。
     *
     * @param basketId カートID
     */
    public void setBasketId(int basketId) {
        this.basketId = basketId;
    }

    /**
     * itemReviewConfkeyを取得する。
     *
     * @return itemReviewConfkey
     */
    public String getItemReviewConfkey() {
        return itemReviewConfkey;
    }

    /**
     * itemReviewConfkeyを設定する。
     */
    public void setItemReviewConfkey(String itemReviewConfkey) {
        this.itemReviewConfkey = itemReviewConfkey;
    }

    /**
     * ItemIdを設定する。
     */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * ItemIdを取得する。
     */
    @Override
    public long getItemId() {
        // The int field is widened to long to satisfy IchibaItem, so the returned value is always
        // within the int range; setItemId accepts only int.
        return itemId;
    }

    /**
     * アダルトFlagを設定する。
     *
     * @param adultFlag アダルトFlag
     */
    public void setAdultFlag(int adultFlag) {
        this.adultFlag = adultFlag;
    }

    public int getAdultFlag() {
        return adultFlag;
    }

    /**
     * ポイント倍率文字列を取得する。
     *
     * @return ポイント倍率文字列
     */
    public String getPointRateStr() {
        // Gives "" for an item made with the no-argument constructor or from JSON without the key,
        // but gives null after setPointRateStr(null) or after a parcel round trip that carried
        // null.
        return pointRateStr;
    }

    /**
     * ポイント倍率文字列を設定する。
     *
     * @param pointRateStr ポイント倍率文字列
     */
    public void setPointRateStr(String pointRateStr) {
        this.pointRateStr = pointRateStr;
    }

    public boolean isSuperDealItem() {
        // Only the exact value 1 counts; 0 and any other number give false.
        return superDealFlag == 1;
    }

    public void setSuperDealFlag(boolean superDeal) {
        // Maps true to 1 and false to 0, so isSuperDealItem afterward returns exactly the boolean
        // passed in.
        this.superDealFlag = (superDeal) ? 1 : 0;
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

    public int getEventStatus() {
        // Returns the stored number as received from JSON, the parcel or setEventStatus; no
        // interpretation happens here.
        return eventStatus;
    }

    public void setEventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }
}
