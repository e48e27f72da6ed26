/*
 * Holds a chat service's availability status, a uid and an endpoint, read from JSON by Gson and
 * passed between Android components as a Parcelable. The status text is mapped onto StatusEnum
 * through the enum's own Gson adapter, which turns an unknown string into null rather than
 * failing. equals, hashCode and toString cover all three fields, and the parcel sides keep one
 * order.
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

/**
 * ChatStatusResponse
 */
public class ChatStatusResponse implements Parcelable {
  /**
   * Null either when the key is absent or when the JSON text matches none of the five wire
   * strings.
   */
  @SerializedName("status")
  public StatusEnum status = null;

  @SerializedName("uid")
  public String uid = null;

  @SerializedName("endpoint")
  public String endpoint = null;

  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Each constant carries the lowercase string used on the wire.
     */
    ONLINE("online"), OFFLINE("offline"), AWAY("away"), DISABLED("disabled"), MAINTENANCE("maintenance");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Gives the wire string, so ONLINE prints as online, including inside the outer toString.
      return String.valueOf(value);
    }

    /**
     * Linear, case-sensitive search over the five constants: "Online" or any unlisted text returns
     * null, and so does a null argument, since equals(null) is false.
     */
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        // Writes the lowercase wire string, the inverse of read.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // String.valueOf wraps the text that nextString already returned; an unknown status
        // reaches the field as null instead of throwing.
        return StatusEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }

  public ChatStatusResponse() {

  }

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

    ChatStatusResponse chatStatusResponse = (ChatStatusResponse) o;

    // True only when status, uid and endpoint all match by areEqual; enum constants compare by
    // identity.
    return !ObjectUtils.Companion.areEqual(status, chatStatusResponse.status)
        || !ObjectUtils.Companion.areEqual(uid, chatStatusResponse.uid)
        || !ObjectUtils.Companion.areEqual(endpoint, chatStatusResponse.endpoint) ? false : true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares.
    return ObjectUtils.Companion.hashOf(status, uid, endpoint);
  }

  @Override
  public String toString() {
    return "class ChatStatusResponse {\n"
        + "    status: " + indentValue(status) + "\n"
        + "    uid: " + indentValue(uid) + "\n"
        + "    endpoint: " + indentValue(endpoint) + "\n"
        + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // This order has to match ChatStatusResponse(Parcel), which reads by position.
    out.writeValue(status);
    out.writeValue(uid);
    out.writeValue(endpoint);
  }

  public ChatStatusResponse(Parcel in) {
    // Casts back whatever writeValue stored for the enum constant; a value out of step would fail
    // this cast.
    status = (StatusEnum) in.readValue(null);
    uid = (String) in.readValue(null);
    endpoint = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<ChatStatusResponse> CREATOR
      = new Parcelable.Creator<ChatStatusResponse>() {
    @Override
    public ChatStatusResponse createFromParcel(Parcel in) {
      return new ChatStatusResponse(in);
    }

    @Override
    public ChatStatusResponse[] newArray(int size) {
      return new ChatStatusResponse[size];
    }
  };
}
