/*
 * Holds one item record that Gson decodes from JSON, and lets Android pass it between components
 * through a Parcel. It has seventy-two nullable public fields, and SerializedName fixes each
 * field's JSON key. Five date-time fields go through nested TypeAdapters that read and write one
 * "yyyy-MM-dd'T'HH:mm:ssZ" text form, while shopPointEndTime stays plain text. equals, hashCode,
 * toString, writeToParcel and the Parcel constructor each walk the same field list in declaration
 * order, and the Parcel pair only works while that order matches value for value. A new field must
 * be added to all five places at the same position.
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
 * 商品関連レスポンスモデル
 */
public class ItemsResponse implements Parcelable
{
  /**
   * Every field is a boxed type or an object starting at null, so a key missing from the JSON
   * leaves null instead of a primitive default such as 0 or false. Callers must null-check before
   * unboxing, because auto-unboxing a null Integer or Boolean throws NullPointerException.
   * SerializedName pins the wire key, so renaming the Java field does not change which JSON key
   * binds to it.
   */
  @SerializedName("catalog")
  public ItemServerCatalogResponse catalog = null;
  @SerializedName("shopId")
  public Integer                   shopId  = null;
  @SerializedName("itemId")
  public Integer                   itemId  = null;
  @SerializedName("manageNumber")
  public String                    manageNumber  = null;
  @SerializedName("type")
  public Integer                   type  = null;
  @SerializedName("catchCopy")
  public String                    catchCopy  = null;
  @SerializedName("mobileCatchCopy")
  public String                    mobileCatchCopy  = null;
  @SerializedName("caption")
  public String                    caption  = null;
  @SerializedName("stepCaption")
  public String                    stepCaption  = null;
  /**
   * The Boolean flags have three states: true, false, or null when the key is absent or JSON null.
   * An if on the unboxed value throws on the third state, so code that treats absent as false
   * needs Boolean.TRUE.equals(flag).
   */
  @SerializedName("isSaleButtonOn")
  public Boolean                   isSaleButtonOn  = null;
  @SerializedName("isPanfButtonOn")
  public Boolean                   isPanfButtonOn  = null;
  @SerializedName("isAskButtonOn")
  public Boolean                   isAskButtonOn  = null;
  @SerializedName("isStockNotifyButtonOn")
  public Boolean                   isStockNotifyButtonOn  = null;
  @SerializedName("displayMakerContents")
  public Boolean                   displayMakerContents  = null;
  @SerializedName("layoutStyle")
  public Integer                   layoutStyle  = null;
  @SerializedName("includedCashOnDeliveryPostage")
  public Boolean includedCashOnDeliveryPostage  = null;
  @SerializedName("price")
  public Integer price  = null;
  @SerializedName("postage")
  public Integer postage  = null;
  @SerializedName("postageSegment1")
  public Integer                   postageSegment1  = null;
  @SerializedName("postageSegment2")
  public Integer                   postageSegment2  = null;
  @SerializedName("noshiEnable")
  public Boolean                   noshiEnable  = null;
  @SerializedName("timeSale")
  public Boolean                   timeSale  = null;
  /**
   * Date fields use a field-level adapter instead of Gson's default handling for OffsetDateTime.
   * The offset after reading always comes from ZoneOffset.ofHours(9).
   */
  @JsonAdapter(LocalDateAdapter1.class)
  @SerializedName("timeSaleStartTime")
  public OffsetDateTime            timeSaleStartTime  = null;
  /**
   * LocalDateAdapter2 has the same pattern and body as LocalDateAdapter1, so start and end accept
   * the same text form. Changing the pattern in one adapter only would make the pair accept
   * different strings.
   */
  @JsonAdapter(LocalDateAdapter2.class)
  @SerializedName("timeSaleEndTime")
  public OffsetDateTime            timeSaleEndTime  = null;
  @SerializedName("limited")
  public Boolean limited  = null;
  @SerializedName("availableForMobile")
  public Boolean availableForMobile  = null;
  @SerializedName("depot")
  public Boolean depot  = null;
  @SerializedName("detailSellType")
  public Integer                   detailSellType  = null;
  @SerializedName("point")
  public ItemServerNormalPointResponse             point  = null;
  @SerializedName("eventItem")
  public ItemServerNormalEventItemResponse         eventItem  = null;
  @SerializedName("itemInventory")
  public ItemServerNormalItemInventoryResponse     itemInventory  = null;
  @SerializedName("asurakuDelvId")
  public String                    asurakuDelvId  = null;
  @SerializedName("overseasDelvId")
  public String                    overseasDelvId  = null;
  @SerializedName("deliverySetId")
  public Integer deliverySetId  = null;
  @SerializedName("sizeLinkCode")
  public String                    sizeLinkCode  = null;
  @SerializedName("gspErrorFlag")
  public Boolean                   gspErrorFlag  = null;
  @SerializedName("availability")
  public Integer                   availability  = null;
  @SerializedName("cartButtonType")
  public Integer                   cartButtonType  = null;
  @SerializedName("specialGenre")
  public String                    specialGenre  = null;
  @SerializedName("includedTax")
  public Boolean includedTax  = null;
  @SerializedName("shopName")
  public String                    shopName  = null;
  @SerializedName("taxIncludedPrice")
  public Integer taxIncludedPrice  = null;
  @SerializedName("shopUrl")
  public String                    shopUrl  = null;
  @SerializedName("shopCode")
  public String                    shopCode  = null;
  @SerializedName("itemUrl")
  public String                    itemUrl  = null;
  @SerializedName("itemCode")
  public String                    itemCode  = null;
  @SerializedName("reviewCount")
  public Integer reviewCount  = null;
  /**
   * reviewAverage is a Float, so Gson narrows the JSON number to single precision, and Parcel
   * carries it as a Float, which the constructor casts back.
   */
  @SerializedName("reviewAverage")
  public Float                     reviewAverage  = null;
  @SerializedName("eventStatus")
  public Integer                   eventStatus  = null;
  @SerializedName("itemStatus")
  public Integer                   itemStatus  = null;
  /**
   * Parsed through LocalDateAdapter3, so a shopPointStartTime string that does not match the
   * pattern fails the whole Gson deserialization of this object, not just this field.
   */
  @JsonAdapter(LocalDateAdapter3.class)
  @SerializedName("shopPointStartTime")
  public OffsetDateTime            shopPointStartTime  = null;
  /**
   * shopPointEndTime has no adapter and is stored exactly as the JSON text, with no check against
   * any pattern. Comparing it with shopPointStartTime therefore means parsing this string first.
   */
  @SerializedName("shopPointEndTime")
  public String                    shopPointEndTime  = null;
  @SerializedName("shopPointAll")
  public Integer shopPointAll  = null;
  @SerializedName("shopPointDiamond")
  public Integer shopPointDiamond  = null;
  @SerializedName("shopPointPlatinum")
  public Integer shopPointPlatinum  = null;
  @SerializedName("shopPointGold")
  public Integer shopPointGold  = null;
  @SerializedName("shopPointSilver")
  public Integer shopPointSilver  = null;
  @SerializedName("shopPointReguler")
  public Integer shopPointReguler  = null;
  @SerializedName("superDealFlag")
  public Integer superDealFlag  = null;
  @SerializedName("superDealPointRate")
  public Integer superDealPointRate  = null;
  /**
   * superDealEventPointRate is a Boolean, while the superDeal fields next to it are Integers. The
   * JSON value must be a boolean for Gson to bind it, and the Parcel constructor casts it back to
   * Boolean.
   */
  @SerializedName("superDealEventPointRate")
  public Boolean superDealEventPointRate  = null;
  @SerializedName("superDealTotalPoint")
  public Integer superDealTotalPoint  = null;
  @SerializedName("superDealBannerImage")
  public String                    superDealBannerImage  = null;
  @SerializedName("superDealBannerLink")
  public String                    superDealBannerLink  = null;
  @SerializedName("creditCardFlag")
  public Integer                   creditCardFlag  = null;
  @SerializedName("pointRate")
  public Integer                   pointRate  = null;
  /**
   * pointRateStartTime and pointRateEndTime use LocalDateAdapter4 and LocalDateAdapter5, which
   * repeat the pattern and logic of LocalDateAdapter1, so both need the same four-digit offset
   * text.
   */
  @JsonAdapter(LocalDateAdapter4.class)
  @SerializedName("pointRateStartTime")
  public OffsetDateTime            pointRateStartTime  = null;
  @JsonAdapter(LocalDateAdapter5.class)
  @SerializedName("pointRateEndTime")
  public OffsetDateTime            pointRateEndTime  = null;
  @SerializedName("includedPostage")
  public Boolean                   includedPostage  = null;
  @SerializedName("asurakuFlag")
  public Integer                   asurakuFlag  = null;
  @SerializedName("giftFlag")
  public Integer                   giftFlag  = null;
  /**
   * points is a nested object; the Parcel constructor reads it with ItemPoints' own class loader
   * so the Parcel can resolve its class.
   */
  @SerializedName("points")
  public ItemPoints                points  = null;

