/*
 * Holds one item record as public nullable fields that Gson fills from the keys named in
 * @SerializedName, on top of the InfoMap base class, and lets the record be passed between Android
 * components as a Parcelable. Equality, hashing, the debug text and the parcel form all cover the
 * same fields in the declared sequence, and each one also folds in the InfoMap part through the
 * matching super call. writeToParcel and the Parcel constructor form a pair: the base part goes
 * first, then each field in turn, and the constructor must read them back in exactly that
 * sequence. CREATOR is what Android calls to rebuild an Item from a Parcel.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.threeten.bp.OffsetDateTime;

/**
 * 商品情報.
 */
public class Item extends InfoMap implements Parcelable {

    /**
     * Every field is a boxed type initialised to null, so a key absent from the JSON stays null
     * rather than becoming 0 or false. Callers must null-check before unboxing.
     */
    @SerializedName("dataVersion")
    public Integer dataVersion = null;

    /**
     * This is a custom type, so the Parcel constructor reads it with ItemStyle's class loader
     * rather than null.
     */
    @SerializedName("itemStyle")
    public ItemStyle itemStyle = null;

    @SerializedName("maxUnits")
    public Integer maxUnits = null;

    @SerializedName("superDealPointRateForSP")
    public Integer superDealPointRateForSP = null;

    @SerializedName("useClientDlvApp")
    public Boolean useClientDlvApp = null;

    @SerializedName("postage")
    public Integer postage = null;

    @SerializedName("postageSegment2")
    public Integer postageSegment2 = null;

    @SerializedName("superDealFlag")
    public Integer superDealFlag = null;

    @SerializedName("postageSegment1")
    public Integer postageSegment1 = null;

    @SerializedName("inventoryType")
    public Integer inventoryType = null;

    @SerializedName("shopId")
    public Integer shopId = null;

    @SerializedName("itemNumber")
    public String itemNumber = null;

    @SerializedName("itemName")
    public String itemName = null;

    @SerializedName("itemKey")
    public String itemKey = null;

    @SerializedName("itemUniqSeq")
    public Long    itemUniqSeq = null;

    @SerializedName("superDealEventPointRate")
    public Integer superDealEventPointRate = null;

    @SerializedName("dlvAppId")
    public Integer dlvAppId = null;

    @SerializedName("superDealPointRateForPC")
    public Integer superDealPointRateForPC = null;

    @SerializedName("itemId")
    public Long itemId = null;

    @SerializedName("objectTime")
    public OffsetDateTime objectTime = null;

    @SerializedName("units")
    public Integer units = null;

    @SerializedName("firstAddTime")
    public OffsetDateTime firstAddTime = null;

    /**
     * Elements are typed as Object, so Gson builds plain JSON values for them (maps, lists,
     * strings, numbers) rather than a specific model class.
     */
    @SerializedName("imageList")
    public List<Object> imageList = null;

    @SerializedName("price")
    public Integer price = null;

    @SerializedName("tax")
    public Integer tax = null;

    @SerializedName("inventory")
    public Integer inventory = null;

    @SerializedName("manageNumber")
    public String manageNumber = null;

    @SerializedName("genreId")
    public Long genreId = null;

    @SerializedName("addTime")
    public OffsetDateTime addTime = null;

    /**
     * Leaves every field null. Gson can use a no-arg constructor when deserialising, so the null
     * initialisers above apply to keys the JSON omits.
     */
    public Item() {
    }

    /**
     * Pushes every line break of a nested value's text four spaces right, so multi-line output
     * lines up under its label. For example, "class X {\n    a: 1\n}" becomes "class X {\n
     * a: 1\n    }". A null value prints as the word null.
     */
    private String indent(Object obj) {
        if (obj == null) return "null";
        else {
            return obj.toString().replace("\n", "\n    ");
        }
    }

