/*
 * Holds one item's data: identifiers, name, price, postage and tax amounts, units, and nested
 * models for appointment dates, style, points, inventory, time sale and others. Three timestamps
 * are kept as raw strings and turned into GregorianCalendar values by CalenderChanger.parseDate
 * each time their getters run, so those setters take a String while the getters return calendars.
 * List fields are created lazily on first access and have no setters, so callers build them by
 * adding to the returned list. An item can also hold other ItemModel instances in anotherItemList.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import jp.co.valvilio.android.basket.common.util.CalenderChanger;

public class ItemModel extends AbstractEvolvable implements Serializable {
    private static final long serialVersionUID = 0x1L;
    /**
     * Kept as the unparsed string; only getObjectTime exposes it, and only after parsing.
     */
    protected String objectTime;
    protected String firstAddTime;
    protected String addTime;
    protected String itemKey;
    protected long shopId;
    protected long itemId;
    protected int itemUniqSeq;
    protected String itemName;
    protected String itemNumber;
    /**
     * Price, postage and tax are long while units and maxUnits are int, so an expression such as
     * price * units is evaluated in long arithmetic by Java's promotion rules.
     */
    protected long price;
    protected long postage;
    protected long tax;
    protected int units;
    protected String selectedChoice;
    protected InfoMap infoMap;
    protected long genreId;
    protected List<ItemImageModel> imageList;
    protected ItemStyleModel itemStyle;
    protected PointRateModel pointRate;
    /**
     * 同梱情報
     */
    protected boolean useClientDlvApp;
    /**
     * Nested models such as this one are held by reference and start null; unlike the list fields,
     * no getter creates them on demand, so callers must check for null.
     */
    protected ItemAppointDateModel appointDateInfo;
    protected int inventory;
    protected ItemTimeSaleModel timeSale;
    protected int inventoryType;
    protected int postageSegment1;
    protected int postageSegment2;
    protected ItemPointModel itemPoint;
    protected ItemInventoryModel itemInventory;
    protected ItemAsurakuModel asuraku;
    protected int dlvAppId;
    protected String dlvAppExplan;
    protected List<ItemModel> anotherItemList;
    protected int maxUnits;
    protected String manageNumber;
    /**
     * Stored as an int but written here only through a boolean setter, so it holds 1 or 0 unless a
     * subclass or deserialized data writes another value.
     */
    protected int superDealFlag;
    protected int superDealPointRateForPC;
    protected int superDealPointRateForSP;
    protected int superDealEventPointRate;

    /**
     * 商品の追加日を返す。
     *
     * @return 商品の追加日
     */
    public GregorianCalendar getAddTime() {
        // Parses the stored string on every call, so a later setAddTime takes effect immediately
        // and each call runs the parse again.
        return CalenderChanger.parseDate(addTime);
    }

    public void setAddTime(String value) {
        this.addTime = value;
    }

    /**
     * Lazily creates an empty list so the result is never null; the same instance is returned on
     * later calls, so items added through it persist in this model and are serialized with it.
     */
    public List<ItemModel> getAnotherItemList() {
        if (anotherItemList == null) {
            anotherItemList = new ArrayList<ItemModel>();
        }
        return anotherItemList;
    }

    public ItemAppointDateModel getAppointDateInfo() {
        return appointDateInfo;
    }

    public void setAppointDateInfo(ItemAppointDateModel value) {
        this.appointDateInfo = value;
    }

    public ItemAsurakuModel getAsuraku() {
        return asuraku;
    }

    public void setAsuraku(ItemAsurakuModel value) {
        this.asuraku = value;
    }

    public String getDlvAppExplan() {
        return dlvAppExplan;
    }

    public void setDlvAppExplan(String value) {
        this.dlvAppExplan = value;
    }

    public int getDlvAppId() {
        return dlvAppId;
    }

    public void setDlvAppId(int value) {
        this.dlvAppId = value;
    }

    /**
     * Like getAddTime, parses firstAddTime through CalenderChanger.parseDate on each call rather
     * than caching a calendar.
     */
    public GregorianCalendar getFirstAddTime() {
        return CalenderChanger.parseDate(firstAddTime);
    }

    public void setFirstAddTime(String value) {
        firstAddTime = value;
    }

    public long getGenreId() {
        return genreId;
    }

    public void setGenreId(long value) {
        genreId = value;
    }

    /**
     * Same lazy pattern as getAnotherItemList: never null, no setter, filled by adding to the
     * returned list.
     */
    public List<ItemImageModel> getImageList() {
        if (imageList == null) {
            imageList = new ArrayList<ItemImageModel>();
        }
        return imageList;
    }

    public InfoMap getInfoMap() {
        return infoMap;
    }

    public void setInfoMap(InfoMap value) {
        this.infoMap = value;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int value) {
        this.inventory = value;
    }

    public int getInventoryType() {
        return inventoryType;
    }

    public void setInventoryType(int value) {
        this.inventoryType = value;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long value) {
        this.itemId = value;
    }

    public ItemInventoryModel getItemInventory() {
        return itemInventory;
    }

    public void setItemInventory(ItemInventoryModel value) {
        this.itemInventory = value;
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String value) {
        this.itemKey = value;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String value) {
        this.itemName = value;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String value) {
        this.itemNumber = value;
    }

    public ItemPointModel getItemPoint() {
        return itemPoint;
    }

    public void setItemPoint(ItemPointModel value) {
        this.itemPoint = value;
    }

    public ItemStyleModel getItemStyle() {
        return itemStyle;
    }

    public void setItemStyle(ItemStyleModel value) {
        this.itemStyle = value;
    }

    public int getItemUniqSeq() {
        return itemUniqSeq;
    }

    public void setItemUniqSeq(int value) {
        this.itemUniqSeq = value;
    }

    public String getManageNumber() {
        return manageNumber;
    }

    public void setManageNumber(String value) {
        this.manageNumber = value;
    }

    public int getMaxUnits() {
        return maxUnits;
    }

    public void setMaxUnits(int value) {
        this.maxUnits = value;
    }

    /**
     * objectTime を日付として返す。
     *
     * @return objectTime の日付
     */
    public GregorianCalendar getObjectTime() {
        return CalenderChanger.parseDate(objectTime);
    }

    public void setObjectTime(String value) {
        objectTime = value;
    }

    public PointRateModel getPointRate() {
        return pointRate;
    }

    public void setPointRate(PointRateModel value) {
        pointRate = value;
    }

    public long getPostage() {
        return postage;
    }

    public void setPostage(long value) {
        postage = value;
    }

    public int getPostageSegment1() {
        return postageSegment1;
    }

    public void setPostageSegment1(int value) {
        this.postageSegment1 = value;
    }

    public int getPostageSegment2() {
        return postageSegment2;
    }

    public void setPostageSegment2(int value) {
        postageSegment2 = value;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long value) {
        price = value;
    }

    public String getSelectedChoice() {
        return selectedChoice;
    }

    public void setSelectedChoice(String value) {
        selectedChoice = value;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long value) {
        shopId = value;
    }

    public long getTax() {
        return tax;
    }

    public void setTax(long value) {
        this.tax = value;
    }

    public ItemTimeSaleModel getTimeSale() {
        return timeSale;
    }

    public void setTimeSale(ItemTimeSaleModel value) {
        this.timeSale = value;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int value) {
        units = value;
    }

    public boolean isUseClientDlvApp() {
        return useClientDlvApp;
    }

    public void setUseClientDlvApp(boolean value) {
        this.useClientDlvApp = value;
    }

    /**
     * Stores key/value pairs as a list rather than a java.util.Map, so nothing stops two entries
     * with the same key, lookups must scan the list, and entries keep the order they were added
     * in.
     */
    public static class InfoMap implements Serializable {
        private static final long serialVersionUID = 0x1L;
        protected List<Entry> entry;

        /**
         * Lazily creates the entry list; never returns null.
         */
        public List<Entry> getEntry() {
            if (entry == null) {
                entry = new ArrayList<Entry>();
            }
            return this.entry;
        }

        public static class Entry implements Serializable {
            private static final long serialVersionUID = 0x1L;
            protected String key;
            /**
             * Typed as Object, so readers must check or cast it; since Entry is Serializable,
             * serializing it needs the stored value to be Serializable too, or writeObject throws
             * NotSerializableException.
             */
            protected Object value;

            public String getKey() {
                return key;
            }

            public void setKey(String value) {
                this.key = value;
            }

            public Object getValue() {
                return value;
            }

            public void setValue(Object value) {
                this.value = value;
            }
        }
    }


    /**
     * スーパーDEALの商品ならtrue
     *
     * @return Returns the superDealItem.
     */
    public boolean isSuperDealItem() {
        // Compares against exactly 1, so any other stored number reads as false; for example a
        // flag of 2 gives false, and 0 gives false.
        return (superDealFlag == 1);
    }

    public int getSuperDealPointRateForSP() {
        return superDealPointRateForSP;
    }

    public int getSuperDealEventPointRate() {
        return superDealEventPointRate;
    }

    public void setSuperDealFlag(boolean superDealItem) {
        // Maps true to 1 and false to 0, so a value set here and read back through isSuperDealItem
        // returns the same boolean.
        this.superDealFlag = superDealItem ? 1 : 0;
    }

    public void setSuperDealPointRateForSP(int superDealRateForSP) {
        this.superDealPointRateForSP = superDealRateForSP;
    }

    public void setSuperDealEventPointRate(int superDealEventRate) {
        this.superDealEventPointRate = superDealEventRate;
    }

}