  /**
   * Gson builds this adapter from the class named in the field's JsonAdapter annotation and uses
   * it only for timeSaleStartTime. The five adapter classes have identical bodies, one per date
   * field. read takes the value with nextString, so it expects a JSON string token.
   */
  public static class LocalDateAdapter1 extends TypeAdapter<OffsetDateTime> {
    /**
     * The pattern needs whole seconds and an offset written as a sign plus four digits with no
     * colon, for example "+0900", with "+0000" for zero offset. Text ending in the letter Z, an
     * offset like "+09:00", or fractional seconds does not match. DateTimeFormatter is immutable,
     * so one static instance serves all calls.
     */
    public final static DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    @Override
    public OffsetDateTime read(JsonReader jsonReader) throws IOException {
      // The offset in the text is required to match the pattern and is kept in the result. Text
      // that does not match the pattern throws DateTimeParseException out of Gson's
      // deserialization.
      return OffsetDateTime.parse(jsonReader.nextString(), dateFormatter);
    }
    /**
     * The pattern has no fraction field, so sub-second nanos are dropped on output. A value
     * carrying 500 ms writes out and reads back at the whole second, which can make a round trip
     * differ from the original by under one second.
     */
    @Override
    public void write(JsonWriter jsonWriter, OffsetDateTime localDate) throws IOException {
      // The output uses the OffsetDateTime's own offset, which read keeps.
      jsonWriter.value((dateFormatter.format(localDate)));
    }
  }
  /**
   * Used only for timeSaleEndTime, with the same contract as LocalDateAdapter1: a JSON string in
   * the shared pattern in, the same text out.
   */
  public static class LocalDateAdapter2 extends TypeAdapter<OffsetDateTime> {
    /**
     * Separate copy of the shared pattern; it must be kept in step with the other four adapters by
     * hand.
     */
    public final static DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    @Override
    public OffsetDateTime read(JsonReader jsonReader) throws IOException {
      // Text must match the pattern exactly, offset included, or DateTimeParseException ends
      // Gson's read of the whole object.
      return OffsetDateTime.parse(jsonReader.nextString(), dateFormatter);
    }
    @Override
    public void write(JsonWriter jsonWriter, OffsetDateTime localDate) throws IOException {
      // Prints the value's own offset and drops fractional seconds, as LocalDateAdapter1 does.
      jsonWriter.value((dateFormatter.format(localDate)));
    }
  }
  /**
   * Used only for shopPointStartTime; same pattern and behaviour as the other adapters.
   */
  public static class LocalDateAdapter3 extends TypeAdapter<OffsetDateTime> {
    public final static DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    @Override
    public OffsetDateTime read(JsonReader jsonReader) throws IOException {
      // A mismatch, such as an offset with a colon, throws DateTimeParseException out of
      // deserialization.
      return OffsetDateTime.parse(jsonReader.nextString(), dateFormatter);
    }
    @Override
    public void write(JsonWriter jsonWriter, OffsetDateTime localDate) throws IOException {
      // Output uses the stored offset and whole seconds only.
      jsonWriter.value((dateFormatter.format(localDate)));
    }
  }
  /**
   * Used only for pointRateStartTime; same pattern and behaviour as the other adapters.
   */
  public static class LocalDateAdapter4 extends TypeAdapter<OffsetDateTime> {
    public final static DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    @Override
    public OffsetDateTime read(JsonReader jsonReader) throws IOException {
      // Parses the string token; the offset in the text becomes the offset of the result.
      return OffsetDateTime.parse(jsonReader.nextString(), dateFormatter);
    }
    @Override
    public void write(JsonWriter jsonWriter, OffsetDateTime localDate) throws IOException {
      // Formats back to the same four-digit-offset text, without sub-second digits.
      jsonWriter.value((dateFormatter.format(localDate)));
    }
  }
  /**
   * Used only for pointRateEndTime; same pattern and behaviour as the other adapters.
   */
  public static class LocalDateAdapter5 extends TypeAdapter<OffsetDateTime> {
    public final static DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    @Override
    public OffsetDateTime read(JsonReader jsonReader) throws IOException {
      // The whole string must match, from the four-digit year to the four-digit offset.
      return OffsetDateTime.parse(jsonReader.nextString(), dateFormatter);
    }
    @Override
    public void write(JsonWriter jsonWriter, OffsetDateTime localDate) throws IOException {
      // Writes whole seconds and the value's own offset in the shared pattern.
      jsonWriter.value((dateFormatter.format(localDate)));
    }
  }

