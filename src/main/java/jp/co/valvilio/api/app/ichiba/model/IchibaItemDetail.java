/*
 * Holds one item's detail record. Gson fills it from JSON through the @SerializedName keys, and
 * Android components pass it around as a Parcelable. The same TAG_ constants name both the JSON
 * fields and the Bundle keys that writeToParcel fills and the Parcel constructor reads back, so
 * one key change affects both formats. The type and sell-type values are kept as integer ids and
 * converted to and from enums in their getters and setters. The three super deal point values are
 * kept as strings and parsed to int on read by convertToInt.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.type.ItemServerItemSellType;
import jp.co.valvilio.api.app.ichiba.model.type.ItemServerItemType;
import jp.co.valvilio.api.app.ichiba.model.type.UnitsUIStyleType;

/**
 *IchibaItemDetailを表すクラス。
 *<p>
 *商品詳細情報を扱うクラスです。<br>
 *</p>
 */
public class IchibaItemDetail implements Parcelable, Gsonable {

    public static final String TAG_POINT = "point";
    public static final String TAG_LIMITED = "limited";
    public static final String TAG_INCLUDED_TAX = "includedTax";
    public static final String TAG_MAX_UNITS = "maxUnits";
    public static final String TAG_TYPE = "type";
    public static final String TAG_MOBILE_CATCH_COPY = "mobileCatchCopy";
    public static final String TAG_IS_SALE_BUTTON_ON = "isSaleButtonOn";
    public static final String TAG_IS_PANF_BUTTON_ON = "isPanfButtonOn";
    public static final String TAG_IS_ASK_BUTTON_ON = "isAskButtonOn";
    public static final String TAG_AVAILABLE_FOR_MOBILE = "availableForMobile";
    public static final String TAG_SHOP_ID = "shopId";
    public static final String TAG_DETAIL_SELL_TYPE = "detailSellType";
    public static final String TAG_TIME_SALE = "timeSale";
    public static final String TAG_TIME_SALE_START_TIME = "timeSaleStartTime";
    public static final String TAG_TIME_SALE_END_TIME = "timeSaleEndTime";
    public static final String TAG_CATALOG = "catalog";
    public static final String TAG_ITEM_ID = "itemId";
    public static final String TAG_ITEM_INVENTORY = "itemInventory";
    public static final String TAG_INCLUDED_POSTAGE = "includedPostage";
    public static final String TAG_MANAGE_NUMBER = "manageNumber";
    public static final String TAG_ASURAKU_DELV_ID = "asurakuDelvId";
    public static final String TAG_SUPER_DEAL_FLAG = "superDealFlag";
    public static final String TAG_SUPER_DEAL_BANNER_LINK_SP = "superDealBannerLinkForSP";
    public static final String TAG_SUPER_DEAL_POINT_RATE_SP = "superDealPointRateForSP";
    public static final String TAG_SUPER_DEAL_BANNER_IMAGE_SP = "superDealBannerImageForSP";
    public static final String TAG_SUPER_DEAL_TOTAL_POINT_SP = "superDealTotalPointForSP";
    public static final String TAG_SUPER_DEAL_EVENT_POINT_RATE = "superDealEventPointRate";
    public static final String TAG_MEDICINE = "medicine";
    public static final String TAG_EVENT_STATUS = "eventStatus";


    /**
     * Starts as an empty IchibaPoint, so a newly constructed object returns a non-null point until
     * setPoint or deserialization replaces it.
     */
    @SerializedName(value = TAG_POINT)
    private IchibaPoint point = new IchibaPoint();

    @SerializedName(value = TAG_LIMITED)
    private boolean limited;

    @SerializedName(value = TAG_INCLUDED_TAX)
    private boolean includedTax;

    /**
     * Initialised to the UNKNOWN id of UnitsUIStyleType, but getMaxUnits and setMaxUnits pass the
     * raw int without any enum conversion.
     */
    @SerializedName(value = TAG_MAX_UNITS)
    private int maxUnits = UnitsUIStyleType.UNKNOWN.getId();

