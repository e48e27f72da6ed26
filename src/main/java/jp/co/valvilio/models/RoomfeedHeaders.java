/*
 * Holds the header block of a feed response as seven nullable strings: a title image, three title
 * texts keyed by column count, and a link image, text and URL. Gson fills the fields from JSON by
 * their annotated keys. Parcel transport writes and reads them in the declaration order. equals,
 * hashCode and toString each cover all seven fields, so adding a field means updating every one of
 * these methods and both parcel methods together.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RoomfeedHeaders implements Parcelable {
  @SerializedName("titleImage")
  public String titleImage = null;

  /**
   * The 2-, 3- and 4-column title texts are separate fields. Each is compared, hashed, printed and
   * parcelled on its own.
   */
  @SerializedName("titleText2Columns")
  public String titleText2Columns = null;

  @SerializedName("titleText3Columns")
  public String titleText3Columns = null;

  @SerializedName("titleText4Columns")
  public String titleText4Columns = null;

  @SerializedName("linkImage")
  public String linkImage = null;

  @SerializedName("linkText")
  public String linkText = null;

  @SerializedName("linkUrl")
  public String linkUrl = null;


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RoomfeedHeaders roomfeedHeaders = (RoomfeedHeaders) o;
    ObjectUtils.Companion objectUtils = ObjectUtils.Companion;
    // Every field takes part. Two headers that differ only in linkUrl are not equal.
    return objectUtils.areEqual(this.titleImage, roomfeedHeaders.titleImage) &&
        objectUtils.areEqual(this.titleText2Columns, roomfeedHeaders.titleText2Columns) &&
        objectUtils.areEqual(this.titleText3Columns, roomfeedHeaders.titleText3Columns) &&
        objectUtils.areEqual(this.titleText4Columns, roomfeedHeaders.titleText4Columns) &&
        objectUtils.areEqual(this.linkImage, roomfeedHeaders.linkImage) &&
        objectUtils.areEqual(this.linkText, roomfeedHeaders.linkText) &&
        objectUtils.areEqual(this.linkUrl, roomfeedHeaders.linkUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields equals compares, in declaration order, so equal headers give
    // equal hash codes.
    return ObjectUtils.Companion.hashOf(titleImage, titleText2Columns, titleText3Columns, titleText4Columns, linkImage, linkText, linkUrl);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoomfeedHeaders {\n");
    
    sb.append("    titleImage: ").append(toIndentedString(titleImage)).append("\n");
    sb.append("    titleText2Columns: ").append(toIndentedString(titleText2Columns)).append("\n");
    sb.append("    titleText3Columns: ").append(toIndentedString(titleText3Columns)).append("\n");
    sb.append("    titleText4Columns: ").append(toIndentedString(titleText4Columns)).append("\n");
    sb.append("    linkImage: ").append(toIndentedString(linkImage)).append("\n");
    sb.append("    linkText: ").append(toIndentedString(linkText)).append("\n");
    sb.append("    linkUrl: ").append(toIndentedString(linkUrl)).append("\n");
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
    // Field values here are plain strings. A string containing a newline is still indented on its
    // following lines, so the printed block stays aligned.
    return o.toString().replace("\n", "\n    ");
  }
  /**
   * Writes seven values in declaration order. The Parcel constructor relies on that order position
   * by position.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(titleImage);
    out.writeValue(titleText2Columns);
    out.writeValue(titleText3Columns);
    out.writeValue(titleText4Columns);
    out.writeValue(linkImage);
    out.writeValue(linkText);
    out.writeValue(linkUrl);
  }

    public static final Parcelable.Creator<RoomfeedHeaders> CREATOR
            = new Parcelable.Creator<RoomfeedHeaders>() {
        @Override
        public RoomfeedHeaders createFromParcel(Parcel in) {
            return new RoomfeedHeaders(in);
        }

        @Override
        public RoomfeedHeaders[] newArray(int size) {
            return new RoomfeedHeaders[size];
        }
    };

    /**
     * Reads the seven strings back in the order writeToParcel wrote them. If either side is
     * reordered, each value lands in the wrong field without any error, because every slot holds a
     * String.
     */
    public RoomfeedHeaders(Parcel in) {
    titleImage = (String) in.readValue(null);
    titleText2Columns = (String) in.readValue(null);
    titleText3Columns = (String) in.readValue(null);
    titleText4Columns = (String) in.readValue(null);
    linkImage = (String) in.readValue(null);
    linkText = (String) in.readValue(null);
    linkUrl = (String) in.readValue(null);
  }

  /**
   * Gson uses this no-argument constructor, then sets only the keys present in the JSON. The rest
   * stay null.
   */
  public RoomfeedHeaders() {
  }

  @Override
  public int describeContents() {
    return 0;
  }
  
}