  /**
   * Value equality over all seventy-two fields, delegating each comparison to
   * ObjectUtils.Companion.areEqual.
   */
  @Override
  public boolean equals(Object o) {
    // Identity short-cut: an object is equal to itself without comparing any fields.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of any subclass is never equal to a plain
    // ItemsResponse, and the relation stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the class check above has already matched.
    ItemsResponse itemsRes = (ItemsResponse) o;
    // The chain runs in declaration order and stops at the first field that differs. Its list must
    // match hashCode's, or equal objects could hash differently.
    return (ObjectUtils.Companion.areEqual(this.catalog, itemsRes.catalog))
      && (ObjectUtils.Companion.areEqual(this.shopId, itemsRes.shopId))
      && (ObjectUtils.Companion.areEqual(this.itemId, itemsRes.itemId))
      && (ObjectUtils.Companion.areEqual(this.manageNumber, itemsRes.manageNumber))
      && (ObjectUtils.Companion.areEqual(this.type, itemsRes.type))
      && (ObjectUtils.Companion.areEqual(this.catchCopy, itemsRes.catchCopy))
      && (ObjectUtils.Companion.areEqual(this.mobileCatchCopy, itemsRes.mobileCatchCopy))
      && (ObjectUtils.Companion.areEqual(this.caption, itemsRes.caption))
      && (ObjectUtils.Companion.areEqual(this.stepCaption, itemsRes.stepCaption))
      && (ObjectUtils.Companion.areEqual(this.isSaleButtonOn, itemsRes.isSaleButtonOn))
      && (ObjectUtils.Companion.areEqual(this.isPanfButtonOn, itemsRes.isPanfButtonOn))
      && (ObjectUtils.Companion.areEqual(this.isAskButtonOn, itemsRes.isAskButtonOn))
      && (ObjectUtils.Companion.areEqual(this.isStockNotifyButtonOn, itemsRes.isStockNotifyButtonOn))
      && (ObjectUtils.Companion.areEqual(this.displayMakerContents, itemsRes.displayMakerContents))
      && (ObjectUtils.Companion.areEqual(this.layoutStyle, itemsRes.layoutStyle))
      && (ObjectUtils.Companion.areEqual(this.includedCashOnDeliveryPostage, itemsRes.includedCashOnDeliveryPostage))
      && (ObjectUtils.Companion.areEqual(this.price, itemsRes.price))
      && (ObjectUtils.Companion.areEqual(this.postage, itemsRes.postage))
      && (ObjectUtils.Companion.areEqual(this.postageSegment1, itemsRes.postageSegment1))
      && (ObjectUtils.Companion.areEqual(this.postageSegment2, itemsRes.postageSegment2))
      && (ObjectUtils.Companion.areEqual(this.noshiEnable, itemsRes.noshiEnable))
      && (ObjectUtils.Companion.areEqual(this.timeSale, itemsRes.timeSale))
      && (ObjectUtils.Companion.areEqual(this.timeSaleStartTime, itemsRes.timeSaleStartTime))
      && (ObjectUtils.Companion.areEqual(this.timeSaleEndTime, itemsRes.timeSaleEndTime))
      && (ObjectUtils.Companion.areEqual(this.limited, itemsRes.limited))
      && (ObjectUtils.Companion.areEqual(this.availableForMobile, itemsRes.availableForMobile))
      && (ObjectUtils.Companion.areEqual(this.depot, itemsRes.depot))
      && (ObjectUtils.Companion.areEqual(this.detailSellType, itemsRes.detailSellType))
      && (ObjectUtils.Companion.areEqual(this.point, itemsRes.point))
      && (ObjectUtils.Companion.areEqual(this.eventItem, itemsRes.eventItem))
      && (ObjectUtils.Companion.areEqual(this.itemInventory, itemsRes.itemInventory))
      && (ObjectUtils.Companion.areEqual(this.asurakuDelvId, itemsRes.asurakuDelvId))
      && (ObjectUtils.Companion.areEqual(this.overseasDelvId, itemsRes.overseasDelvId))
      && (ObjectUtils.Companion.areEqual(this.deliverySetId, itemsRes.deliverySetId))
      && (ObjectUtils.Companion.areEqual(this.sizeLinkCode, itemsRes.sizeLinkCode))
      && (ObjectUtils.Companion.areEqual(this.gspErrorFlag, itemsRes.gspErrorFlag))
      && (ObjectUtils.Companion.areEqual(this.availability, itemsRes.availability))
      && (ObjectUtils.Companion.areEqual(this.cartButtonType, itemsRes.cartButtonType))
      && (ObjectUtils.Companion.areEqual(this.specialGenre, itemsRes.specialGenre))
      && (ObjectUtils.Companion.areEqual(this.includedTax, itemsRes.includedTax))
      && (ObjectUtils.Companion.areEqual(this.shopName, itemsRes.shopName))
      && (ObjectUtils.Companion.areEqual(this.taxIncludedPrice, itemsRes.taxIncludedPrice))
      && (ObjectUtils.Companion.areEqual(this.shopUrl, itemsRes.shopUrl))
      && (ObjectUtils.Companion.areEqual(this.shopCode, itemsRes.shopCode))
      && (ObjectUtils.Companion.areEqual(this.itemUrl, itemsRes.itemUrl))
      && (ObjectUtils.Companion.areEqual(this.itemCode, itemsRes.itemCode))
      && (ObjectUtils.Companion.areEqual(this.reviewCount, itemsRes.reviewCount))
      && (ObjectUtils.Companion.areEqual(this.reviewAverage, itemsRes.reviewAverage))
      && (ObjectUtils.Companion.areEqual(this.eventStatus, itemsRes.eventStatus))
      && (ObjectUtils.Companion.areEqual(this.itemStatus, itemsRes.itemStatus))
      && (ObjectUtils.Companion.areEqual(this.shopPointStartTime, itemsRes.shopPointStartTime))
      && (ObjectUtils.Companion.areEqual(this.shopPointEndTime, itemsRes.shopPointEndTime))
      && (ObjectUtils.Companion.areEqual(this.shopPointAll, itemsRes.shopPointAll))
      && (ObjectUtils.Companion.areEqual(this.shopPointDiamond, itemsRes.shopPointDiamond))
      && (ObjectUtils.Companion.areEqual(this.shopPointPlatinum, itemsRes.shopPointPlatinum))
      && (ObjectUtils.Companion.areEqual(this.shopPointGold, itemsRes.shopPointGold))
      && (ObjectUtils.Companion.areEqual(this.shopPointSilver, itemsRes.shopPointSilver))
      && (ObjectUtils.Companion.areEqual(this.shopPointReguler, itemsRes.shopPointReguler))
      && (ObjectUtils.Companion.areEqual(this.superDealFlag, itemsRes.superDealFlag))
      && (ObjectUtils.Companion.areEqual(this.superDealPointRate, itemsRes.superDealPointRate))
      && (ObjectUtils.Companion.areEqual(this.superDealEventPointRate, itemsRes.superDealEventPointRate))
      && (ObjectUtils.Companion.areEqual(this.superDealTotalPoint, itemsRes.superDealTotalPoint))
      && (ObjectUtils.Companion.areEqual(this.superDealBannerImage, itemsRes.superDealBannerImage))
      && (ObjectUtils.Companion.areEqual(this.superDealBannerLink, itemsRes.superDealBannerLink))
      && (ObjectUtils.Companion.areEqual(this.creditCardFlag, itemsRes.creditCardFlag))
      && (ObjectUtils.Companion.areEqual(this.pointRate, itemsRes.pointRate))
      && (ObjectUtils.Companion.areEqual(this.pointRateStartTime, itemsRes.pointRateStartTime))
      && (ObjectUtils.Companion.areEqual(this.pointRateEndTime, itemsRes.pointRateEndTime))
      && (ObjectUtils.Companion.areEqual(this.includedPostage, itemsRes.includedPostage))
      && (ObjectUtils.Companion.areEqual(this.asurakuFlag, itemsRes.asurakuFlag))
      && (ObjectUtils.Companion.areEqual(this.giftFlag, itemsRes.giftFlag))
      && (ObjectUtils.Companion.areEqual(this.points, itemsRes.points));
  }