    @Override
    public boolean equals(Object obj) {
        // A shortcut for comparing an object with itself, which skips the field-by-field walk.
        if (this == obj) {
            return true;
        }

        // Requires the exact same runtime class, so an instance of a subclass never equals an
        // Item. This keeps the comparison symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Item item = (Item) obj;

        // The chain stops at the first field that differs. The final super.equals means two Items
        // with identical fields still differ when their InfoMap parts differ. A field added to the
        // class must be added here, in hashCode, in toString and in both parcel methods.
        return ObjectUtils.Companion.areEqual(this.dataVersion, item.dataVersion) &&
            ObjectUtils.Companion.areEqual(this.itemStyle, item.itemStyle) &&
            ObjectUtils.Companion.areEqual(this.maxUnits, item.maxUnits) &&
            ObjectUtils.Companion.areEqual(this.superDealPointRateForSP, item.superDealPointRateForSP) &&
            ObjectUtils.Companion.areEqual(this.useClientDlvApp, item.useClientDlvApp) &&
            ObjectUtils.Companion.areEqual(this.postage, item.postage) &&
            ObjectUtils.Companion.areEqual(this.postageSegment2, item.postageSegment2) &&
            ObjectUtils.Companion.areEqual(this.superDealFlag, item.superDealFlag) &&
            ObjectUtils.Companion.areEqual(this.postageSegment1, item.postageSegment1) &&
            ObjectUtils.Companion.areEqual(this.inventoryType, item.inventoryType) &&
            ObjectUtils.Companion.areEqual(this.shopId, item.shopId) &&
            ObjectUtils.Companion.areEqual(this.itemNumber, item.itemNumber) &&
            ObjectUtils.Companion.areEqual(this.itemName, item.itemName) &&
            ObjectUtils.Companion.areEqual(this.itemKey, item.itemKey) &&
            ObjectUtils.Companion.areEqual(this.itemUniqSeq, item.itemUniqSeq) &&
            ObjectUtils.Companion.areEqual(this.superDealEventPointRate, item.superDealEventPointRate) &&
            ObjectUtils.Companion.areEqual(this.dlvAppId, item.dlvAppId) &&
            ObjectUtils.Companion.areEqual(this.superDealPointRateForPC, item.superDealPointRateForPC) &&
            ObjectUtils.Companion.areEqual(this.itemId, item.itemId) &&
            ObjectUtils.Companion.areEqual(this.objectTime, item.objectTime) &&
            ObjectUtils.Companion.areEqual(this.units, item.units) &&
            ObjectUtils.Companion.areEqual(this.firstAddTime, item.firstAddTime) &&
            ObjectUtils.Companion.areEqual(this.imageList, item.imageList) &&
            ObjectUtils.Companion.areEqual(this.price, item.price) &&
            ObjectUtils.Companion.areEqual(this.tax, item.tax) &&
            ObjectUtils.Companion.areEqual(this.inventory, item.inventory) &&
            ObjectUtils.Companion.areEqual(this.manageNumber, item.manageNumber) &&
            ObjectUtils.Companion.areEqual(this.genreId, item.genreId) &&
            ObjectUtils.Companion.areEqual(this.addTime, item.addTime) &&
            super.equals(obj);
    }



    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, plus super.hashCode(), so two Items that
        // are equal always produce the same hash. Leaving a compared field out here would break
        // HashMap and HashSet lookups.
        return ObjectUtils.Companion.hashOf(this.dataVersion, this.itemStyle, this.maxUnits,
                this.superDealPointRateForSP, this.useClientDlvApp, this.postage,
                this.postageSegment2, this.superDealFlag, this.postageSegment1,
                this.inventoryType, this.shopId, this.itemNumber, this.itemName,
                this.itemKey, this.itemUniqSeq, this.superDealEventPointRate, this.dlvAppId,
                this.superDealPointRateForPC, this.itemId, this.objectTime,
                this.units, this.firstAddTime, this.imageList, this.price, this.tax,
                this.inventory, this.manageNumber, this.genreId, this.addTime, super.hashCode());
    }

    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
        // The output is a multi-line debug dump, one "name: value" line per field, with nested
        // objects indented through indent().
        sb.append("class Item {\n");
        // The InfoMap part comes first, on its own indented line with no label.
        sb.append("    ").append(indent(super.toString())).append("\n");
        sb.append("    dataVersion: ").append(indent(dataVersion))
                .append("\n");
        sb.append("    itemStyle: ").append(indent(itemStyle))
                .append("\n");
        sb.append("    maxUnits: ").append(indent(maxUnits))
                .append("\n");
        sb.append("    superDealPointRateForSP: ").append(indent(superDealPointRateForSP))
                .append("\n");
        sb.append("    useClientDlvApp: ").append(indent(useClientDlvApp))
                .append("\n");
        sb.append("    postage: ").append(indent(postage)).append("\n");
        sb.append("    postageSegment2: ").append(indent(postageSegment2))
                .append("\n");
        sb.append("    superDealFlag: ").append(indent(superDealFlag))
                .append("\n");
        sb.append("    postageSegment1: ").append(indent(postageSegment1))
                .append("\n");
        sb.append("    inventoryType: ").append(indent(inventoryType))
                .append("\n");
        sb.append("    shopId: ").append(indent(shopId)).append("\n");
        sb.append("    itemNumber: ").append(indent(itemNumber)).append("\n");
        sb.append("    itemName: ").append(indent(itemName)).append("\n");
        sb.append("    itemKey: ").append(indent(itemKey)).append("\n");
        sb.append("    itemUniqSeq: ").append(indent(itemUniqSeq)).append("\n");
        sb.append("    superDealEventPointRate: ").append(indent(superDealEventPointRate))
                .append("\n");
        sb.append("    dlvAppId: ").append(indent(dlvAppId)).append("\n");
        sb.append("    superDealPointRateForPC: ").append(indent(superDealPointRateForPC))
                .append("\n");
        sb.append("    itemId: ").append(indent(itemId)).append("\n");
        sb.append("    objectTime: ").append(indent(objectTime)).append("\n");
        sb.append("    units: ").append(indent(units)).append("\n");
        sb.append("    firstAddTime: ").append(indent(firstAddTime)).append("\n");
        sb.append("    imageList: ").append(indent(imageList)).append("\n");
        sb.append("    price: ").append(indent(price)).append("\n");
        sb.append("    tax: ").append(indent(tax)).append("\n");
        sb.append("    inventory: ").append(indent(inventory)).append("\n");
        sb.append("    manageNumber: ").append(indent(manageNumber)).append("\n");
        sb.append("    genreId: ").append(indent(genreId)).append("\n");
        sb.append("    addTime: ").append(indent(addTime)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first: the Parcel constructor calls super(in) before reading any field, so the
        // base class's data must sit at the front of the parcel.
        super.writeToParcel(dest, flags);
        // writeValue tags each value with its type, so a null field is written as a null marker
        // and read back as null. The casts in the constructor rely on each value keeping its slot.
        dest.writeValue(this.dataVersion);
        dest.writeValue(this.itemStyle);
        dest.writeValue(this.maxUnits);
        dest.writeValue(this.superDealPointRateForSP);
        dest.writeValue(this.useClientDlvApp);
        dest.writeValue(this.postage);
        dest.writeValue(this.postageSegment2);
        dest.writeValue(this.superDealFlag);
        dest.writeValue(this.postageSegment1);
        dest.writeValue(this.inventoryType);
        dest.writeValue(this.shopId);
        dest.writeValue(this.itemNumber);
        dest.writeValue(this.itemName);
        dest.writeValue(this.itemKey);
        dest.writeValue(this.itemUniqSeq);
        dest.writeValue(this.superDealEventPointRate);
        dest.writeValue(this.dlvAppId);
        dest.writeValue(this.superDealPointRateForPC);
        dest.writeValue(this.itemId);
        dest.writeValue(this.objectTime);
        dest.writeValue(this.units);
        dest.writeValue(this.firstAddTime);
        dest.writeValue(this.imageList);
        dest.writeValue(this.price);
        dest.writeValue(this.tax);
        dest.writeValue(this.inventory);
        dest.writeValue(this.manageNumber);
        dest.writeValue(this.genreId);
        dest.writeValue(this.addTime);
    }

    /**
     * Rebuilds an Item from the sequential parcel stream. Each readValue takes the next tagged
     * value, so the reads must mirror writeToParcel one for one. A skipped or swapped line shifts
     * every later field and ends in a ClassCastException or wrong data.
     */
    public Item(Parcel in) {
        // Consumes the InfoMap data that writeToParcel placed before the fields.
        super(in);
        // A null class loader is enough for boxed numbers, Boolean and String, because Parcel
        // handles those types itself.
        this.dataVersion = (Integer) in.readValue(null);
        this.itemStyle = (ItemStyle) in.readValue(ItemStyle.class.getClassLoader());
        this.maxUnits = (Integer) in.readValue(null);
        this.superDealPointRateForSP = (Integer) in.readValue(null);
        this.useClientDlvApp = (Boolean) in.readValue(null);
        this.postage = (Integer) in.readValue(null);
        this.postageSegment2 = (Integer) in.readValue(null);
        this.superDealFlag = (Integer) in.readValue(null);
        this.postageSegment1 = (Integer) in.readValue(null);
        this.inventoryType = (Integer) in.readValue(null);
        this.shopId = (Integer) in.readValue(null);
        this.itemNumber = (String) in.readValue(null);
        this.itemName = (String) in.readValue(null);
        this.itemKey = (String) in.readValue(null);
        this.itemUniqSeq = (Long) in.readValue(null);
        this.superDealEventPointRate = (Integer) in.readValue(null);
        this.dlvAppId = (Integer) in.readValue(null);
        this.superDealPointRateForPC = (Integer) in.readValue(null);
        this.itemId = (Long) in.readValue(null);
        // Passing the class loader of the value's own type lets Parcel resolve that class when it
        // rebuilds the object.
        this.objectTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
        this.units = (Integer) in.readValue(null);
        this.firstAddTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
        // This is an unchecked cast: the element types inside the list are not verified here.
        this.imageList = (List<Object>) in.readValue(null);
        this.price = (Integer) in.readValue(null);
        this.tax = (Integer) in.readValue(null);
        this.inventory = (Integer) in.readValue(null);
        this.manageNumber = (String) in.readValue(null);
        this.genreId = (Long) in.readValue(null);
        this.addTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to unparcel Items, so it must keep the
     * name CREATOR.
     */
    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source);
        }

        @Override
        public Item[] newArray(int size) {
            // Returns an array of nulls, and Android fills the slots.
            return new Item[size];
        }
    };
}
