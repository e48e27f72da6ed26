/*
 * Models a point-rate response: total and maximum rates kept as strings, the user's membership
 * rank, and a list of sections. The nested rank enum converts to and from the integer codes 1 to 5
 * in JSON through its own Gson adapter, and it prints as that code. Parceling writes the four
 * fields in order. The Parcel constructor reads them back in the same order, using Section's class
 * loader for the list.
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
import java.util.ArrayList;
import java.util.List;

public class SpuPointRateResponse implements Parcelable {
  @SerializedName("totalRate")
  public String totalRate = null;

  @SerializedName("maxRate")
  public String maxRate = null;

  /**
   * 1（レギュラー会員） 2（シルバー会員） 3（ゴールド会員） 4（プラチナ会員） 5（ダイヤモンド会員）
   */
  @JsonAdapter(UserRankEnum.Adapter.class)
  public enum UserRankEnum {
    REGULAR(1), SILVER(2), GOLD(3), PLATINUM(4), DIAMOND(5);

    /**
     * This is the numeric code sent in JSON; toString and the adapter both expose it instead of
     * the constant name.
     */
    private Integer value;

    private UserRankEnum(Integer value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants for one whose code, as text, equals the input exactly; "3" gives GOLD,
     * while "03", "6" or null give null.
     */
    public static UserRankEnum fromValue(String text) {
      for (UserRankEnum b : UserRankEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public Integer getValue() {
      return value;
    }

    /**
     * Writes a rank as a bare JSON number and reads one back; for example 4 reads as PLATINUM, and
     * 9 reads as null because fromValue finds no match.
     */
    public static class Adapter extends TypeAdapter<UserRankEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final UserRankEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public UserRankEnum read(final JsonReader jsonReader) throws IOException {
        Integer value = jsonReader.nextInt();
        return UserRankEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("userRank")
  public UserRankEnum userRank = null;

  /**
   * Starts as an empty list, so a newly constructed instance has no null sections until
   * deserialized or unparceled values replace it.
   */
  @SerializedName("sections")
  public List<Section> sections = new ArrayList<Section>();

  public static final Parcelable.Creator<SpuPointRateResponse> CREATOR =
      new Parcelable.Creator<SpuPointRateResponse>() {
        public SpuPointRateResponse createFromParcel(Parcel in) {
          return new SpuPointRateResponse(in);
        }

        public SpuPointRateResponse[] newArray(int size) {
          return new SpuPointRateResponse[size];
        }
      };

  public SpuPointRateResponse() {}

  public final String indent(Object obj) {
    if (obj == null) {
      return "null";
    } else {
      return obj.toString().replace("\n", "\n    ");
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(totalRate);
    dest.writeValue(maxRate);
    // The enum goes through writeValue's Serializable path, and Java deserialization of an enum
    // returns the existing constant, so identity comparisons still hold after unparceling.
    dest.writeValue(userRank);
    dest.writeValue(sections);
  }

  public SpuPointRateResponse(Parcel in) {
    this.totalRate = (String) in.readValue(null);
    this.maxRate = (String) in.readValue(null);
    this.userRank = (UserRankEnum) in.readValue(null);
    // Section's class loader lets the list's elements be reconstructed; the unchecked cast relies
    // on the list having been written by writeToParcel.
    this.sections = (List<Section>) in.readValue(Section.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SpuPointRateResponse spuPointRateResponse = (SpuPointRateResponse) o;
    return ObjectUtils.Companion.areEqual(totalRate, spuPointRateResponse.totalRate) &&
            ObjectUtils.Companion.areEqual(maxRate, spuPointRateResponse.maxRate) &&
            ObjectUtils.Companion.areEqual(userRank, spuPointRateResponse.userRank) &&
            ObjectUtils.Companion.areEqual(sections, spuPointRateResponse.sections);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(totalRate, maxRate, userRank, sections);
  }

  @Override
  public String toString() {
    return "class SpuPointRateResponse {\n" +
            "    totalRate: " + indent(totalRate) + "\n" +
            "    maxRate: " + indent(maxRate) + "\n" +
            "    userRank: " + indent(userRank) + "\n" +
            "    sections: " + indent(sections) + "\n" +
            "}";
  }

}