  /**
   * Hashes the same fields as equals, in the same order. All fields are public and mutable, so
   * changing one after the object is stored in a HashSet or used as a HashMap key changes its
   * hash, and lookups then miss it.
   */
  @Override
  public int hashCode() {
    // Any field added to equals must also be added here to keep equal objects hashing alike.
    return ObjectUtils.Companion.hashOf(catalog, shopId, itemId, manageNumber, type, catchCopy,
      mobileCatchCopy, caption, stepCaption, isSaleButtonOn, isPanfButtonOn,
      isAskButtonOn, isStockNotifyButtonOn, displayMakerContents, layoutStyle,
      includedCashOnDeliveryPostage, price, postage, postageSegment1,
      postageSegment2, noshiEnable, timeSale, timeSaleStartTime,
      timeSaleEndTime, limited, availableForMobile, depot, detailSellType,
      point, eventItem, itemInventory, asurakuDelvId, overseasDelvId,
      deliverySetId, sizeLinkCode, gspErrorFlag, availability, cartButtonType,
      specialGenre, includedTax, shopName, taxIncludedPrice, shopUrl,
      shopCode, itemUrl, itemCode, reviewCount, reviewAverage, eventStatus,
      itemStatus, shopPointStartTime, shopPointEndTime, shopPointAll,
      shopPointDiamond, shopPointPlatinum, shopPointGold, shopPointSilver,
      shopPointReguler, superDealFlag, superDealPointRate,
      superDealEventPointRate, superDealTotalPoint, superDealBannerImage,
      superDealBannerLink, creditCardFlag, pointRate, pointRateStartTime,
      pointRateEndTime, includedPostage, asurakuFlag, giftFlag, points);
  }

