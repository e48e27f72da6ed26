/*
 * Describes one item inside a bundle as Gson reads it from JSON. It holds much of
 * BundleInfoResponse's item data, plus link, ordering, mandatory, discount, point and shipping
 * values, a stock figure and a validity window. The two timestamps, startFrom and validTill, go
 * through the nested TypeAdapters. These parse a fixed pattern and move each value to a +09:00
 * offset at the same instant. Every other field uses Gson's default mapping and stays null when
 * its key is absent. writeToParcel and the Parcel constructor move all twenty-six fields in one
 * shared order, and equals, hashCode and toString cover the same twenty-six.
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

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;


/**
 * Follows the same Parcelable, equals and toString scheme as the other models in this package,
 * with two custom-parsed timestamps added.
 */
public class BundleItemsResponse implements Parcelable {
  /**
   * Parcel-based framework code looks up this public static field by name to rebuild instances.
   * newArray sizes the arrays used for typed array unparcelling.
   */
  public static final Creator<BundleItemsResponse> CREATOR = new Creator<BundleItemsResponse>() {
    @Override
    public BundleItemsResponse createFromParcel(Parcel in) {
      return new BundleItemsResponse(in);
    }

    @Override
    public BundleItemsResponse[] newArray(int size) {
      return new BundleItemsResponse[size];
    }
  };
  @SerializedName("itemName")
  public String itemName = null;

  @SerializedName("shopId")
  public Integer shopId = null;

  @SerializedName("itemId")
  public Integer itemId = null;

  @SerializedName("mobileCatchCopy")
  public String mobileCatchCopy = null;

  /**
   * This is a Double, unlike the Integer price in BundleInfoResponse, so a JSON price with a
   * fractional part is accepted here.
   */
  @SerializedName("price")
  public Double price = null;

  @SerializedName("catalogImages")
  public CatalogImagesBundleInfoResponse catalogImages = null;

  @SerializedName("inventoryModel")
  public InventoryModelResponse inventoryModel = null;

  @SerializedName("includedTax")
  public Boolean includedTax = null;

  @SerializedName("mobileItemCaption")
  public String mobileItemCaption = null;

  @SerializedName("includedPostage")
  public Boolean includedPostage = null;

  @SerializedName("itemUrl")
  public String itemUrl = null;

  @SerializedName("linkType")
  public String linkType = null;

  @SerializedName("startFrom")
  @JsonAdapter(BundleItemsResponse.LocalDateAdapter1.class)
  public OffsetDateTime startFrom = null;

  /**
   * Uses LocalDateAdapter2, whose read and write behave the same as LocalDateAdapter1's. Both ends
   * of the window therefore get the same +09:00 offset.
   */
  @SerializedName("validTill")
  @JsonAdapter(BundleItemsResponse.LocalDateAdapter2.class)
  public OffsetDateTime validTill = null;

  @SerializedName("sequenceNo")
  public Integer sequenceNo = null;

  @SerializedName("isMandatory")
  public Boolean isMandatory = null;

  @SerializedName("itemDiscountType")
  public String itemDiscountType = null;

  @SerializedName("itemDiscountValue")
  public Double itemDiscountValue = null;

  @SerializedName("itemPointMultiplier")
  public Double itemPointMultiplier = null;

  @SerializedName("itemShippingTariff")
  public Double itemShippingTariff = null;

  @SerializedName("smartItemCaption")
  public String smartItemCaption = null;

  @SerializedName("generId")
  public Integer generId = null;

  @SerializedName("timeSale")
  public Boolean timeSale = null;

  @SerializedName("isSaleButtonOn")
  public Boolean isSaleButtonOn = null;

  @SerializedName("inStock")
  public Integer inStock = null;

  @SerializedName("taxIncludedPrice")
  public Double taxIncludedPrice = null;

  public BundleItemsResponse() {}


