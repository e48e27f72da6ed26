/*
 * Is the top-level feed response, pairing the header block with the contents block. Gson fills
 * both from JSON by their annotated keys, and either one stays null when its key is missing.
 * Parcelling writes header then contents, and each writes its own fields in turn.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RoomfeedResponse implements Parcelable {
  @SerializedName("header")
  public RoomfeedHeaders header = null;

  @SerializedName("contents")
  public RoomfeedContents contents = null;


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RoomfeedResponse roomfeedResponse = (RoomfeedResponse) o;
    ObjectUtils.Companion objectUtils = ObjectUtils.Companion;
    // Comparison reaches down through both nested models. Two responses are equal only when every
    // header field and every contents field, including each list entry, also matches.
    return objectUtils.areEqual(this.header, roomfeedResponse.header) &&
        objectUtils.areEqual(this.contents, roomfeedResponse.contents);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(header, contents);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoomfeedResponse {\n");
    
    sb.append("    header: ").append(toIndentedString(header)).append("\n");
    sb.append("    contents: ").append(toIndentedString(contents)).append("\n");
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
    // Both values are Parcelable. writeValue stores each one's class name before its fields, which
    // is why the constructor passes class loaders.
    out.writeValue(header);
    out.writeValue(contents);
  }

    public static final Parcelable.Creator<RoomfeedResponse> CREATOR
            = new Parcelable.Creator<RoomfeedResponse>() {
        @Override
        public RoomfeedResponse createFromParcel(Parcel in) {
            return new RoomfeedResponse(in);
        }

        @Override
        public RoomfeedResponse[] newArray(int size) {
            return new RoomfeedResponse[size];
        }
    };

    public RoomfeedResponse(Parcel in) {
    // Reads header before contents, matching the write order. Each loader lets readValue find that
    // class's CREATOR.
    header = (RoomfeedHeaders) in.readValue(RoomfeedHeaders.class.getClassLoader());
    contents = (RoomfeedContents) in.readValue(RoomfeedContents.class.getClassLoader());
  }

  public RoomfeedResponse() {
  }

  @Override
  public int describeContents() {
    return 0;
  }
  
}