  /**
   * Declared explicitly because the Parcel constructor below would otherwise leave the class with
   * no no-argument constructor. Gson uses this one, so every field starts at its null initializer
   * and only keys present in the JSON are set.
   */
  public ItemsResponse() {
  }

  /**
   * Builds a multi-line dump with one "    name: value" line per field, in declaration order.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header line opens the block that the closing brace appended last ends.
    sb.append("class ItemsResponse {\n");
    sb.append("    catalog: ").append(toIndentedString(catalog)).append("\n");
    sb.append("    shopId: ").append(toIndentedString(shopId)).append("\n");
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    manageNumber: ").append(toIndentedString(manageNumber)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    catchCopy: ").append(toIndentedString(catchCopy)).append("\n");
    sb.append("    mobileCatchCopy: ").append(toIndentedString(mobileCatchCopy)).append("\n");
    sb.append("    caption: ").append(toIndentedString(caption)).append("\n");
    sb.append("    stepCaption: ").append(toIndentedString(stepCaption)).append("\n");
    sb.append("    isSaleButtonOn: ").append(toIndentedString(isSaleButtonOn)).append("\n");
    sb.append("    isPanfButtonOn: ").append(toIndentedString(isPanfButtonOn)).append("\n");
    sb.append("    isAskButtonOn: ").append(toIndentedString(isAskButtonOn)).append("\n");
    sb.append("    isStockNotifyButtonOn: ").append(toIndentedString(isStockNotifyButtonOn)).append("\n");
    sb.append("    displayMakerContents: ").append(toIndentedString(displayMakerContents)).append("\n");
    sb.append("    layoutStyle: ").append(toIndentedString(layoutStyle)).append("\n");
    sb.append("    includedCashOnDeliveryPostage: ").append(toIndentedString(includedCashOnDeliveryPostage)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    postage: ").append(toIndentedString(postage)).append("\n");
    sb.append("    postageSegment1: ").append(toIndentedString(postageSegment1)).append("\n");
    sb.append("    postageSegment2: ").append(toIndentedString(postageSegment2)).append("\n");
    sb.append("    noshiEnable: ").append(toIndentedString(noshiEnable)).append("\n");
    sb.append("    timeSale: ").append(toIndentedString(timeSale)).append("\n");
    // Date fields print through OffsetDateTime.toString, the ISO form with a colon in the offset
    // such as "+09:00", not the adapters' pattern. This output therefore cannot be fed back
    // through the adapters.
    sb.append("    timeSaleStartTime: ").append(toIndentedString(timeSaleStartTime)).append("\n");
    sb.append("    timeSaleEndTime: ").append(toIndentedString(timeSaleEndTime)).append("\n");
    sb.append("    limited: ").append(toIndentedString(limited)).append("\n");
    sb.append("    availableForMobile: ").append(toIndentedString(availableForMobile)).append("\n");
    sb.append("    depot: ").append(toIndentedString(depot)).append("\n");
    sb.append("    detailSellType: ").append(toIndentedString(detailSellType)).append("\n");
    sb.append("    point: ").append(toIndentedString(point)).append("\n");
    sb.append("    eventItem: ").append(toIndentedString(eventItem)).append("\n");
    sb.append("    itemInventory: ").append(toIndentedString(itemInventory)).append("\n");
    sb.append("    asurakuDelvId: ").append(toIndentedString(asurakuDelvId)).append("\n");
    sb.append("    overseasDelvId: ").append(toIndentedString(overseasDelvId)).append("\n");
    sb.append("    deliverySetId: ").append(toIndentedString(deliverySetId)).append("\n");
    sb.append("    sizeLinkCode: ").append(toIndentedString(sizeLinkCode)).append("\n");
    sb.append("    gspErrorFlag: ").append(toIndentedString(gspErrorFlag)).append("\n");
    sb.append("    availability: ").append(toIndentedString(availability)).append("\n");
    sb.append("    cartButtonType: ").append(toIndentedString(cartButtonType)).append("\n");
    sb.append("    specialGenre: ").append(toIndentedString(specialGenre)).append("\n");
    sb.append("    includedTax: ").append(toIndentedString(includedTax)).append("\n");
    sb.append("    shopName: ").append(toIndentedString(shopName)).append("\n");
    sb.append("    taxIncludedPrice: ").append(toIndentedString(taxIncludedPrice)).append("\n");
    sb.append("    shopUrl: ").append(toIndentedString(shopUrl)).append("\n");
    sb.append("    shopCode: ").append(toIndentedString(shopCode)).append("\n");
    sb.append("    itemUrl: ").append(toIndentedString(itemUrl)).append("\n");
    sb.append("    itemCode: ").append(toIndentedString(itemCode)).append("\n");
    sb.append("    reviewCount: ").append(toIndentedString(reviewCount)).append("\n");
    sb.append("    reviewAverage: ").append(toIndentedString(reviewAverage)).append("\n");
    sb.append("    eventStatus: ").append(toIndentedString(eventStatus)).append("\n");
    sb.append("    itemStatus: ").append(toIndentedString(itemStatus)).append("\n");
    sb.append("    shopPointStartTime: ").append(toIndentedString(shopPointStartTime)).append("\n");
    sb.append("    shopPointEndTime: ").append(toIndentedString(shopPointEndTime)).append("\n");
    sb.append("    shopPointAll: ").append(toIndentedString(shopPointAll)).append("\n");
    sb.append("    shopPointDiamond: ").append(toIndentedString(shopPointDiamond)).append("\n");
    sb.append("    shopPointPlatinum: ").append(toIndentedString(shopPointPlatinum)).append("\n");
    sb.append("    shopPointGold: ").append(toIndentedString(shopPointGold)).append("\n");
    sb.append("    shopPointSilver: ").append(toIndentedString(shopPointSilver)).append("\n");
    sb.append("    shopPointReguler: ").append(toIndentedString(shopPointReguler)).append("\n");
    sb.append("    superDealFlag: ").append(toIndentedString(superDealFlag)).append("\n");
    sb.append("    superDealPointRate: ").append(toIndentedString(superDealPointRate)).append("\n");
    sb.append("    superDealEventPointRate: ").append(toIndentedString(superDealEventPointRate)).append("\n");
    sb.append("    superDealTotalPoint: ").append(toIndentedString(superDealTotalPoint)).append("\n");
    sb.append("    superDealBannerImage: ").append(toIndentedString(superDealBannerImage)).append("\n");
    sb.append("    superDealBannerLink: ").append(toIndentedString(superDealBannerLink)).append("\n");
    sb.append("    creditCardFlag: ").append(toIndentedString(creditCardFlag)).append("\n");
    sb.append("    pointRate: ").append(toIndentedString(pointRate)).append("\n");
    sb.append("    pointRateStartTime: ").append(toIndentedString(pointRateStartTime)).append("\n");
    sb.append("    pointRateEndTime: ").append(toIndentedString(pointRateEndTime)).append("\n");
    sb.append("    includedPostage: ").append(toIndentedString(includedPostage)).append("\n");
    sb.append("    asurakuFlag: ").append(toIndentedString(asurakuFlag)).append("\n");
    sb.append("    giftFlag: ").append(toIndentedString(giftFlag)).append("\n");
    sb.append("    points: ").append(toIndentedString(points)).append("\n");
    // Closing brace at column zero, so a nested dump indented by toIndentedString still lines up
    // under its field name.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Turns a field value into text for toString. Null becomes the literal "null", and every line
   * break in the value's own toString is followed by four extra spaces.
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a nested value printing "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }", so its inner lines sit one level deeper than the field label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Writes every field with writeValue in declaration order. writeValue tags each value with its
   * type, so null fields are written as a null marker and read back as null.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Nested response objects are written through writeValue, whose type tag decides how each one
    // is marshalled.
    out.writeValue(catalog);
    out.writeValue(shopId);
    out.writeValue(itemId);
    out.writeValue(manageNumber);
    out.writeValue(type);
    out.writeValue(catchCopy);
    out.writeValue(mobileCatchCopy);
    out.writeValue(caption);
    out.writeValue(stepCaption);
    out.writeValue(isSaleButtonOn);
    out.writeValue(isPanfButtonOn);
    out.writeValue(isAskButtonOn);
    out.writeValue(isStockNotifyButtonOn);
    out.writeValue(displayMakerContents);
    out.writeValue(layoutStyle);
    out.writeValue(includedCashOnDeliveryPostage);
    out.writeValue(price);
    out.writeValue(postage);
    out.writeValue(postageSegment1);
    out.writeValue(postageSegment2);
    out.writeValue(noshiEnable);
    out.writeValue(timeSale);
    // The threetenbp OffsetDateTime implements Serializable, so writeValue stores it through Java
    // serialization rather than the adapters' text form, keeping nanos and offset.
    out.writeValue(timeSaleStartTime);
    out.writeValue(timeSaleEndTime);
    out.writeValue(limited);
    out.writeValue(availableForMobile);
    out.writeValue(depot);
    out.writeValue(detailSellType);
    out.writeValue(point);
    out.writeValue(eventItem);
    out.writeValue(itemInventory);
    out.writeValue(asurakuDelvId);
    out.writeValue(overseasDelvId);
    out.writeValue(deliverySetId);
    out.writeValue(sizeLinkCode);
    out.writeValue(gspErrorFlag);
    out.writeValue(availability);
    out.writeValue(cartButtonType);
    out.writeValue(specialGenre);
    out.writeValue(includedTax);
    out.writeValue(shopName);
    out.writeValue(taxIncludedPrice);
    out.writeValue(shopUrl);
    out.writeValue(shopCode);
    out.writeValue(itemUrl);
    out.writeValue(itemCode);
    out.writeValue(reviewCount);
    out.writeValue(reviewAverage);
    out.writeValue(eventStatus);
    out.writeValue(itemStatus);
    out.writeValue(shopPointStartTime);
    out.writeValue(shopPointEndTime);
    out.writeValue(shopPointAll);
    out.writeValue(shopPointDiamond);
    out.writeValue(shopPointPlatinum);
    out.writeValue(shopPointGold);
    out.writeValue(shopPointSilver);
    out.writeValue(shopPointReguler);
    out.writeValue(superDealFlag);
    out.writeValue(superDealPointRate);
    out.writeValue(superDealEventPointRate);
    out.writeValue(superDealTotalPoint);
    out.writeValue(superDealBannerImage);
    out.writeValue(superDealBannerLink);
    out.writeValue(creditCardFlag);
    out.writeValue(pointRate);
    out.writeValue(pointRateStartTime);
    out.writeValue(pointRateEndTime);
    out.writeValue(includedPostage);
    out.writeValue(asurakuFlag);
    out.writeValue(giftFlag);
    // The last value written must be the last one read in the Parcel constructor; appending a
    // field here means appending its read there too.
    out.writeValue(points);
  }

  /**
   * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. A read
   * out of step returns the neighbouring value and usually fails at the cast with
   * ClassCastException.
   */
  public ItemsResponse(Parcel in) {
    // Nested custom types get their own class's loader so readValue can resolve the class.
    catalog = (ItemServerCatalogResponse) in.readValue(ItemServerCatalogResponse.class.getClassLoader());
    // Integer, String, Boolean and Float are built-in Parcel types, so a null class loader is
    // enough for them.
    shopId = (Integer) in.readValue(null);
    itemId = (Integer) in.readValue(null);
    manageNumber = (String) in.readValue(null);
    type = (Integer) in.readValue(null);
    catchCopy = (String) in.readValue(null);
    mobileCatchCopy = (String) in.readValue(null);
    caption = (String) in.readValue(null);
    stepCaption = (String) in.readValue(null);
    isSaleButtonOn = (Boolean) in.readValue(null);
    isPanfButtonOn = (Boolean) in.readValue(null);
    isAskButtonOn = (Boolean) in.readValue(null);
    isStockNotifyButtonOn = (Boolean) in.readValue(null);
    displayMakerContents = (Boolean) in.readValue(null);
    layoutStyle = (Integer) in.readValue(null);
    includedCashOnDeliveryPostage = (Boolean) in.readValue(null);
    price = (Integer) in.readValue(null);
    postage = (Integer) in.readValue(null);
    postageSegment1 = (Integer) in.readValue(null);
    postageSegment2 = (Integer) in.readValue(null);
    noshiEnable = (Boolean) in.readValue(null);
    timeSale = (Boolean) in.readValue(null);
    // OffsetDateTime is read back through Java serialization, so it gets its class's loader to
    // resolve the class.
    timeSaleStartTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    timeSaleEndTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    limited = (Boolean) in.readValue(null);
    availableForMobile = (Boolean) in.readValue(null);
    depot = (Boolean) in.readValue(null);
    detailSellType = (Integer) in.readValue(null);
    point = (ItemServerNormalPointResponse) in.readValue(ItemServerNormalPointResponse.class.getClassLoader());
    eventItem = (ItemServerNormalEventItemResponse) in.readValue(ItemServerNormalEventItemResponse.class.getClassLoader());
    itemInventory = (ItemServerNormalItemInventoryResponse) in.readValue(ItemServerNormalItemInventoryResponse.class.getClassLoader());
    asurakuDelvId = (String) in.readValue(null);
    overseasDelvId = (String) in.readValue(null);
    deliverySetId = (Integer) in.readValue(null);
    sizeLinkCode = (String) in.readValue(null);
    gspErrorFlag = (Boolean) in.readValue(null);
    availability = (Integer) in.readValue(null);
    cartButtonType = (Integer) in.readValue(null);
    specialGenre = (String) in.readValue(null);
    includedTax = (Boolean) in.readValue(null);
    shopName = (String) in.readValue(null);
    taxIncludedPrice = (Integer) in.readValue(null);
    shopUrl = (String) in.readValue(null);
    shopCode = (String) in.readValue(null);
    itemUrl = (String) in.readValue(null);
    itemCode = (String) in.readValue(null);
    reviewCount = (Integer) in.readValue(null);
    // The cast must match the Float that writeToParcel stored for reviewAverage; Double or Integer
    // would throw here.
    reviewAverage = (Float) in.readValue(null);
    eventStatus = (Integer) in.readValue(null);
    itemStatus = (Integer) in.readValue(null);
    shopPointStartTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    // Read as String, matching the plain-text field; the OffsetDateTime reads around it use a
    // class loader, this one does not.
    shopPointEndTime = (String) in.readValue(null);
    shopPointAll = (Integer) in.readValue(null);
    shopPointDiamond = (Integer) in.readValue(null);
    shopPointPlatinum = (Integer) in.readValue(null);
    shopPointGold = (Integer) in.readValue(null);
    shopPointSilver = (Integer) in.readValue(null);
    shopPointReguler = (Integer) in.readValue(null);
    superDealFlag = (Integer) in.readValue(null);
    superDealPointRate = (Integer) in.readValue(null);
    superDealEventPointRate = (Boolean) in.readValue(null);
    superDealTotalPoint = (Integer) in.readValue(null);
    superDealBannerImage = (String) in.readValue(null);
    superDealBannerLink = (String) in.readValue(null);
    creditCardFlag = (Integer) in.readValue(null);
    pointRate = (Integer) in.readValue(null);
    pointRateStartTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    pointRateEndTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    includedPostage = (Boolean) in.readValue(null);
    asurakuFlag = (Integer) in.readValue(null);
    giftFlag = (Integer) in.readValue(null);
    // Final read, paired with the final writeValue of points.
    points = (ItemPoints) in.readValue(ItemPoints.class.getClassLoader());
  }

  /**
   * Zero means none of the written contents are file descriptors that need special handling.
   */
  @Override
  public int describeContents() {
    return 0;
  }



  /**
   * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so this
   * name and its modifiers must stay as they are.
   */
  public static final Parcelable.Creator<ItemsResponse> CREATOR = new Parcelable.Creator<ItemsResponse>() {
    @Override
    public ItemsResponse createFromParcel(Parcel source) {
      // Delegates to the Parcel constructor, which reads every field in the writeToParcel order.
      return new ItemsResponse(source);
    }

    @Override
    public ItemsResponse[] newArray(int size) {
      // Returns an array of the requested size holding only nulls; the framework fills it.
      return new ItemsResponse[size];
    }
  };
}
