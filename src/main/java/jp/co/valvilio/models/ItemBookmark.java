/*
 * Holds one bookmarked item entry as nullable public fields bound to JSON keys through
 * @SerializedName, and makes it Parcelable so it can travel between Android components. Four time
 * fields use their own Gson adapters, which read and write a "yyyy-MM-dd HH:mm:ss" text with no
 * offset and attach a fixed +09:00 offset on read. Equality, hashing, toString and the parcel form
 * all walk the same fields in declaration order. Unlike Item, there is no base class, so no super
 * calls take part. writeToParcel and the Parcel constructor must stay in step field for field, and
 * CREATOR is the hook Android uses to rebuild instances.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * 「お気に入り」登録情報.
 */
public class ItemBookmark implements Parcelable {

    /**
     * All fields start as null, so any key missing from the JSON leaves its field null. Numeric
     * and Boolean fields must be null-checked before unboxing.
     */
    @SerializedName("id")
    public Integer id = null;

    @SerializedName("itemId")
    public Long itemId = null;

    @SerializedName("itemName")
    public String itemName = null;

    @SerializedName("itemUrl")
    public String itemUrl = null;

    @SerializedName("itemType")
    public Integer itemType = null;

    @SerializedName("shopId")
    public Integer shopId = null;

    @SerializedName("shopName")
    public String shopName = null;

    @SerializedName("shopUrl")
    public String shopUrl = null;

    @SerializedName("restockNotifyFlag")
    public Boolean restockNotifyFlag = null;

    /**
     * originalPrice and latestPrice are separate fields that equals compares independently. A
     * change in latestPrice alone makes two otherwise identical bookmarks unequal.
     */
    @SerializedName("originalPrice")
    public Integer originalPrice = null;

    @SerializedName("latestPrice")
    public Integer latestPrice = null;

    @SerializedName("freeShippingFlag")
    public Boolean freeShippingFlag = null;

    @SerializedName("taxIncludedFlag")
    public Boolean taxIncludedFlag = null;

    @SerializedName("reviewCount")
    public Integer reviewCount = null;

    @SerializedName("reviewUrl")
    public String reviewUrl = null;

    /**
     * A Float, so equality on this field follows Float.equals rules rather than ==.
     */
    @SerializedName("reviewAvg")
    public Float reviewAvg = null;

    @SerializedName("registerTime")
    @JsonAdapter(LocalDateAdapter1.class)
    public OffsetDateTime registerTime = null;

    /**
     * Uses LocalDateAdapter2, which behaves the same as LocalDateAdapter1.
     */
    @SerializedName("updateTime")
    @JsonAdapter(LocalDateAdapter2.class)
    public OffsetDateTime updateTime = null;

    @SerializedName("imageUrl")
    public String imageUrl = null;

    @SerializedName("inventoryFlag")
    public Integer inventoryFlag = null;

    @SerializedName("inventoryId")
    public Integer inventoryId = null;

    @SerializedName("inventoryNameVer")
    public String inventoryNameVer = null;

    @SerializedName("inventoryNameHor")
    public String inventoryNameHor = null;

    @SerializedName("inventoryAxisVer")
    public String inventoryAxisVer = null;

    @SerializedName("inventoryAxisHor")
    public String inventoryAxisHor = null;

    @SerializedName("itemPointRate")
    public Integer itemPointRate = null;

    /**
     * Start and end of the point period use adapters 3 and 4, with the same text format and fixed
     * offset as the other time fields.
     */
    @SerializedName("itemPointStartTime")
    @JsonAdapter(LocalDateAdapter3.class)
    public OffsetDateTime itemPointStartTime = null;

    @SerializedName("itemPointEndTime")
    @JsonAdapter(LocalDateAdapter4.class)
    public OffsetDateTime itemPointEndTime = null;

    @SerializedName("itemMemo")
    public String itemMemo = null;

    @SerializedName("cartUrl")
    public String cartUrl = null;

    @SerializedName("listId")
    public Integer listId = null;

    @SerializedName("enableFlag")
    public Boolean enableFlag = null;

    @SerializedName("asurakuFlag")
    public Boolean asurakuFlag = null;

    @SerializedName("inStockFlag")
    public Boolean inStockFlag = null;

    @SerializedName("shopMngId")
    public String shopMngId = null;

    /**
     * This is an Integer here, while Item stores genreId as a Long. Moving the value between the
     * two classes needs an explicit conversion.
     */
    @SerializedName("genreId")
    public Integer genreId = null;

