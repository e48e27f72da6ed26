/*
 * Immutable value implementation of GetPointResult that holds six ints. SerializedName maps each
 * field to a JSON key that often differs from the field name, for example pendingPoints to
 * temporaryPoint. Equality, hashing and toString cover all six values, and CREATOR and
 * writeToParcel move them through a Parcel in declaration order. The nested Builder requires all
 * six properties before build returns an instance. Since every field is primitive, the constructor
 * performs no null checks.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_GetPointResult extends GetPointResult {
  private static final ClassLoader CL = AutoParcelGson_GetPointResult.class.getClassLoader();

  /**
   * The JSON key comes from the annotation, not the field name. Renaming a field keeps the key,
   * but editing the annotation changes which key is read and written.
   */
  @SerializedName("fixedPoint")
  private final int fixedPoints;
  @SerializedName("temporaryPoint")
  private final int pendingPoints;
  @SerializedName("futurePoint")
  private final int futurePoints;
  @SerializedName("limitedPoint")
  private final int limitedTimePoints;
  @SerializedName("rank")
  private final int rank;
  @SerializedName("cash")
  private final int rakutenCash;

  @Override public int getFixedPoints() {
    return fixedPoints;
  }

  /**
   * Still included in equals, hashCode, toString and the parcel, so this value affects equality
   * despite the deprecation.
   */
  @Deprecated
  @Override public int getPendingPoints() {
    return pendingPoints;
  }

  @Override public int getFuturePoints() {
    return futurePoints;
  }

  @Override public int getLimitedTimePoints() {
    return limitedTimePoints;
  }

  @Override public int getRank() {
    return rank;
  }

  @Override public int getRakutenCash() {
    return rakutenCash;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof GetPointResult) {
      GetPointResult that = (GetPointResult) o;
      // Compares all six ints through the other object's getters, so any GetPointResult
      // implementation with the same six values is equal.
      return ((this.fixedPoints == that.getFixedPoints()))
           && ((this.pendingPoints == that.getPendingPoints()))
           && ((this.futurePoints == that.getFuturePoints()))
           && ((this.limitedTimePoints == that.getLimitedTimePoints()))
           && ((this.rank == that.getRank()))
           && ((this.rakutenCash == that.getRakutenCash()));
    }

    return false;
  }

  /**
   * Each step multiplies by 1000003 and XORs in the next int in declaration order. With all six
   * values 0, the result is 1000003 to the sixth power, wrapped in 32-bit int arithmetic.
   */
  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= fixedPoints;
    h$ *= 1000003;
    h$ ^= pendingPoints;
    h$ *= 1000003;
    h$ ^= futurePoints;
    h$ *= 1000003;
    h$ ^= limitedTimePoints;
    h$ *= 1000003;
    h$ ^= rank;
    h$ *= 1000003;
    h$ ^= rakutenCash;
    return h$;
  }

  @Override public String toString() {
    return "GetPointResult{"
         + "fixedPoints=" + fixedPoints + ", "
         + "pendingPoints=" + pendingPoints + ", "
         + "futurePoints=" + futurePoints + ", "
         + "limitedTimePoints=" + limitedTimePoints + ", "
         + "rank=" + rank + ", "
         + "rakutenCash=" + rakutenCash
        + "}";
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * writeValue boxes each int to Integer; the parcel constructor reads six values back in this
   * same order and unboxes them.
   */
  @Override public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeValue(fixedPoints);
    parcel.writeValue(pendingPoints);
    parcel.writeValue(futurePoints);
    parcel.writeValue(limitedTimePoints);
    parcel.writeValue(rank);
    parcel.writeValue(rakutenCash);
  }

  public static final Parcelable.Creator<AutoParcelGson_GetPointResult> CREATOR
      = new Parcelable.Creator<AutoParcelGson_GetPointResult>() {
    @Override
    public AutoParcelGson_GetPointResult createFromParcel(Parcel parcel) {
      return new AutoParcelGson_GetPointResult(parcel);
    }

    @Override
    public AutoParcelGson_GetPointResult[] newArray(int size) {
      return new AutoParcelGson_GetPointResult[size];
    }
  };

  private AutoParcelGson_GetPointResult(
      int fixedPoints,
      int pendingPoints,
      int futurePoints,
      int limitedTimePoints,
      int rank,
      int rakutenCash) {
    this.fixedPoints = fixedPoints;
    this.pendingPoints = pendingPoints;
    this.futurePoints = futurePoints;
    this.limitedTimePoints = limitedTimePoints;
    this.rank = rank;
    this.rakutenCash = rakutenCash;
  }

  private AutoParcelGson_GetPointResult(Parcel parcel) {
    this(
        (Integer) parcel.readValue(CL),
        (Integer) parcel.readValue(CL),
        (Integer) parcel.readValue(CL),
        (Integer) parcel.readValue(CL),
        (Integer) parcel.readValue(CL),
        (Integer) parcel.readValue(CL));
  }

  public static final class Builder extends GetPointResult.Builder {
    private int fixedPoints;
    private int pendingPoints;
    private int futurePoints;
    private int limitedTimePoints;
    private int rank;
    private int rakutenCash;
    /**
     * Bits 0 to 5 follow declaration order, so an explicit 0 is told apart from a value never
     * given.
     */
    private final BitSet set$ = new BitSet();

    public Builder() {
    }

    /**
     * Copying sets all six bits, including the deprecated pending value, so build always succeeds
     * on an unchanged copy.
     */
    public Builder(GetPointResult source) {
      this.fixedPoints(source.getFixedPoints());
      this.pendingPoints(source.getPendingPoints());
      this.futurePoints(source.getFuturePoints());
      this.limitedTimePoints(source.getLimitedTimePoints());
      this.rank(source.getRank());
      this.rakutenCash(source.getRakutenCash());
    }

    @Override
    public GetPointResult.Builder fixedPoints(int fixedPoints) {
      this.fixedPoints = fixedPoints;
      set$.set(0);
      return this;
    }

    @Override
    public GetPointResult.Builder pendingPoints(int pendingPoints) {
      this.pendingPoints = pendingPoints;
      set$.set(1);
      return this;
    }

    @Override
    public GetPointResult.Builder futurePoints(int futurePoints) {
      this.futurePoints = futurePoints;
      set$.set(2);
      return this;
    }

    @Override
    public GetPointResult.Builder limitedTimePoints(int limitedTimePoints) {
      this.limitedTimePoints = limitedTimePoints;
      set$.set(3);
      return this;
    }

    @Override
    public GetPointResult.Builder rank(int rank) {
      this.rank = rank;
      set$.set(4);
      return this;
    }

    @Override
    public GetPointResult.Builder rakutenCash(int rakutenCash) {
      this.rakutenCash = rakutenCash;
      set$.set(5);
      return this;
    }

    @Override
    public GetPointResult build() {
      // If any bit is unset, the missing names are appended in declaration order, each with a
      // leading space. For example, a builder given everything except futurePoints and rank fails
      // with "Missing required properties: futurePoints rank".
      if (set$.cardinality() < 6) {
        String[] propertyNames = {
            "fixedPoints",
            "pendingPoints",
            "futurePoints",
            "limitedTimePoints",
            "rank",
            "rakutenCash",
          };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 6; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcelGson_GetPointResult(
          this.fixedPoints,
          this.pendingPoints,
          this.futurePoints,
          this.limitedTimePoints,
          this.rank,
          this.rakutenCash);
    }
  }

}
