/*
 * Groups TagColor entries under a group id and name, matching the shape described in the class
 * comment. Parceling writes the id, name and tag list in order. The Parcel constructor reads them
 * back the same way, passing TagColor's class loader so each element can be rebuilt. equals,
 * hashCode and toString combine all three fields. toString indents the list's text, which includes
 * each TagColor's own multi-line output.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;

import java.util.List;

/**
 * This module is very similar to the &quot;tag_group_options&quot; with an extra property for the color code
 **/
@ApiModel(description = "This module is very similar to the \"tag_group_options\" with an extra property for the color code ")
public class TagGroupColor implements Parcelable {
  @SerializedName("tagGroupId")
  public String tagGroupId = null;

  @SerializedName("tagGroupName")
  public String tagGroupName = null;

  /**
   * Unlike the list fields in SuperSale and SpuPointRateResponse, this one starts as null, so
   * callers must check it before iterating a freshly constructed object.
   */
  @SerializedName("tags")
  public List<TagColor> tags = null;

  public static final Parcelable.Creator<TagGroupColor> CREATOR =
      new Parcelable.Creator<TagGroupColor>() {
        public TagGroupColor createFromParcel(Parcel in) {
          return new TagGroupColor(in);
        }

        public TagGroupColor[] newArray(int size) {
          return new TagGroupColor[size];
        }
      };

  public TagGroupColor() {}

  /**
   * Indents lines after the first by four spaces, which keeps each nested TagColor block under the
   * tags label; null prints as null.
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
    dest.writeValue(tagGroupId);
    dest.writeValue(tagGroupName);
    dest.writeValue(tags);
  }

  public TagGroupColor(Parcel in) {
    this.tagGroupId = (String) in.readValue(null);
    this.tagGroupName = (String) in.readValue(null);
    this.tags = (List<TagColor>) in.readValue(TagColor.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    TagGroupColor tagGroupColor = (TagGroupColor) o;
    return ObjectUtils.Companion.areEqual(tagGroupId, tagGroupColor.tagGroupId) &&
            ObjectUtils.Companion.areEqual(tagGroupName, tagGroupColor.tagGroupName) &&
            ObjectUtils.Companion.areEqual(tags, tagGroupColor.tags);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(tagGroupId, tagGroupName, tags);
  }

  @Override
  public String toString() {
    return "class TagGroupColor {\n" +
            "    tagGroupId: " + indent(tagGroupId) + "\n" +
            "    tagGroupName: " + indent(tagGroupName) + "\n" +
            "    tags: " + indent(tags) + "\n" +
            "}";
  }

}