  /**
   * OffsetDateTime.equals compares the local date-time and the offset together, not just the
   * instant. Both adapters move parsed values to +09:00, so timestamps read from texts that name
   * the same instant end up with equal fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the getClass check above has already matched.
    BundleItemsResponse bundleItemsResponse = (BundleItemsResponse) o;
    return ObjectUtils.Companion.areEqual(this.itemName, bundleItemsResponse.itemName) &&
        ObjectUtils.Companion.areEqual(this.shopId, bundleItemsResponse.shopId) &&
        ObjectUtils.Companion.areEqual(this.itemId, bundleItemsResponse.itemId) &&
        ObjectUtils.Companion.areEqual(this.mobileCatchCopy, bundleItemsResponse.mobileCatchCopy) &&
        ObjectUtils.Companion.areEqual(this.price, bundleItemsResponse.price) &&
        ObjectUtils.Companion.areEqual(this.catalogImages, bundleItemsResponse.catalogImages) &&
        ObjectUtils.Companion.areEqual(this.inventoryModel, bundleItemsResponse.inventoryModel) &&
        ObjectUtils.Companion.areEqual(this.includedTax, bundleItemsResponse.includedTax) &&
        ObjectUtils.Companion.areEqual(this.mobileItemCaption, bundleItemsResponse.mobileItemCaption) &&
        ObjectUtils.Companion.areEqual(this.includedPostage, bundleItemsResponse.includedPostage) &&
        ObjectUtils.Companion.areEqual(this.itemUrl, bundleItemsResponse.itemUrl) &&
        ObjectUtils.Companion.areEqual(this.linkType, bundleItemsResponse.linkType) &&
        ObjectUtils.Companion.areEqual(this.startFrom, bundleItemsResponse.startFrom) &&
        ObjectUtils.Companion.areEqual(this.validTill, bundleItemsResponse.validTill) &&
        ObjectUtils.Companion.areEqual(this.sequenceNo, bundleItemsResponse.sequenceNo) &&
        ObjectUtils.Companion.areEqual(this.isMandatory, bundleItemsResponse.isMandatory) &&
        ObjectUtils.Companion.areEqual(this.itemDiscountType, bundleItemsResponse.itemDiscountType) &&
        ObjectUtils.Companion.areEqual(this.itemDiscountValue, bundleItemsResponse.itemDiscountValue) &&
        ObjectUtils.Companion.areEqual(this.itemPointMultiplier, bundleItemsResponse.itemPointMultiplier) &&
        ObjectUtils.Companion.areEqual(this.itemShippingTariff, bundleItemsResponse.itemShippingTariff) &&
        ObjectUtils.Companion.areEqual(this.smartItemCaption, bundleItemsResponse.smartItemCaption) &&
        ObjectUtils.Companion.areEqual(this.generId, bundleItemsResponse.generId) &&
        ObjectUtils.Companion.areEqual(this.timeSale, bundleItemsResponse.timeSale) &&
        ObjectUtils.Companion.areEqual(this.isSaleButtonOn, bundleItemsResponse.isSaleButtonOn) &&
        ObjectUtils.Companion.areEqual(this.inStock, bundleItemsResponse.inStock) &&
        ObjectUtils.Companion.areEqual(this.taxIncludedPrice, bundleItemsResponse.taxIncludedPrice);
  }

  @Override
  public int hashCode() {
    // Covers the same twenty-six fields as equals, in the same order. Keep the two lists in step
    // when a field is added.
    return ObjectUtils.Companion.hashOf(itemName, shopId, itemId, mobileCatchCopy, price, catalogImages, inventoryModel, includedTax, mobileItemCaption, includedPostage, itemUrl, linkType, startFrom, validTill, sequenceNo, isMandatory, itemDiscountType, itemDiscountValue, itemPointMultiplier, itemShippingTariff, smartItemCaption, generId, timeSale, isSaleButtonOn, inStock, taxIncludedPrice);
  }

  @Override
  public String toString() {
    // OffsetDateTime values print in ISO form with their offset, so parsed timestamps show +09:00
    // here.
    StringBuilder sb = new StringBuilder();
    sb.append("class BundleItemsResponse {\n");

    sb.append("    itemName: ").append(toIndentedString(itemName)).append("\n");
    sb.append("    shopId: ").append(toIndentedString(shopId)).append("\n");
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    mobileCatchCopy: ").append(toIndentedString(mobileCatchCopy)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    catalogImages: ").append(toIndentedString(catalogImages)).append("\n");
    sb.append("    inventoryModel: ").append(toIndentedString(inventoryModel)).append("\n");
    sb.append("    includedTax: ").append(toIndentedString(includedTax)).append("\n");
    sb.append("    mobileItemCaption: ").append(toIndentedString(mobileItemCaption)).append("\n");
    sb.append("    includedPostage: ").append(toIndentedString(includedPostage)).append("\n");
    sb.append("    itemUrl: ").append(toIndentedString(itemUrl)).append("\n");
    sb.append("    linkType: ").append(toIndentedString(linkType)).append("\n");
    sb.append("    startFrom: ").append(toIndentedString(startFrom)).append("\n");
    sb.append("    validTill: ").append(toIndentedString(validTill)).append("\n");
    sb.append("    sequenceNo: ").append(toIndentedString(sequenceNo)).append("\n");
    sb.append("    isMandatory: ").append(toIndentedString(isMandatory)).append("\n");
    sb.append("    itemDiscountType: ").append(toIndentedString(itemDiscountType)).append("\n");
    sb.append("    itemDiscountValue: ").append(toIndentedString(itemDiscountValue)).append("\n");
    sb.append("    itemPointMultiplier: ").append(toIndentedString(itemPointMultiplier)).append("\n");
    sb.append("    itemShippingTariff: ").append(toIndentedString(itemShippingTariff)).append("\n");
    sb.append("    smartItemCaption: ").append(toIndentedString(smartItemCaption)).append("\n");
    sb.append("    generId: ").append(toIndentedString(generId)).append("\n");
    sb.append("    timeSale: ").append(toIndentedString(timeSale)).append("\n");
    sb.append("    isSaleButtonOn: ").append(toIndentedString(isSaleButtonOn)).append("\n");
    sb.append("    inStock: ").append(toIndentedString(inStock)).append("\n");
    sb.append("    taxIncludedPrice: ").append(toIndentedString(taxIncludedPrice)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents nested output such as catalogImages. Numbers, strings without newlines and
   * OffsetDateTime print on one line, so replace leaves them unchanged.
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The two OffsetDateTime values also go through writeValue. It handles them only if their type
   * is one Parcel supports, such as Serializable; otherwise the call throws at runtime.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeValue(itemName);
    parcel.writeValue(shopId);
    parcel.writeValue(itemId);
    parcel.writeValue(mobileCatchCopy);
    parcel.writeValue(price);
    parcel.writeValue(catalogImages);
    parcel.writeValue(inventoryModel);
    parcel.writeValue(includedTax);
    parcel.writeValue(mobileItemCaption);
    parcel.writeValue(includedPostage);
    parcel.writeValue(itemUrl);
    parcel.writeValue(linkType);
    parcel.writeValue(startFrom);
    parcel.writeValue(validTill);
    parcel.writeValue(sequenceNo);
    parcel.writeValue(isMandatory);
    parcel.writeValue(itemDiscountType);
    parcel.writeValue(itemDiscountValue);
    parcel.writeValue(itemPointMultiplier);
    parcel.writeValue(itemShippingTariff);
    parcel.writeValue(smartItemCaption);
    parcel.writeValue(generId);
    parcel.writeValue(timeSale);
    parcel.writeValue(isSaleButtonOn);
    parcel.writeValue(inStock);
    parcel.writeValue(taxIncludedPrice);
  }

  /**
   * Mirrors writeToParcel field for field. Reading one value out of turn shifts every later cast
   * onto the wrong data and usually throws ClassCastException.
   */
  public BundleItemsResponse(Parcel in) {
    itemName = (String) in.readValue(null);
    shopId = (Integer) in.readValue(null);
    itemId = (Integer) in.readValue(null);
    mobileCatchCopy = (String) in.readValue(null);
    price = (Double) in.readValue(null);
    catalogImages = (CatalogImagesBundleInfoResponse) in.readValue(CatalogImagesBundleInfoResponse.class.getClassLoader());
    inventoryModel = (InventoryModelResponse) in.readValue(InventoryModelResponse.class.getClassLoader());
    includedTax = (Boolean) in.readValue(null);
    mobileItemCaption = (String) in.readValue(null);
    includedPostage = (Boolean) in.readValue(null);
    itemUrl = (String) in.readValue(null);
    linkType = (String) in.readValue(null);
    // Passing OffsetDateTime's class loader lets readValue resolve that class when it rebuilds the
    // value.
    startFrom = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    validTill = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    sequenceNo = (Integer) in.readValue(null);
    isMandatory = (Boolean) in.readValue(null);
    itemDiscountType = (String) in.readValue(null);
    itemDiscountValue = (Double) in.readValue(null);
    itemPointMultiplier = (Double) in.readValue(null);
    itemShippingTariff = (Double) in.readValue(null);
    smartItemCaption = (String) in.readValue(null);
    generId = (Integer) in.readValue(null);
    timeSale = (Boolean) in.readValue(null);
    isSaleButtonOn = (Boolean) in.readValue(null);
    inStock = (Integer) in.readValue(null);
    taxIncludedPrice = (Double) in.readValue(null);
  }

