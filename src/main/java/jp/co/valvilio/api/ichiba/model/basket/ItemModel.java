/*
 * Carries one item's data as a bean that Gson maps to and from JSON and that Java serialization
 * can write out. Scalar fields are read and written directly, and nested models such as style,
 * point, inventory, time-sale and delivery-date data are held as separate objects. Timestamps are
 * kept as text and turned into Date values in the accessors through IchibaDateUtils. The list
 * accessors create an empty list on first read when the field is null. The nested InfoMap and
 * Entry types hold free-form key/value pairs in the same serializable form.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

public class ItemModel implements Serializable, Gsonable {

    /**
     * Gson calls a no-argument constructor when one exists to build the instance before it fills
     * the fields from JSON.
     */
    public ItemModel() {
    }

    /**
     * Fixed serialization version; changing it makes previously serialized ItemModel bytes fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3434263818152202686L;

    @SerializedName("itemUniqSeq")
    protected int itemUniqSeq;
    @SerializedName("selectedChoice")
    protected String selectedChoice;
    @SerializedName("itemId")
    protected long itemId;
    @SerializedName("itemNumber")
    protected String itemNumber;
    @SerializedName("itemKey")
    protected String itemKey;
    @SerializedName("itemName")
    protected String itemName;
    /**
     * Held as text rather than Date so the JSON carries whatever string IchibaDateUtils produces
     * and Gson needs no Date adapter; getAddTime and setAddTime do the conversion.
     */
    @SerializedName("addTime")
    protected String addTime;
    /**
     * price, tax and postage are plain longs with no arithmetic in this class, so any totals are
     * computed by callers.
     */
    @SerializedName("price")
    protected long price;
    @SerializedName("tax")
    protected long tax;
    @SerializedName("postageSegment1")
    protected int postageSegment1;
    @SerializedName("postageSegment2")
    protected int postageSegment2;
    @SerializedName("inventory")
    protected int inventory;
    /**
     * Unlike the Map<String,String> in ItemRequestModel, this is the InfoMap type below, which
     * appears in JSON as an object holding an "entry" array of key/value objects.
     */
    @SerializedName("infoMap")
    protected InfoMap infoMap;

    /**
     * Primitive int, so a JSON body without "units" leaves it at 0 rather than null; the same
     * holds for every primitive field here.
     */
    @SerializedName("units")
    protected int units;

    @SerializedName("shopId")
    protected long shopId;
    /**
     * Stored as text like addTime and converted through the same IchibaDateUtils parse and format
     * pair.
     */
    @SerializedName("firstAddTime")
    protected String firstAddTime;
    @SerializedName("genreId")
    protected long genreId;
    @SerializedName("asuraku")
    protected ItemAsurakuModel asuraku;
    @SerializedName("imageList")
    protected List<ItemImageModel> imageList;
    /**
     * Holds full ItemModel instances, so the structure is recursive and each nested item can carry
     * its own anotherItemList.
     */
    @SerializedName("anotherItemList")
    protected List<ItemModel> anotherItemList;
    @SerializedName("itemStyle")
    protected ItemStyleModel itemStyle;
    @SerializedName("itemPoint")
    protected ItemPointModel itemPoint;
    @SerializedName("pointRate")
    protected PointRateModel pointRate;
    @SerializedName("itemInventory")
    protected ItemInventoryModel itemInventory;
    @SerializedName("dlvAppId")
    protected int dlvAppId;
    @SerializedName("dlvAppExplan")
    protected String dlvAppExplan;
    /**
     * A missing JSON key leaves this false.
     */
    @SerializedName("useClientDlvApp")
    protected boolean useClientDlvApp;
    @SerializedName("timeSale")
    protected ItemTimeSaleModel timeSale;

    @SerializedName("manageNumber")
    protected String manageNumber;
    /**
     * Text timestamp, converted in getObjectTime and setObjectTime like addTime.
     */
    @SerializedName("objectTime")
    protected String objectTime;
    @SerializedName("inventoryType")
    protected int inventoryType;
    @SerializedName("postage")
    protected long postage;
    @SerializedName("appointDateInfo")
    protected ItemAppointDateModel appointDateInfo;
    @SerializedName("maxUnits")
    protected int maxUnits;

    /**
     * Parses the stored text again on every call instead of caching a Date, so it reflects the
     * latest setAddTime or deserialized value.
     */
    public Date getAddTime() {
        return IchibaDateUtils.parseDate(this.addTime);
    }
    /**
     * Stores the formatted string, so what a later getAddTime returns is the result of parsing
     * that text back.
     */
    public void setAddTime(Date addTime) {
        this.addTime = IchibaDateUtils.formatDate(addTime);
    }
    /**
     * Creates and keeps an empty list when the field is null, so callers can add to the returned
     * list directly; it is the live field, so changes show up in this model and in its JSON.
     */
    public List<ItemModel> getAnotherItemList() {
        if (this.anotherItemList == null) {
            this.anotherItemList = new ArrayList<ItemModel>();
        }
        return this.anotherItemList;
    }
    /**
     * Stores the given reference as is; passing null is allowed, and the next getAnotherItemList
     * call then replaces it with a new empty list.
     */
    public void setAnotherItemList(List<ItemModel> anotherItemList) {
        this.anotherItemList = anotherItemList;
    }
    public ItemAppointDateModel getAppointDateInfo() {
        return appointDateInfo;
    }
    public void setAppointDateInfo(ItemAppointDateModel appointDateInfo) {
        this.appointDateInfo = appointDateInfo;
    }
    public ItemAsurakuModel getAsuraku() {
        return asuraku;
    }
    public void setAsuraku(ItemAsurakuModel asuraku) {
        this.asuraku = asuraku;
    }
    public String getDlvAppExplan() {
        return dlvAppExplan;
    }
    public void setDlvAppExplan(String dlvAppExplan) {
        this.dlvAppExplan = dlvAppExplan;
    }
    public int getDlvAppId() {
        return dlvAppId;
    }
    public void setDlvAppId(int dlvAppId) {
        this.dlvAppId = dlvAppId;
    }
    /**
     * Same parse-on-read pattern as getAddTime, applied to firstAddTime.
     */
    public Date getFirstAddTime() {
        return IchibaDateUtils.parseDate(this.firstAddTime);
    }
    public void setFirstAddTime(Date firstAddTime) {
        this.firstAddTime = IchibaDateUtils.formatDate(firstAddTime);
    }
    public long getGenreId() {
        return genreId;
    }
    public void setGenreId(long genreId) {
        this.genreId = genreId;
    }
    /**
     * Lazily creates the image list on first read, like getAnotherItemList, and returns the live
     * list.
     */
    public List<ItemImageModel> getImageList() {
        if (this.imageList == null) {
            this.imageList = new ArrayList<ItemImageModel>();
        }
        return this.imageList;
    }
    public void setImageList(List<ItemImageModel> imageList) {
        this.imageList = imageList;
    }
    public InfoMap getInfoMap() {
        return infoMap;
    }
    public void setInfoMap(InfoMap infoMap) {
        this.infoMap = infoMap;
    }
    public String getItemKey() {
        return itemKey;
    }
    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }
    public String getItemName() {
        return itemName;
    }
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
    public String getItemNumber() {
        return itemNumber;
    }
    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }
    public ItemPointModel getItemPoint() {
        return itemPoint;
    }
    public void setItemPoint(ItemPointModel itemPoint) {
        this.itemPoint = itemPoint;
    }
    public ItemStyleModel getItemStyle() {
        return itemStyle;
    }
    public void setItemStyle(ItemStyleModel itemStyle) {
        this.itemStyle = itemStyle;
    }
    public long getItemId() {
        return itemId;
    }
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }
    public ItemInventoryModel getItemInventory() {
        return itemInventory;
    }
    public void setItemInventory(ItemInventoryModel itemInventory) {
        this.itemInventory = itemInventory;
    }
    public int getItemUniqSeq() {
        return itemUniqSeq;
    }
    public void setItemUniqSeq(int itemUniqSeq) {
        this.itemUniqSeq = itemUniqSeq;
    }
    public int getInventory() {
        return inventory;
    }
    public void setInventory(int inventory) {
        this.inventory = inventory;
    }
    public int getInventoryType() {
        return inventoryType;
    }
    public void setInventoryType(int inventoryType) {
        this.inventoryType = inventoryType;
    }
    public int getMaxUnits() {
        return maxUnits;
    }
    public void setMaxUnits(int maxUnits) {
        this.maxUnits = maxUnits;
    }
    public String getManageNumber() {
        return manageNumber;
    }
    public void setManageNumber(String manageNumber) {
        this.manageNumber = manageNumber;
    }
    /**
     * Parses objectTime on each call; setObjectTime stores the formatted text.
     */
    public Date getObjectTime() {
        return IchibaDateUtils.parseDate(this.objectTime);
    }
    public void setObjectTime(Date objectTime) {
        this.objectTime = IchibaDateUtils.formatDate(objectTime);
    }
    public long getPostage() {
        return postage;
    }
    public void setPostage(long postage) {
        this.postage = postage;
    }
    public PointRateModel getPointRate() {
        return pointRate;
    }
    public void setPointRate(PointRateModel pointRate) {
        this.pointRate = pointRate;
    }
    public int getPostageSegment1() {
        return postageSegment1;
    }
    public void setPostageSegment1(int postageSegment1) {
        this.postageSegment1 = postageSegment1;
    }
    public int getPostageSegment2() {
        return postageSegment2;
    }
    public void setPostageSegment2(int postageSegment2) {
        this.postageSegment2 = postageSegment2;
    }
    public long getPrice() {
        return price;
    }
    public void setPrice(long price) {
        this.price = price;
    }
    public String getSelectedChoice() {
        return selectedChoice;
    }
    public void setSelectedChoice(String selectedChoice) {
        this.selectedChoice = selectedChoice;
    }
    public long getShopId() {
        return shopId;
    }
    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
    public long getTax() {
        return tax;
    }
    public void setTax(long tax) {
        this.tax = tax;
    }
    public ItemTimeSaleModel getTimeSale() {
        return timeSale;
    }
    public void setTimeSale(ItemTimeSaleModel timeSale) {
        this.timeSale = timeSale;
    }
    public int getUnits() {
        return units;
    }
    public void setUnits(int units) {
        this.units = units;
    }
    public boolean isUseClientDlvApp() {
        return useClientDlvApp;
    }
    public void setUseClientDlvApp(boolean useClientDlvApp) {
        this.useClientDlvApp = useClientDlvApp;
    }

    /**
     * Key/value container serialized as {"entry":[{"key":...,"value":...}]}; it is a list, so
     * duplicate keys are kept rather than merged.
     */
    public static class InfoMap implements Serializable, Gsonable {

        public InfoMap() {
        }

        private static final long serialVersionUID = 1L;

        @SerializedName("entry")
        protected List<Entry> entry;

        /**
         * Returns the live entry list, creating an empty one when none was set or deserialized.
         */
        public List<Entry> getEntry() {
            if (this.entry == null) {
                this.entry = new ArrayList<Entry>();
            }
            return this.entry;
        }

        public static class Entry implements Serializable, Gsonable {

            public Entry() {
            }

            private static final long serialVersionUID = 1L;

            @SerializedName("key")
            protected String key;
            /**
             * Declared as Object, so Gson reads any JSON value into its generic form: strings as
             * String, numbers as Double (for example 3 becomes 3.0), booleans as Boolean, objects
             * as a map and arrays as a list.
             */
            @SerializedName("value")
            protected Object value;

            public String getKey() {
                return this.key;
            }
            public void setKey(String key) {
                this.key = key;
            }
            /**
             * Callers must check the runtime type before casting, because the type depends on the
             * JSON value that was read.
             */
            public Object getValue() {
                return this.value;
            }
            public void setValue(Object value) {
                this.value = value;
            }
        }

    }

}