    @SerializedName("productPageUrl")
    public String productPageUrl = null;

    /**
     * Gson reads the element type from the generic field, so each JSON element is built as an
     * IchibaCoupon.
     */
    @SerializedName("coupons")
    public List<IchibaCoupon> coupons = null;

    /**
     * Indents the continuation lines of a nested value's text by four spaces so it sits under its
     * label, and prints null as "null". For example, "a\nb" becomes "a\n    b".
     */
    public final String indent(Object obj) {
        if (obj == null) return "null";
        else {
            return obj.toString().replace("\n", "\n    ");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The exact class must match, so subclasses never compare equal to an ItemBookmark. This
        // keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ItemBookmark itemBookmark = (ItemBookmark) obj;
        // Compares every field in declaration order and stops at the first difference. coupons is
        // compared as a whole list, so the order of its elements matters through List equality.
        return  ObjectUtils.Companion.areEqual(this.id, itemBookmark.id) &&
            ObjectUtils.Companion.areEqual(this.itemId, itemBookmark.itemId) &&
            ObjectUtils.Companion.areEqual(this.itemName, itemBookmark.itemName) &&
            ObjectUtils.Companion.areEqual(this.itemUrl, itemBookmark.itemUrl) &&
            ObjectUtils.Companion.areEqual(this.itemType, itemBookmark.itemType) &&
            ObjectUtils.Companion.areEqual(this.shopId, itemBookmark.shopId) &&
            ObjectUtils.Companion.areEqual(this.shopName, itemBookmark.shopName) &&
            ObjectUtils.Companion.areEqual(this.shopUrl, itemBookmark.shopUrl) &&
            ObjectUtils.Companion.areEqual(this.restockNotifyFlag, itemBookmark.restockNotifyFlag) &&
            ObjectUtils.Companion.areEqual(this.originalPrice, itemBookmark.originalPrice) &&
            ObjectUtils.Companion.areEqual(this.latestPrice, itemBookmark.latestPrice) &&
            ObjectUtils.Companion.areEqual(this.freeShippingFlag, itemBookmark.freeShippingFlag) &&
            ObjectUtils.Companion.areEqual(this.taxIncludedFlag, itemBookmark.taxIncludedFlag) &&
            ObjectUtils.Companion.areEqual(this.reviewCount, itemBookmark.reviewCount) &&
            ObjectUtils.Companion.areEqual(this.reviewUrl, itemBookmark.reviewUrl) &&
            ObjectUtils.Companion.areEqual(this.reviewAvg, itemBookmark.reviewAvg) &&
            ObjectUtils.Companion.areEqual(this.registerTime, itemBookmark.registerTime) &&
            ObjectUtils.Companion.areEqual(this.updateTime, itemBookmark.updateTime) &&
            ObjectUtils.Companion.areEqual(this.imageUrl, itemBookmark.imageUrl) &&
            ObjectUtils.Companion.areEqual(this.inventoryFlag, itemBookmark.inventoryFlag) &&
            ObjectUtils.Companion.areEqual(this.inventoryId, itemBookmark.inventoryId) &&
            ObjectUtils.Companion.areEqual(this.inventoryNameVer, itemBookmark.inventoryNameVer) &&
            ObjectUtils.Companion.areEqual(this.inventoryNameHor, itemBookmark.inventoryNameHor) &&
            ObjectUtils.Companion.areEqual(this.inventoryAxisVer, itemBookmark.inventoryAxisVer) &&
            ObjectUtils.Companion.areEqual(this.inventoryAxisHor, itemBookmark.inventoryAxisHor) &&
            ObjectUtils.Companion.areEqual(this.itemPointRate, itemBookmark.itemPointRate) &&
            ObjectUtils.Companion.areEqual(this.itemPointStartTime, itemBookmark.itemPointStartTime) &&
            ObjectUtils.Companion.areEqual(this.itemPointEndTime, itemBookmark.itemPointEndTime) &&
            ObjectUtils.Companion.areEqual(this.itemMemo, itemBookmark.itemMemo) &&
            ObjectUtils.Companion.areEqual(this.cartUrl, itemBookmark.cartUrl) &&
            ObjectUtils.Companion.areEqual(this.listId, itemBookmark.listId) &&
            ObjectUtils.Companion.areEqual(this.enableFlag, itemBookmark.enableFlag) &&
            ObjectUtils.Companion.areEqual(this.asurakuFlag, itemBookmark.asurakuFlag) &&
            ObjectUtils.Companion.areEqual(this.inStockFlag, itemBookmark.inStockFlag) &&
            ObjectUtils.Companion.areEqual(this.shopMngId, itemBookmark.shopMngId) &&
            ObjectUtils.Companion.areEqual(this.genreId, itemBookmark.genreId) &&
            ObjectUtils.Companion.areEqual(this.productPageUrl, itemBookmark.productPageUrl) &&
            ObjectUtils.Companion.areEqual(this.coupons, itemBookmark.coupons);
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields that equals checks, so equal bookmarks always share a hash
        // code. Any field added to equals must be added here too.
        return ObjectUtils.Companion.hashOf(this.id, this.itemId, this.itemName, this.itemUrl, this.itemType,
            this.shopId, this.shopName, this.shopUrl, this.restockNotifyFlag, this.originalPrice,
            this.latestPrice, this.freeShippingFlag, this.taxIncludedFlag, this.reviewCount,
            this.reviewUrl, this.reviewAvg, this.registerTime, this.updateTime, this.imageUrl,
            this.inventoryFlag, this.inventoryId, this.inventoryNameVer, this.inventoryNameHor,
            this.inventoryAxisVer, this.inventoryAxisHor, this.itemPointRate, this.itemPointStartTime,
            this.itemPointEndTime, this.itemMemo, this.cartUrl, this.listId, this.enableFlag,
            this.asurakuFlag, this.inStockFlag, this.shopMngId, this.genreId, this.productPageUrl,
            this.coupons);
    }

    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
        // Produces a multi-line dump with one "name: value" line per field. The time fields print
        // through OffsetDateTime.toString, not through the JSON adapters' format.
        sb.append("class ItemBookmark {\n");
        sb.append("    id: ").append(indent(id)).append("\n");
        sb.append("    itemId: ").append(indent(itemId)).append("\n");
        sb.append("    itemName: ").append(indent(itemName)).append("\n");
        sb.append("    itemUrl: ").append(indent(itemUrl)).append("\n");
        sb.append("    itemType: ").append(indent(itemType)).append("\n");
        sb.append("    shopId: ").append(indent(shopId)).append("\n");
        sb.append("    shopName: ").append(indent(shopName)).append("\n");
        sb.append("    shopUrl: ").append(indent(shopUrl)).append("\n");
        sb.append("    restockNotifyFlag: ").append(indent(restockNotifyFlag)).append("\n");
        sb.append("    originalPrice: ").append(indent(originalPrice)).append("\n");
        sb.append("    latestPrice: ").append(indent(latestPrice)).append("\n");
        sb.append("    freeShippingFlag: ").append(indent(freeShippingFlag)).append("\n");
        sb.append("    taxIncludedFlag: ").append(indent(taxIncludedFlag)).append("\n");
        sb.append("    reviewCount: ").append(indent(reviewCount)).append("\n");
        sb.append("    reviewUrl: ").append(indent(reviewUrl)).append("\n");
        sb.append("    reviewAvg: ").append(indent(reviewAvg)).append("\n");
        sb.append("    registerTime: ").append(indent(registerTime)).append("\n");
        sb.append("    updateTime: ").append(indent(updateTime)).append("\n");
        sb.append("    imageUrl: ").append(indent(imageUrl)).append("\n");
        sb.append("    inventoryFlag: ").append(indent(inventoryFlag)).append("\n");
        sb.append("    inventoryId: ").append(indent(inventoryId)).append("\n");
        sb.append("    inventoryNameVer: ").append(indent(inventoryNameVer)).append("\n");
        sb.append("    inventoryNameHor: ").append(indent(inventoryNameHor)).append("\n");
        sb.append("    inventoryAxisVer: ").append(indent(inventoryAxisVer)).append("\n");
        sb.append("    inventoryAxisHor: ").append(indent(inventoryAxisHor)).append("\n");
        sb.append("    itemPointRate: ").append(indent(itemPointRate)).append("\n");
        sb.append("    itemPointStartTime: ").append(indent(itemPointStartTime)).append("\n");
        sb.append("    itemPointEndTime: ").append(indent(itemPointEndTime)).append("\n");
        sb.append("    itemMemo: ").append(indent(itemMemo)).append("\n");
        sb.append("    cartUrl: ").append(indent(cartUrl)).append("\n");
        sb.append("    listId: ").append(indent(listId)).append("\n");
        sb.append("    enableFlag: ").append(indent(enableFlag)).append("\n");
        sb.append("    asurakuFlag: ").append(indent(asurakuFlag)).append("\n");
        sb.append("    inStockFlag: ").append(indent(inStockFlag)).append("\n");
        sb.append("    shopMngId: ").append(indent(shopMngId)).append("\n");
        sb.append("    genreId: ").append(indent(genreId)).append("\n");
        sb.append("    productPageUrl: ").append(indent(productPageUrl)).append("\n");
        sb.append("    coupons: ").append(indent(coupons)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Writes each field as a type-tagged value in declaration order. The Parcel constructor reads
     * them in the same order, so the two lists must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.itemId);
        dest.writeValue(this.itemName);
        dest.writeValue(this.itemUrl);
        dest.writeValue(this.itemType);
        dest.writeValue(this.shopId);
        dest.writeValue(this.shopName);
        dest.writeValue(this.shopUrl);
        dest.writeValue(this.restockNotifyFlag);
        dest.writeValue(this.originalPrice);
        dest.writeValue(this.latestPrice);
        dest.writeValue(this.freeShippingFlag);
        dest.writeValue(this.taxIncludedFlag);
        dest.writeValue(this.reviewCount);
        dest.writeValue(this.reviewUrl);
        dest.writeValue(this.reviewAvg);
        // The offset stored in the object is written along with it here, unlike the JSON adapters,
        // which drop it.
        dest.writeValue(this.registerTime);
        dest.writeValue(this.updateTime);
        dest.writeValue(this.imageUrl);
        dest.writeValue(this.inventoryFlag);
        dest.writeValue(this.inventoryId);
        dest.writeValue(this.inventoryNameVer);
        dest.writeValue(this.inventoryNameHor);
        dest.writeValue(this.inventoryAxisVer);
        dest.writeValue(this.inventoryAxisHor);
        dest.writeValue(this.itemPointRate);
        dest.writeValue(this.itemPointStartTime);
        dest.writeValue(this.itemPointEndTime);
        dest.writeValue(this.itemMemo);
        dest.writeValue(this.cartUrl);
        dest.writeValue(this.listId);
        dest.writeValue(this.enableFlag);
        dest.writeValue(this.asurakuFlag);
        dest.writeValue(this.inStockFlag);
        dest.writeValue(this.shopMngId);
        dest.writeValue(this.genreId);
        dest.writeValue(this.productPageUrl);
        // The list is written element by element with type tags. Reading it back needs
        // IchibaCoupon's class loader so the element class can be found.
        dest.writeValue(this.coupons);
    }