    /**
     * Stored as the numeric id: getType maps it through ItemServerItemType.of and setType stores
     * getId(), so JSON and parcels carry the integer, not the enum.
     */
    @SerializedName(value = TAG_TYPE)
    private int type = ItemServerItemType.UNKNOWN.getId();

    /**
     * Kept as received, HTML tags included; only getMobileCatchCopy strips the tags.
     */
    @SerializedName(value = TAG_MOBILE_CATCH_COPY)
    private String mobileCatchCopy = "";

    @SerializedName(value = TAG_IS_SALE_BUTTON_ON)
    private boolean isSaleButtonOn;

    @SerializedName(value = TAG_IS_PANF_BUTTON_ON)
    private boolean isPanfButtonOn;

    @SerializedName(value = TAG_IS_ASK_BUTTON_ON)
    private boolean isAskButtonOn;

    @SerializedName(value = TAG_AVAILABLE_FOR_MOBILE)
    private boolean availableForMobile;

    @SerializedName(value = TAG_SHOP_ID)
    private long shopId;

    /**
     * Same id-backed pattern as type, converted through ItemServerItemSellType in the accessors.
     */
    @SerializedName(value = TAG_DETAIL_SELL_TYPE)
    private int detailSellType = ItemServerItemSellType.UNKNOWN.getId();


    @SerializedName(value = TAG_TIME_SALE)
    private boolean timeSale;

    /**
     * The Date(0) default makes getTimeSaleStartTime return 0 when no time was supplied; the
     * getter dereferences this field, so it must be non-null whenever the getter is called.
     */
    @SerializedName(value = TAG_TIME_SALE_START_TIME)
    private Date timeSaleStartTime = new Date(0);

    /**
     * Same Date(0) default and non-null requirement as timeSaleStartTime, for getTimeSaleEndTime.
     */
    @SerializedName(value = TAG_TIME_SALE_END_TIME)
    private Date timeSaleEndTime = new Date(0);

    @SerializedName(value = TAG_CATALOG)
    private IchibaItemCatalog catalog = new IchibaItemCatalog();

    @SerializedName(value = TAG_ITEM_ID)
    private long itemId;

    /**
     * Has no default instance, unlike point and catalog, so it stays null until it is set,
     * deserialized or read from a parcel; callers of getItemInventory must handle null.
     */
    @SerializedName(value = TAG_ITEM_INVENTORY)
    private IchibaItemInventory itemInventory;

    @SerializedName(value = TAG_INCLUDED_POSTAGE)
    private boolean includedPostage;

    @SerializedName(value = TAG_MANAGE_NUMBER)
    private String manageNumber = "";

    @SerializedName(value = TAG_ASURAKU_DELV_ID)
    private String asurakuDelvId = "";

    /**
     * Kept as an int exactly as it came from JSON; isSuperDealItem treats only the value 1 as
     * true.
     */
    @SerializedName(value = TAG_SUPER_DEAL_FLAG)
    private int superDealFlag;

    @SerializedName(value = TAG_SUPER_DEAL_BANNER_LINK_SP)
    private String superDealBannerLinkForSP = "";

    /**
     * This field and the two that follow are stored as strings and read back as int through
     * convertToInt, which yields 0 for empty or non-numeric text.
     */
    @SerializedName(value = TAG_SUPER_DEAL_POINT_RATE_SP)
    private String superDealPointRateForSP = "";

    @SerializedName(value = TAG_SUPER_DEAL_BANNER_IMAGE_SP)
    private String superDealBannerImageForSP = "";

    @SerializedName(value = TAG_SUPER_DEAL_TOTAL_POINT_SP)
    private String superDealTotalPointForSP = "";

    @SerializedName(value = TAG_SUPER_DEAL_EVENT_POINT_RATE)
    private String superDealEventPointRate = "";

    /**
     * Null by default; getMedicine documents null as the case of an item that is not a first-class
     * medicine.
     */
    @SerializedName(value = TAG_MEDICINE)
    private IchibaMedicineItem medicine;

