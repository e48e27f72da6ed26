/*
 * Represents one selectable tag with a display name, value, id, color code and count, mapped from
 * JSON by Gson. It is parceled as five tagged values in a fixed order that the Parcel constructor
 * mirrors. It supplies field-by-field equals, hashCode and toString. TagGroupColor holds a list of
 * these, so its parceling and toString reach into this class.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TagColor implements Parcelable {
  @SerializedName("displayName")
  public String displayName = null;

  @SerializedName("value")
  public String value = null;

  @SerializedName("id")
  public String id = null;

  /**
   * The color code is stored as received text; nothing here validates its format.
   */
  @SerializedName("colorCode")
  public String colorCode = null;

  /**
   * Boxed so that a missing count reads as null rather than zero.
   */
  @SerializedName("count")
  public Integer count = null;

  public static final Parcelable.Creator<TagColor> CREATOR =
      new Parcelable.Creator<TagColor>() {
        public TagColor createFromParcel(Parcel in) {
          return new TagColor(in);
        }

        public TagColor[] newArray(int size) {
          return new TagColor[size];
        }
      };

  public TagColor() {}

  /**
   * Adds four spaces after every newline in a value's text so nested output aligns; null prints as
   * null.
   */
  public final String indent(Object obj) {
    if (obj == null) {
      return "null";
    } else {
      return obj.toString().replace("\n", "\n    ");
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(displayName);
    dest.writeValue(value);
    dest.writeValue(id);
    dest.writeValue(colorCode);
    dest.writeValue(count);
  }

  /**
   * Must read in the write order above; the five values are Strings or an Integer, so no class
   * loader is needed.
   */
  public TagColor(Parcel in) {
    this.displayName = (String) in.readValue(null);
    this.value = (String) in.readValue(null);
    this.id = (String) in.readValue(null);
    this.colorCode = (String) in.readValue(null);
    this.count = (Integer) in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    TagColor tagColor = (TagColor) o;
    return ObjectUtils.Companion.areEqual(displayName, tagColor.displayName) &&
            ObjectUtils.Companion.areEqual(value, tagColor.value) &&
            ObjectUtils.Companion.areEqual(id, tagColor.id) &&
            ObjectUtils.Companion.areEqual(colorCode, tagColor.colorCode) &&
            ObjectUtils.Companion.areEqual(count, tagColor.count);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(displayName, value, id, colorCode, count);
  }

  @Override
  public String toString() {
    return "class TagColor {\n" +
            "    displayName: " + indent(displayName) + "\n" +
            "    value: " + indent(value) + "\n" +
            "    id: " + indent(id) + "\n" +
            "    colorCode: " + indent(colorCode) + "\n" +
            "    count: " + indent(count) + "\n" +
            "}";
  }

}
