/*
 * Holds thirteen display settings for a calendar: three Integer sizes, eight colour strings and
 * two Integer flags, each filled by Gson from a same-named JSON key. None of these values is
 * parsed, range-checked or validated here. Equality, the hash, the dump and Parcel transport all
 * walk the thirteen fields in the same order, and the Parcel constructor must keep that order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopCalenderDesignResponse implements Parcelable {
  /**
   * The sizes are boxed Integers, so an absent key stays null, and unboxing one to int without a
   * check throws NullPointerException.
   */
  @SerializedName("cellWidth")
  public Integer cellWidth = null;

  @SerializedName("cellHeight")
  public Integer cellHeight = null;

  @SerializedName("fontSize")
  public Integer fontSize = null;

  /**
   * Colour values stay as the JSON strings; turning them into drawable colours happens outside
   * this class.
   */
  @SerializedName("fontColor")
  public String fontColor = null;

  @SerializedName("dayOfWeekColor")
  public String dayOfWeekColor = null;

  @SerializedName("bgColor")
  public String bgColor = null;

  @SerializedName("frameColor")
  public String frameColor = null;

  @SerializedName("weekdayColor")
  public String weekdayColor = null;

  @SerializedName("satColor")
  public String satColor = null;

  @SerializedName("sunColor")
  public String sunColor = null;

  @SerializedName("holidayColor")
  public String holidayColor = null;

  /**
   * The flags are Integer rather than boolean, so any number is accepted, and a JSON true or false
   * makes Gson fail to read the response.
   */
  @SerializedName("nonHolidayFlag")
  public Integer nonHolidayFlag = null;

  @SerializedName("directionFlag")
  public Integer directionFlag = null;

  /**
   * Gson can create instances through this constructor, leaving every setting whose key is missing
   * as null.
   */
  public ShopCalenderDesignResponse() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopCalenderDesignResponse shopCalenderDesignResponse = (ShopCalenderDesignResponse) o;
    // All thirteen settings must match for two designs to be equal; the check stops at the first
    // difference.
    return ObjectUtils.Companion.areEqual(this.cellWidth, shopCalenderDesignResponse.cellWidth) &&
        ObjectUtils.Companion.areEqual(this.cellHeight, shopCalenderDesignResponse.cellHeight) &&
        ObjectUtils.Companion.areEqual(this.fontSize, shopCalenderDesignResponse.fontSize) &&
        ObjectUtils.Companion.areEqual(this.fontColor, shopCalenderDesignResponse.fontColor) &&
        ObjectUtils.Companion.areEqual(this.dayOfWeekColor, shopCalenderDesignResponse.dayOfWeekColor) &&
        ObjectUtils.Companion.areEqual(this.bgColor, shopCalenderDesignResponse.bgColor) &&
        ObjectUtils.Companion.areEqual(this.frameColor, shopCalenderDesignResponse.frameColor) &&
        ObjectUtils.Companion.areEqual(this.weekdayColor, shopCalenderDesignResponse.weekdayColor) &&
        ObjectUtils.Companion.areEqual(this.satColor, shopCalenderDesignResponse.satColor) &&
        ObjectUtils.Companion.areEqual(this.sunColor, shopCalenderDesignResponse.sunColor) &&
        ObjectUtils.Companion.areEqual(this.holidayColor, shopCalenderDesignResponse.holidayColor) &&
        ObjectUtils.Companion.areEqual(this.nonHolidayFlag, shopCalenderDesignResponse.nonHolidayFlag) &&
        ObjectUtils.Companion.areEqual(this.directionFlag, shopCalenderDesignResponse.directionFlag);
  }

  @Override
  public int hashCode() {
    // Uses the same thirteen fields as equals, so equal designs always hash alike; a new setting
    // belongs in both lists.
    return ObjectUtils.Companion.hashOf(
          cellWidth,
          cellHeight,
          fontSize,
          fontColor,
          dayOfWeekColor,
          bgColor,
          frameColor,
          weekdayColor,
          satColor,
          sunColor,
          holidayColor,
          nonHolidayFlag,
          directionFlag);
  }
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopCalenderDesignResponse {\n");
    
    // The dump uses the Java field names, which here match the JSON keys exactly.
    sb.append("    cellWidth: ").append(toIndentedString(cellWidth)).append("\n");
    sb.append("    cellHeight: ").append(toIndentedString(cellHeight)).append("\n");
    sb.append("    fontSize: ").append(toIndentedString(fontSize)).append("\n");
    sb.append("    fontColor: ").append(toIndentedString(fontColor)).append("\n");
    sb.append("    dayOfWeekColor: ").append(toIndentedString(dayOfWeekColor)).append("\n");
    sb.append("    bgColor: ").append(toIndentedString(bgColor)).append("\n");
    sb.append("    frameColor: ").append(toIndentedString(frameColor)).append("\n");
    sb.append("    weekdayColor: ").append(toIndentedString(weekdayColor)).append("\n");
    sb.append("    satColor: ").append(toIndentedString(satColor)).append("\n");
    sb.append("    sunColor: ").append(toIndentedString(sunColor)).append("\n");
    sb.append("    holidayColor: ").append(toIndentedString(holidayColor)).append("\n");
    sb.append("    nonHolidayFlag: ").append(toIndentedString(nonHolidayFlag)).append("\n");
    sb.append("    directionFlag: ").append(toIndentedString(directionFlag)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }



  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Written in declaration order; the Parcel constructor must read them back in this same
    // sequence, since Parcel has no field names.
    out.writeValue(cellWidth);
    out.writeValue(cellHeight);
    out.writeValue(fontSize);
    out.writeValue(fontColor);
    out.writeValue(dayOfWeekColor);
    out.writeValue(bgColor);
    out.writeValue(frameColor);
    out.writeValue(weekdayColor);
    out.writeValue(satColor);
    out.writeValue(sunColor);
    out.writeValue(holidayColor);
    out.writeValue(nonHolidayFlag);
    out.writeValue(directionFlag);
  }

  public static final Parcelable.Creator<ShopCalenderDesignResponse> CREATOR = new Parcelable.Creator<ShopCalenderDesignResponse>() {
    public ShopCalenderDesignResponse createFromParcel(Parcel in) {
      return new ShopCalenderDesignResponse(in);
    }

    public ShopCalenderDesignResponse[] newArray(int size) {
      return new ShopCalenderDesignResponse[size];
    }
  };

  public ShopCalenderDesignResponse(Parcel in) {
    // Integers and Strings need no app class loader, so each read passes null, and a value written
    // as null comes back null.
    cellWidth = (Integer) in.readValue(null);
    cellHeight = (Integer) in.readValue(null);
    fontSize = (Integer) in.readValue(null);
    fontColor = (String) in.readValue(null);
    dayOfWeekColor = (String) in.readValue(null);
    bgColor = (String) in.readValue(null);
    frameColor = (String) in.readValue(null);
    weekdayColor = (String) in.readValue(null);
    satColor = (String) in.readValue(null);
    sunColor = (String) in.readValue(null);
    holidayColor = (String) in.readValue(null);
    nonHolidayFlag = (Integer) in.readValue(null);
    // The last of thirteen reads; an extra or missing read on either side would misalign every
    // later field in a parcel that holds more data.
    directionFlag = (Integer) in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