    /**
     * Raw int; the accessors document the values 0 and 1, but neither accessor limits the value to
     * them.
     */
    @SerializedName(value = TAG_EVENT_STATUS)
    private int eventStatus;

    /**
     * Android reads this static CREATOR field to rebuild instances. createFromParcel delegates to
     * the Parcel constructor, which must read back exactly the keys writeToParcel wrote.
     */
    public static final Parcelable.Creator<IchibaItemDetail> CREATOR = new Parcelable.Creator<IchibaItemDetail>() {
        @Override
        public IchibaItemDetail createFromParcel(final Parcel source) {
            return new IchibaItemDetail(source);
        }

        @Override
        public IchibaItemDetail[] newArray(final int size) {
            // Only allocates the array; every element starts as null.
            return new IchibaItemDetail[size];
        }
    };

    /**
     * Field initializers supply the defaults above; Gson also uses this no-argument constructor
     * when it builds an instance.
     */
    public IchibaItemDetail() {
        super();
    }

    public IchibaItemDetail(Parcel parcel) {
        // Passing this class's loader lets the Bundle recreate the nested custom Parcelables
        // (IchibaPoint, IchibaItemCatalog, IchibaItemInventory, IchibaMedicineItem). Values are
        // looked up by key, so the read order need not match the write order.
        final Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        // Each read replaces the initializer value. A key missing from the bundle gives null for
        // objects and false or 0 for primitives, so the empty-string and Date(0) defaults do not
        // survive such a gap.
        point = (IchibaPoint) bundle.getParcelable(TAG_POINT);
        limited = bundle.getBoolean(TAG_LIMITED);
        includedTax = bundle.getBoolean(TAG_INCLUDED_TAX);
        maxUnits = bundle.getInt(TAG_MAX_UNITS);
        type = bundle.getInt(TAG_TYPE);
        mobileCatchCopy = bundle.getString(TAG_MOBILE_CATCH_COPY);
        isSaleButtonOn = bundle.getBoolean(TAG_IS_SALE_BUTTON_ON);
        isPanfButtonOn = bundle.getBoolean(TAG_IS_PANF_BUTTON_ON);
        isAskButtonOn = bundle.getBoolean(TAG_IS_ASK_BUTTON_ON);
        availableForMobile = bundle.getBoolean(TAG_AVAILABLE_FOR_MOBILE);
        shopId = bundle.getLong(TAG_SHOP_ID);
        detailSellType = bundle.getInt(TAG_DETAIL_SELL_TYPE);
        timeSale = bundle.getBoolean(TAG_TIME_SALE);
        // The dates travel as Serializable values and are cast back to Date. A null date written
        // by writeToParcel comes back as null, not Date(0).
        timeSaleStartTime = (Date) bundle.getSerializable(TAG_TIME_SALE_START_TIME);
        timeSaleEndTime = (Date) bundle.getSerializable(TAG_TIME_SALE_END_TIME);
        catalog = (IchibaItemCatalog) bundle.getParcelable(TAG_CATALOG);
        itemId = bundle.getLong(TAG_ITEM_ID);
        itemInventory = (IchibaItemInventory) bundle.getParcelable(TAG_ITEM_INVENTORY);
        includedPostage = bundle.getBoolean(TAG_INCLUDED_POSTAGE);
        manageNumber = bundle.getString(TAG_MANAGE_NUMBER);
        asurakuDelvId = bundle.getString(TAG_ASURAKU_DELV_ID);
        superDealFlag = bundle.getInt(TAG_SUPER_DEAL_FLAG);
        superDealBannerLinkForSP = bundle.getString(TAG_SUPER_DEAL_BANNER_LINK_SP);
        superDealPointRateForSP = bundle.getString(TAG_SUPER_DEAL_POINT_RATE_SP);
        superDealBannerImageForSP = bundle.getString(TAG_SUPER_DEAL_BANNER_IMAGE_SP);
        superDealTotalPointForSP = bundle.getString(TAG_SUPER_DEAL_TOTAL_POINT_SP);
        superDealEventPointRate = bundle.getString(TAG_SUPER_DEAL_EVENT_POINT_RATE);
        medicine = (IchibaMedicineItem) bundle.getParcelable(TAG_MEDICINE);
        // eventStatus is the last of the keys; any field added to the class needs a matching read
        // here and a put in writeToParcel.
        eventStatus = bundle.getInt(TAG_EVENT_STATUS);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // All fields go into one Bundle keyed by the TAG_ constants, which keeps the parcel layout
        // independent of field order; the Parcel constructor must use the same keys with matching
        // types.
        Bundle bundle = new Bundle();

        // A null point, catalog, itemInventory or medicine is stored as a null entry and comes
        // back as null on read.
        bundle.putParcelable(TAG_POINT, point);
        bundle.putBoolean(TAG_LIMITED, limited);
        bundle.putBoolean(TAG_INCLUDED_TAX, includedTax);
        bundle.putInt(TAG_MAX_UNITS, maxUnits);
        bundle.putInt(TAG_TYPE, type);
        bundle.putString(TAG_MOBILE_CATCH_COPY, mobileCatchCopy);
        bundle.putBoolean(TAG_IS_SALE_BUTTON_ON, isSaleButtonOn);
        bundle.putBoolean(TAG_IS_PANF_BUTTON_ON, isPanfButtonOn);
        bundle.putBoolean(TAG_IS_ASK_BUTTON_ON, isAskButtonOn);
        bundle.putBoolean(TAG_AVAILABLE_FOR_MOBILE, availableForMobile);
        bundle.putLong(TAG_SHOP_ID, shopId);
        bundle.putInt(TAG_DETAIL_SELL_TYPE, detailSellType);
        bundle.putBoolean(TAG_TIME_SALE, timeSale);
        // Dates are written as Serializable, because Bundle has no dedicated Date setter.
        bundle.putSerializable(TAG_TIME_SALE_START_TIME, timeSaleStartTime);
        bundle.putSerializable(TAG_TIME_SALE_END_TIME, timeSaleEndTime);
        bundle.putParcelable(TAG_CATALOG, catalog);
        bundle.putLong(TAG_ITEM_ID, itemId);
        bundle.putParcelable(TAG_ITEM_INVENTORY, itemInventory);
        bundle.putBoolean(TAG_INCLUDED_POSTAGE, includedPostage);
        bundle.putString(TAG_MANAGE_NUMBER, manageNumber);
        bundle.putString(TAG_ASURAKU_DELV_ID, asurakuDelvId);
        bundle.putInt(TAG_SUPER_DEAL_FLAG, superDealFlag);
        bundle.putString(TAG_SUPER_DEAL_BANNER_LINK_SP, superDealBannerLinkForSP);
        bundle.putString(TAG_SUPER_DEAL_POINT_RATE_SP, superDealPointRateForSP);
        bundle.putString(TAG_SUPER_DEAL_BANNER_IMAGE_SP, superDealBannerImageForSP);
        bundle.putString(TAG_SUPER_DEAL_TOTAL_POINT_SP, superDealTotalPointForSP);
        bundle.putString(TAG_SUPER_DEAL_EVENT_POINT_RATE, superDealEventPointRate);
        bundle.putParcelable(TAG_MEDICINE, medicine);
        bundle.putInt(TAG_EVENT_STATUS, eventStatus);

        // The whole record occupies a single bundle entry in the parcel, so anything written to
        // the same parcel afterwards follows it.
        parcel.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * 商品購入時のポイント情報を取得します。
     * @return 商品購入時のポイント情報
     */
    public IchibaPoint getPoint() {
        return point;
    }

    /**
     * 商品購入時のポイント情報を設定します。
     * @param point 商品購入時のポイント情報
     */
    public void setPoint(IchibaPoint point) {
        this.point = point;
    }

    /**
     * 在庫限りの商品かどうかを取得します。
     * @return falseの場合は通常の商品、trueの場合は在庫限りの商品を表します
     */
    public boolean isLimited() {
        return limited;
    }

    /**
     * 在庫限りの商品かどうかを設定します。
     * @param limited falseの場合は通常の商品、trueの場合は在庫限りの商品を表します
     */
    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    /**
     * 商品価格が税込み価格かどうかを取得します。
     * @return falseの場合は税込みではない価格、trueの場合は税込みの価格を表します
     */
    public boolean isIncludedTax() {
        return includedTax;
    }

    /**
     * 商品価格が税込み価格かどうかを設定します。
     * @param includedTax falseの場合は税込みではない価格、trueの場合は税込みの価格を表します
     */
    public void setIncludedTax(boolean includedTax) {
        this.includedTax = includedTax;
    }

    /**
     * 同梱包可能上限数を取得します。
     * @return 同梱包可能上限数
     */
    public int getMaxUnits() {
        return maxUnits;
    }

    /**
     * 同梱包可能上限数を設定します。
     * @param maxUnits 同梱包可能上限数
     */
    public void setMaxUnits(int maxUnits) {
        this.maxUnits = maxUnits;
    }

    /**
     * 商品のタイプを取得します。
     * @return 商品のタイプ
     */
    public ItemServerItemType getType() {
        // Converts the stored id back to the enum through ItemServerItemType.of; that method
        // decides what an unmatched id maps to.
        return ItemServerItemType.of(type);
    }

    /**
     * 商品のタイプを設定します。
     * @param type 商品のタイプ
     */
    public void setType(ItemServerItemType type) {
        // The argument must be non-null, since getId is called on it.
        this.type = type.getId();
    }

    /**
     * PC・モバイル共通キャッチ、モバイル版キャッチコピーを取得します。
     * @return 取得できるキャッチコピーには、HTMLのタグなどは含まない形になっています。
     */
    public String getMobileCatchCopy() {
        // Removes every substring that starts with '<', has at least one non-'>' character and
        // ends with '>'. For example, "<b>SALE</b> now" becomes "SALE now", while "a < b" and "<>"
        // stay unchanged. The field must be non-null here.
        return mobileCatchCopy.replaceAll("<[^>]+>", "");
    }

    /**
     * PC・モバイル共通キャッチ、モバイル版キャッチコピーを設定します。
     * @param mobileCatchCopy PC・モバイル共通キャッチ、モバイル版キャッチコピー
     */
    public void setMobileCatchCopy(String mobileCatchCopy) {
        this.mobileCatchCopy = mobileCatchCopy;
    }

    /**
     * 購入ボタンを表示するか否かを取得します。
     * @return falseの場合はボタンは表示されません、trueの場合はボタンは表示されます
     */
    public boolean isSaleButtonOn() {
        return isSaleButtonOn;
    }

    /**
     * 購入ボタンを表示するか否かを設定します。
     * <br>
     * falseの場合はボタンは表示されません、trueの場合はボタンは表示されます
     * @param isSaleButtonOn 購入ボタンを表示するか否か
     */
    public void setSaleButtonOn(boolean isSaleButtonOn) {
        this.isSaleButtonOn = isSaleButtonOn;
    }

    /**
     * パンフレット請求ボタンを表示するか否かを取得します。
     <br>
     falseの場合はボタンは表示されません、trueの場合はボタンは表示されます
     @return 表示するか否か
     */
    public boolean isPanfButtonOn() {
        return isPanfButtonOn;
    }

    /**
     * パンフレット請求ボタンを表示するか否かを設定します。
     * <br>
     * falseの場合はボタンは表示されません、trueの場合はボタンは表示されます
     * @param isPanfButtonOn パンフレット請求ボタンを表示するか否か
     */
    public void setPanfButtonOn(boolean isPanfButtonOn) {
        this.isPanfButtonOn = isPanfButtonOn;
    }

    /**
     * 資料請求ボタンを表示するか否か
     * <br>
     * falseの場合はボタンは表示されません、trueの場合はボタンは表示されます
     * @return 資料請求ボタンを表示するか否か
     */
    public boolean isAskButtonOn() {
        return isAskButtonOn;
    }

    /**
     * 資料請求ボタンを表示するか否か
     * <br>
     * falseの場合はボタンは表示されません、trueの場合はボタンは表示されます
     * @param isAskButtonOn 表示するか否か
     */
    public void setAskButtonOn(boolean isAskButtonOn) {
        this.isAskButtonOn = isAskButtonOn;
    }

    /**
     * モバイル端末での表示の可否を取得します。
     * <br>
     * trueの場合はモバイルで表示可能です
     * @return モバイル端末での表示の可否
     */
    public boolean isAvailableForMobile() {
        return availableForMobile;
    }

    /**
     * モバイル端末での表示の可否を設定します。
     * <br>
     * trueの場合はモバイルで表示可能です
     * @param availableForMobile モバイル端末での表示の可否
     */
    public void setAvailableForMobile(boolean availableForMobile) {
        this.availableForMobile = availableForMobile;
    }

    /**
     * 商品が含まれるショップのIDを取得します。
     * @return 商品が含まれるショップのID
     */
    public long getShopId() {
        return shopId;
    }

    /**
     * 商品が含まれるショップのIDを設定します。
     * @param shopId 商品が含まれるショップのID
     */
    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    /**
     * バーゲンセールなどの特別な販売形態をしているかどうかを取得します。
     * @return バーゲンセールなどの特別な販売形態をしているかどうか
     */
    public ItemServerItemSellType getDetailSellType() {
        // Maps the stored id through ItemServerItemSellType.of, mirroring getType.
        return ItemServerItemSellType.of(detailSellType);
    }

    /**
     * バーゲンセールなどの特別な販売形態をしているかどうかを設定します。
     * @param detailSellType バーゲンセールなどの特別な販売形態をしているかどうか
     */
    public void setDetailSellType(ItemServerItemSellType detailSellType) {
        // The argument must be non-null, since only its id is kept.
        this.detailSellType = detailSellType.getId();
    }

    /**
     * タイムサールの商品かどうかを取得します。
     * <br>
     * trueの場合はタイムセール商品です
     * @return タイムサールの商品かどうか
     */
    public boolean isTimeSale() {
        return timeSale;
    }

    /**
     * タイムサールの商品かどうかを設定します。
     * <br>
     * trueの場合はタイムセール商品です。
     * @param timeSale タイムサールの商品かどうか
     */
    public void setTimeSale(boolean timeSale) {
        this.timeSale = timeSale;
    }

    /**
     * タイムセール開始日時を取得します。
     * @return タイムセール開始日時
     */
    public long getTimeSaleStartTime() {
        // Returns epoch milliseconds from the stored Date; with the Date(0) default this is 0.
        return timeSaleStartTime.getTime();
    }

    /**
     * タイムセール開始日時を設定します。
     * @param timeSaleStartTime タイムセール開始日時
     */
    public void setTimeSaleStartTime(long timeSaleStartTime) {
        // Builds a new Date from epoch milliseconds, so the field never shares an instance with
        // the caller.
        this.timeSaleStartTime = new Date(timeSaleStartTime);
    }

    /**
     * タイムセール終了日時を取得します。
     * @return タイムセール終了日時
     */
    public long getTimeSaleEndTime() {
        // Returns epoch milliseconds; 0 when the default Date(0) is still in place.
        return timeSaleEndTime.getTime();
    }

    /**
     * タイムセール終了日時を設定します。
     * @param timeSaleEndTime タイムセール終了日時
     */
    public void setTimeSaleEndTime(long timeSaleEndTime) {
        // Wraps the milliseconds in a fresh Date, as the start-time setter does.
        this.timeSaleEndTime = new Date(timeSaleEndTime);
    }

    /**
     * 商品のカタログ情報を取得します。
     * @return 商品のカタログ情報
     */
    public IchibaItemCatalog getCatalog() {
        return catalog;
    }

    /**
     * 商品のカタログ情報を設定します。
     * @param catalog 商品のカタログ情報
     */
    public void setCatalog(IchibaItemCatalog catalog) {
        this.catalog = catalog;
    }

    /**
     * 商品をシステムで一意に識別するための識別子を取得します。
     * @return 商品を一意に識別するための識別子
     */
    public long getItemId() {
        return itemId;
    }

    /**
     * 商品をシステムで一意に識別するための識別子を設定します。
     * @param itemId 商品を一意に識別するための識別子
     */
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    /**
     * カラやサイズなどの在庫要素を扱うクラスを取得します。
     * @return カラやサイズなどの在庫要素を扱うクラス
     */
    public IchibaItemInventory getItemInventory() {
        return itemInventory;
    }

    /**
     * カラやサイズなどの在庫要素を扱うクラスを設定します。
     * @param itemInventory カラやサイズなどの在庫要素を扱うクラス
     */
    public void setItemInventory(IchibaItemInventory itemInventory) {
        this.itemInventory = itemInventory;
    }

    /**
     * 送料込みかどうかを取得します。
     * @return 送料込みかどうか
     */
    public boolean isIncludedPostage() {
        return includedPostage;
    }

    /**
     * 送料込みかどうかを設定します。
     * @param includedPostage 送料込みかどうか
     */
    public void setIncludedPostage(boolean includedPostage) {
        this.includedPostage = includedPostage;
    }

    /**
     * 店舗独自の商品番号のうち、ショップURLに含める商品番号を取得します。
     * @return 店舗独自の商品番号のうち、ショップURLに含める商品番号
     */
    public String getManageNumber() {
        return manageNumber;
    }

    /**
     * 店舗独自の商品番号のうち、ショップURLに含める商品番号を設定します。
     * @param manageNumber 店舗独自の商品番号のうち、ショップURLに含める商品番号
     */
    public void setManageNumber(String manageNumber) {
        this.manageNumber = manageNumber;
    }

    /**
     * 商品のアスラク配送商品IDを取得します。
     * @return 商品のアスラク配送商品ID
     */
    public String getAsurakuDelvId() {
        return asurakuDelvId;
    }

    /**
     * 商品のアスラク配送商品IDを設定します。
     * @param asurakuDelvId 商品のアスラク配送商品ID
     */
    public void setAsurakuDelvId(String asurakuDelvId) {
        this.asurakuDelvId = asurakuDelvId;
    }

    /**
     * スーパーDEAL商品かを取得します。
     * @return スーパーDEAL商品なら:true 違えば:false
     */
    public boolean isSuperDealItem() {
        // Only a flag of exactly 1 counts: 0, 2 or a negative value all give false.
        return superDealFlag == 1;
    }

    /**
     * スーパーDEAL商品かを設定します。
     * @param flag スーパーDEAL商品なら:true 違えば:false
     */
    public void setSuperDealItemFlag(boolean flag) {
        // Encodes the boolean as 1 or 0, so isSuperDealItem reads it back unchanged.
        this.superDealFlag = flag ? 1 : 0;
    }

    /**
     * スーパーDEAL商品用のイベントページのスマートフォン用URLを取得します。
     * @return スーパーDEAL商品用のイベントページのスマートフォン用URL
     */
    public String getSuperDealBannerLinkForSP() {
        return superDealBannerLinkForSP;
    }

    /**
     * スーパーDEAL商品用のイベントページのスマートフォン用URLを設定します。
     * @param superDealBannerLinkForSP スーパーDEAL商品用のイベントページのスマートフォン用URL
     */
    public void setSuperDealBannerLinkForSP(String superDealBannerLinkForSP) {
        this.superDealBannerLinkForSP = superDealBannerLinkForSP;
    }

    /**
     * スーパーDEAL商品の場合のみ表示用ポイント倍率(SPのみ)を取得します。
     * @return 0〜倍率
     */
    public int getSuperDealPointRateForSP() {
        // Parses the stored string: "5" gives 5, while "", null, "5.5" or "abc" give 0.
        return convertToInt(superDealPointRateForSP);
    }

    /**
     * スーパーDEAL商品の場合のみ表示用ポイント倍率(SPのみ)を設定します。
     * @param superDealPointRateForSP 0〜倍率
     */
    public void setSuperDealPointRateForSP(int superDealPointRateForSP) {
        // Stores the decimal text of the int, so 7 becomes "7", which convertToInt parses back to
        // 7.
        this.superDealPointRateForSP = String.valueOf(superDealPointRateForSP);
    }

    /**
     * スーパーDEAL商品の場合のみ表示、SP用バナー画像を取得します。
     * @return SP用バナー画像
     */
    public String getSuperDealBannerImageForSP() {
        return superDealBannerImageForSP;
    }

    /**
     * スーパーDEAL商品の場合のみ表示、SP用バナー画像を設定します。
     * @param superDealBannerImageForSP SP用バナー画像
     */
    public void setSuperDealBannerImageForSP(String superDealBannerImageForSP) {
        this.superDealBannerImageForSP = superDealBannerImageForSP;
    }


    /**
     * スーパーDEAL商品の場合のみ表示、通常ポイントとブランドイベントポイントとの合計を取得します。
     * @return 通常ポイントとブランドイベントポイントとの合計
     */
    public int getSuperDealTotalPointForSP() {
        // Parsed through convertToInt, so an empty or non-numeric total reads as 0.
        return convertToInt(superDealTotalPointForSP);
    }

    /**
     * スーパーDEAL商品の場合のみ表示、通常ポイントとブランドイベントポイントとの合計を設定します。
     * @param superDealTotalPointForSP 通常ポイントとブランドイベントポイントとの合計
     */
    public void setSuperDealTotalPointForSP(int superDealTotalPointForSP) {
        // Stored as text, such as 120 becoming "120", to match the JSON string field.
        this.superDealTotalPointForSP = String.valueOf(superDealTotalPointForSP);
    }


    /**
     * スーパーDEAL商品の場合のみ表示、ブランドイベント付与ポイントの倍率を取得します。
     * @return スーパーDEAL商品の場合のみ表示、ブランドイベント付与ポイントの倍率
     */
    public int getSuperDealEventPointRate() {
        // Parsed through convertToInt; the "" default reads as 0.
        return convertToInt(superDealEventPointRate);
    }

    /**
     * スーパーDEAL商品の場合のみ表示、ブランドイベント付与ポイントの倍率を設定します。
     * @param superDealEventPointRate ブランドイベント付与ポイントの倍率
     */
    public void setSuperDealEventPointRate(int superDealEventPointRate) {
        // Stored as decimal text, like the other super deal setters.
        this.superDealEventPointRate = String.valueOf(superDealEventPointRate);
    }

    /**
     * 第1類医薬品なら所属する種別が返ります。第1類医薬品以外の場合、nullが返ります。
     * @return 第1類医薬品
     */
    public IchibaMedicineItem getMedicine() {
        return medicine;
    }

    /**
     * 第1類医薬品情報を設定します。
     * @param medicine 第1類医薬品情報
     */
    public void setMedicine(IchibaMedicineItem medicine) {
        this.medicine = medicine;
    }

    /**
     * アイテムのイベント情報を取得します。
     * 0(通常品) 1(イベント商品)
     * @return 0(通常品) 1(イベント商品)
     */
    public int getEventStatus() {
        return eventStatus;
    }

    /**
     * アイテムのイベント情報を設定します。
     * 0(通常品) 1(イベント商品)
     * @param eventStatus 0(通常品) 1(イベント商品)
     */
    public void setEventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }

    /**
     * Returns 0 for null or empty input (TextUtils.isEmpty covers both) and for any text
     * Integer.parseInt rejects, such as " 12" with a leading space, "1.5", or "3000000000", which
     * exceeds the int range. "+12" parses to 12.
     */
    private int convertToInt(String value) {
        int result = 0;
        // Any exception from the parse is caught and discarded, leaving result at its initial 0.
        try {
            if (!TextUtils.isEmpty(value)) {
                result = Integer.parseInt(value);
            }
        } catch (Exception e) {
        }
        return result;
    }
}
