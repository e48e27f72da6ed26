/*
 * Holds a card campaign's link, images, prices, points and business-hour state, read from JSON by
 * Gson and passed between Android components as a Parcelable. equals, hashCode and toString all
 * cover the same eight fields. writeToParcel and the Parcel constructor have to list those fields
 * in the same order, because the parcel keeps no field names.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * CardCampaignResponse
 */
public class CardCampaignResponse implements Parcelable {
  @SerializedName("url")
  public String url = null;

  /**
   * JSON key img maps to the field imageUrl; toString still prints it under img.
   */
  @SerializedName("img")
  public String imageUrl = null;

  @SerializedName("icon")
  public String icon = null;

  @SerializedName("originalPrice")
  public Double originalPrice = null;

  /**
   * Boxed types throughout let a key that is missing from the JSON stay null rather than becoming
   * 0.
   */
  @SerializedName("point")
  public Integer point = null;

  @SerializedName("discountPrice")
  public Double discountPrice = null;

  @SerializedName("businessClosedMessage")
  public String businessClosedMessage = null;

  /**
   * Boolean rather than boolean, so a missing isBusinessHour stays null and can be told apart from
   * false.
   */
  @SerializedName("isBusinessHour")
  public Boolean businessHour = null;

  public CardCampaignResponse() {

  }

  /**
   * Formats a field for toString: null becomes "null", and the lines of a multi-line value are
   * indented four spaces.
   */
  public final String indentValue(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    CardCampaignResponse cardCampaignResponse = (CardCampaignResponse) o;

    // The ternary inverts the "any field differs" test, so the result is true only when all eight
    // fields match by areEqual.
    return !ObjectUtils.Companion.areEqual(url, cardCampaignResponse.url)
        || !ObjectUtils.Companion.areEqual(imageUrl, cardCampaignResponse.imageUrl)
        || !ObjectUtils.Companion.areEqual(icon, cardCampaignResponse.icon)
        || !ObjectUtils.Companion.areEqual(originalPrice, cardCampaignResponse.originalPrice)
        || !ObjectUtils.Companion.areEqual(point, cardCampaignResponse.point)
        || !ObjectUtils.Companion.areEqual(discountPrice, cardCampaignResponse.discountPrice)
        || !ObjectUtils.Companion.areEqual(businessClosedMessage, cardCampaignResponse.businessClosedMessage)
        || !ObjectUtils.Companion.areEqual(businessHour, cardCampaignResponse.businessHour) ? false : true;
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects hash alike.
    return ObjectUtils.Companion.hashOf(url, imageUrl, icon, originalPrice, point, discountPrice,
        businessClosedMessage, businessHour);
  }

  @Override
  public String toString() {
    // Labels follow the JSON keys, so imageUrl prints as img and businessHour as isBusinessHour.
    return "class CardCampaignResponse {\n"
        + "    url: " + indentValue(url) + "\n"
        + "    img: " + indentValue(imageUrl) + "\n"
        + "    icon: " + indentValue(icon) + "\n"
        + "    originalPrice: " + indentValue(originalPrice) + "\n"
        + "    point: " + indentValue(point) + "\n"
        + "    discountPrice: " + indentValue(discountPrice) + "\n"
        + "    businessClosedMessage: " + indentValue(businessClosedMessage) + "\n"
        + "    isBusinessHour: " + indentValue(businessHour) + "\n"
        + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // This write order is the read order in CardCampaignResponse(Parcel); changing one side alone
    // shifts every later value into the wrong field.
    out.writeValue(url);
    out.writeValue(imageUrl);
    out.writeValue(icon);
    out.writeValue(originalPrice);
    out.writeValue(point);
    out.writeValue(discountPrice);
    out.writeValue(businessClosedMessage);
    out.writeValue(businessHour);
  }

  /**
   * Reads the values back by position in writeToParcel's order; a type out of step fails the cast
   * with ClassCastException.
   */
  public CardCampaignResponse(Parcel in) {
    url = (String) in.readValue(null);
    imageUrl = (String) in.readValue(null);
    icon = (String) in.readValue(null);
    originalPrice = (Double) in.readValue(null);
    point = (Integer) in.readValue(null);
    discountPrice = (Double) in.readValue(null);
    businessClosedMessage = (String) in.readValue(null);
    // Boolean, Double and Integer come back as the same boxed types that writeValue stored, so
    // Parcel's default loader, chosen by the null argument, is enough.
    businessHour = (Boolean) in.readValue(null);
  }

  /**
   * Android looks up this public static CREATOR field by name to rebuild instances and arrays from
   * a Parcel.
   */
  public static final Parcelable.Creator<CardCampaignResponse> CREATOR
      = new Parcelable.Creator<CardCampaignResponse>() {
    @Override
    public CardCampaignResponse createFromParcel(Parcel in) {
      return new CardCampaignResponse(in);
    }

    @Override
    public CardCampaignResponse[] newArray(int size) {
      return new CardCampaignResponse[size];
    }
  };
}