    // Parses local timestamps with the pattern below and pins them to a fixed offset.
    public static class LocalDateAdapter2 extends TypeAdapter<OffsetDateTime> {

        /**
         * The pattern needs six fraction digits and, for letter Z, an offset in +HHMM form with no
         * colon. Text whose fraction or offset takes another form, such as +09:00 or a bare Z,
         * makes parse throw DateTimeParseException.
         */
        public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");

        /**
         * in.nextString() also accepts a JSON number token and returns its text, and that text
         * then fails the pattern.
         */
        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            // OffsetDateTime.parse reads the offset in the text, and the result is then moved to
            // ZoneOffset.ofHours(9) at the same instant. So the instant is kept as written,
            // while the wall-clock time may change.
            OffsetDateTime timeIndate = OffsetDateTime.parse(in.nextString(), formatter).withOffsetSameInstant(ZoneOffset.ofHours(9));
            // Worked example: a time of 12:00:00.000000+0000 comes back as 21:00 at +09:00.
            // 20:00+0000 becomes 05:00 on the next day, so the date part can change too.
            return timeIndate;
        }

        @Override
        public void write(JsonWriter out, OffsetDateTime date) throws IOException {
            // Writes the offset the value carries. A read followed by a write therefore emits the
            // ZoneOffset.ofHours(9) offset rather than the one in the original text.
            out.value(formatter.format(date));
        }
    }

    // Parses local timestamps with the pattern below and pins them to a fixed offset.
    public static class LocalDateAdapter1 extends TypeAdapter<OffsetDateTime> {

        /**
         * Uses the same pattern as LocalDateAdapter2's formatter. DateTimeFormatter instances are
         * immutable, so one static instance serves every call.
         */
        public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");

        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            // Same as LocalDateAdapter2: the offset in the text is honoured and the value is moved to
            // ZoneOffset.ofHours(9) at the same instant. The local date and time fields may change.
            OffsetDateTime timeIndate = OffsetDateTime.parse(in.nextString(), formatter).withOffsetSameInstant(ZoneOffset.ofHours(9));
            // A string off the pattern throws DateTimeParseException, which is not caught here and
            // so ends the Gson read.
            return timeIndate;
        }

        @Override
        public void write(JsonWriter out, OffsetDateTime date) throws IOException {
            // Formats with the same pattern, so the output has six fraction digits and a +HHMM
            // offset and can be read back by either adapter. The instant survives a round trip,
            // while the offset written is the one the value carries.
            out.value(formatter.format(date));
        }
    }
}
