/*
 * Holds a basic member profile of gender, an optional birth date, nickname and prefecture. Gson
 * reads it from JSON under names that differ from the field names for gender (sex) and nickname
 * (nickName). A Builder tracks the three required properties in a bit set, and build checks them
 * before calling the constructor, which rejects null for every field except birthDay. Parcel
 * writing and reading share one fixed field order. equals and hashCode treat a missing birthDay as
 * a value in its own right.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

import org.threeten.bp.LocalDate;

@SuppressWarnings("all")
final class AutoParcelGson_GetBasicInfoResult extends GetBasicInfoResult {

  public static final Parcelable.Creator<AutoParcelGson_GetBasicInfoResult> CREATOR =
          new Parcelable.Creator<AutoParcelGson_GetBasicInfoResult>() {
    @Override
    public AutoParcelGson_GetBasicInfoResult createFromParcel(Parcel in) {
      return new AutoParcelGson_GetBasicInfoResult(in);
    }
    @Override
    public AutoParcelGson_GetBasicInfoResult[] newArray(int size) {
      return new AutoParcelGson_GetBasicInfoResult[size];
    }
  };
  private static final ClassLoader CL = AutoParcelGson_GetBasicInfoResult.class.getClassLoader();

  @SerializedName("sex")
  private final GenderType gender;
  @SerializedName("birthDay")
  private final LocalDate birthDay;
  @SerializedName("nickName")
  private final String nickname;
  @SerializedName("prefecture")
  private final String prefecture;

  /**
   * Only birthDay may be null; each of the other three throws a NullPointerException that names
   * the field.
   */
  private AutoParcelGson_GetBasicInfoResult(
      GenderType gender,
      @Nullable LocalDate birthDay,
      String nickname,
      String prefecture) {
    if (gender == null) {
      throw new NullPointerException("Null gender");
    }
    this.gender = gender;
    this.birthDay = birthDay;
    if (nickname == null) {
      throw new NullPointerException("Null nickname");
    }
    this.nickname = nickname;
    if (prefecture == null) {
      throw new NullPointerException("Null prefecture");
    }
    this.prefecture = prefecture;
  }

  /**
   * A null written for birthDay is read back as null, so an absent birth date survives the round
   * trip. The casts rely on this read order matching writeToParcel.
   */
  private AutoParcelGson_GetBasicInfoResult(Parcel in) {
    this(
        (GenderType) in.readValue(CL),
        (LocalDate) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetBasicInfoResult) {
      GetBasicInfoResult that = (GetBasicInfoResult) o;
      // Two null birth dates compare equal, while a null on only one side makes the results
      // differ.
      return (this.gender.equals(that.getGender()))
           && ((this.birthDay == null) ? (that.getBirthDay() == null) : this.birthDay.equals(that.getBirthDay()))
           && (this.nickname.equals(that.getNickname()))
           && (this.prefecture.equals(that.getPrefecture()));
    }
    return false;
  }

  @Nullable
  @Override
  public LocalDate getBirthDay() {
    return birthDay;
  }

  @Override
  public GenderType getGender() {
    return gender;
  }

  @Override
  public String getNickname() {
    return nickname;
  }

  @Override
  public String getPrefecture() {
    return prefecture;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= gender.hashCode();
    h *= 1000003;
    // A null birthDay contributes 0, which keeps hashCode consistent with the null handling in
    // equals.
    h ^= (birthDay == null) ? 0 : this.birthDay.hashCode();
    h *= 1000003;
    h ^= nickname.hashCode();
    h *= 1000003;
    h ^= prefecture.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "GetBasicInfoResult{"
        + "gender=" + gender
        + ", birthDay=" + birthDay
        + ", nickname=" + nickname
        + ", prefecture=" + prefecture
        + "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.gender);
    dest.writeValue(this.birthDay);
    dest.writeValue(this.nickname);
    dest.writeValue(this.prefecture);
  }

  public static final class Builder extends GetBasicInfoResult.Builder {
    /**
     * Only the required properties have bits: 0 gender, 1 nickname, 2 prefecture. birthDay has no
     * bit.
     */
    private final BitSet set$ = new BitSet();

    private GenderType gender;
    private LocalDate birthDay;
    private String nickname;
    private String prefecture;

    public Builder() {
    }

    public Builder(GetBasicInfoResult source) {
      gender(source.getGender());
      birthDay(source.getBirthDay());
      nickname(source.getNickname());
      prefecture(source.getPrefecture());
    }

    /**
     * Sets no bit, so leaving birthDay out never makes build fail; the result just carries null.
     */
    @Override
    public GetBasicInfoResult.Builder birthDay(LocalDate birthDay) {
      this.birthDay = birthDay;
      return this;
    }

    @Override
    public GetBasicInfoResult build() {
      // Example: with gender and prefecture set but not nickname, the cardinality is 2 and the
      // message lists only nickname. The bit indices decide which names are reported, not the
      // order of the fields.
      if (set$.cardinality() < 3) {
        String[] NAMES = {"gender", "nickname", "prefecture"};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) {
            builder.append(' ').append(NAMES[i]);
          }
        }
        throw new IllegalStateException(
            "Missing required properties:" + builder);
      }
      return new AutoParcelGson_GetBasicInfoResult(
          gender,
          birthDay,
          nickname,
          prefecture);
    }

    @Override
    public GetBasicInfoResult.Builder gender(GenderType gender) {
      this.gender = gender;
      set$.set(0);
      return this;
    }

    @Override
    public GetBasicInfoResult.Builder nickname(String nickname) {
      this.nickname = nickname;
      set$.set(1);
      return this;
    }

    @Override
    public GetBasicInfoResult.Builder prefecture(String prefecture) {
      this.prefecture = prefecture;
      set$.set(2);
      return this;
    }
  }
}