    /**
     * Leaves every field null. Gson can use this constructor, so the field initialisers above stay
     * in effect for missing keys.
     */
    public ItemBookmark() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. One line out of place
     * shifts every following field and ends in a ClassCastException or wrong data.
     */
    public ItemBookmark(Parcel in) {
        // A null class loader is enough for the boxed numbers, Boolean and String, which Parcel
        // handles natively.
        this.id = (Integer) in.readValue(null);
        this.itemId = (Long) in.readValue(null);
        this.itemName = (String) in.readValue(null);
        this.itemUrl = (String) in.readValue(null);
        this.itemType = (Integer) in.readValue(null);
        this.shopId = (Integer) in.readValue(null);
        this.shopName = (String) in.readValue(null);
        this.shopUrl = (String) in.readValue(null);
        this.restockNotifyFlag = (Boolean) in.readValue(null);
        this.originalPrice = (Integer) in.readValue(null);
        this.latestPrice = (Integer) in.readValue(null);
        this.freeShippingFlag = (Boolean) in.readValue(null);
        this.taxIncludedFlag = (Boolean) in.readValue(null);
        this.reviewCount = (Integer) in.readValue(null);
        this.reviewUrl = (String) in.readValue(null);
        this.reviewAvg = (Float) in.readValue(null);
        // Passing OffsetDateTime's own class loader lets Parcel resolve that class when it
        // rebuilds the value.
        this.registerTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
        this.updateTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
        this.imageUrl = (String) in.readValue(null);
        this.inventoryFlag = (Integer) in.readValue(null);
        this.inventoryId = (Integer) in.readValue(null);
        this.inventoryNameVer = (String) in.readValue(null);
        this.inventoryNameHor = (String) in.readValue(null);
        this.inventoryAxisVer = (String) in.readValue(null);
        this.inventoryAxisHor = (String) in.readValue(null);
        this.itemPointRate = (Integer) in.readValue(null);
        this.itemPointStartTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
        this.itemPointEndTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
        this.itemMemo = (String) in.readValue(null);
        this.cartUrl = (String) in.readValue(null);
        this.listId = (Integer) in.readValue(null);
        this.enableFlag = (Boolean) in.readValue(null);
        this.asurakuFlag = (Boolean) in.readValue(null);
        this.inStockFlag = (Boolean) in.readValue(null);
        this.shopMngId = (String) in.readValue(null);
        this.genreId = (Integer) in.readValue(null);
        this.productPageUrl = (String) in.readValue(null);
        // This is an unchecked cast: the element types are not verified beyond what Parcel
        // rebuilt.
        this.coupons = (List<IchibaCoupon>) in.readValue(IchibaCoupon.class.getClassLoader());
    }


    /**
     * Converts between the offset-less JSON string and OffsetDateTime. On read, the offset from
     * ZoneOffset.ofHours(9) is attached. On write, only the wall-clock fields are printed. A value
     * survives JSON round trips unchanged only if it already carries that same offset and has no
     * fraction of a second.
     */
    public static class LocalDateAdapter1 extends TypeAdapter<OffsetDateTime> {
        /**
         * DateTimeFormatter is immutable and thread-safe, so one shared static instance can serve
         * every call. The pattern has no offset and no fraction of a second, so neither survives a
         * write.
         */
        public final static DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        @Override
        public void write(JsonWriter jsonWriter, OffsetDateTime offsetDateTime) throws IOException {
            // Prints only the wall-clock fields. For example, a value of 03:00:00 at offset +00:00
            // is written as 03:00:00, and on reading it comes back as 03:00:00+09:00, an instant
            // nine hours earlier.
            jsonWriter.value(formatter.format(offsetDateTime));
        }

        @Override
        public OffsetDateTime read(JsonReader jsonReader) throws IOException {
            // The text carries no offset, so it is parsed as a LocalDateTime first and then given
            // the fixed offset. Text that does not match the pattern exactly, such as text with a
            // 'T' separator or an offset, makes parse throw a DateTimeParseException.
            return LocalDateTime.parse(jsonReader.nextString(), formatter)
                .atOffset(ZoneOffset.ofHours(9));
        }
    }
    public static class LocalDateAdapter2 extends TypeAdapter<OffsetDateTime> {
        public final static DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        @Override
        public void write(JsonWriter jsonWriter, OffsetDateTime offsetDateTime) throws IOException {
            // Drops the offset and any fraction of a second, as in LocalDateAdapter1.
            jsonWriter.value(formatter.format(offsetDateTime));
        }

        @Override
        public OffsetDateTime read(JsonReader jsonReader) throws IOException {
            // Attaches +09:00 whatever zone the source text was meant in.
            return LocalDateTime.parse(jsonReader.nextString(), formatter)
                .atOffset(ZoneOffset.ofHours(9));
        }
    }
    /**
     * Same conversion as LocalDateAdapter1, used only by itemPointStartTime.
     */
    public static class LocalDateAdapter3 extends TypeAdapter<OffsetDateTime> {
        public final static DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        @Override
        public void write(JsonWriter jsonWriter, OffsetDateTime offsetDateTime) throws IOException {
            jsonWriter.value(formatter.format(offsetDateTime));
        }

        @Override
        public OffsetDateTime read(JsonReader jsonReader) throws IOException {
            return LocalDateTime.parse(jsonReader.nextString(), formatter)
                .atOffset(ZoneOffset.ofHours(9));
        }
    }
    /**
     * Same conversion as LocalDateAdapter1, used only by itemPointEndTime.
     */
    public static class LocalDateAdapter4 extends TypeAdapter<OffsetDateTime> {
        public final static DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        @Override
        public void write(JsonWriter jsonWriter, OffsetDateTime offsetDateTime) throws IOException {
            jsonWriter.value(formatter.format(offsetDateTime));
        }

        @Override
        public OffsetDateTime read(JsonReader jsonReader) throws IOException {
            // Parses the offset-less text and fixes the offset at +09:00, so start and end times
            // of the point period share one offset.
            return LocalDateTime.parse(jsonReader.nextString(), formatter)
                .atOffset(ZoneOffset.ofHours(9));
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by name to unparcel bookmarks. newArray returns slots
     * that start as null.
     */
    public static final Parcelable.Creator<ItemBookmark> CREATOR = new Parcelable.Creator<ItemBookmark>() {
        @Override
        public ItemBookmark createFromParcel(Parcel source) {
            return new ItemBookmark(source);
        }

        @Override
        public ItemBookmark[] newArray(int size) {
            return new ItemBookmark[size];
        }
    };

}
