/*
 * Immutable value implementation of GetLimitedTimePointResult that holds a required list of
 * TermPointInfo, an int total and a truncated flag, each tied to a JSON key by SerializedName. The
 * nested Builder records each of the three properties in a bit set and refuses to build until all
 * are set. The constructor then rejects a null list. CREATOR and writeToParcel carry the three
 * values through a Parcel in one fixed order.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.List;

final class AutoParcelGson_GetLimitedTimePointResult extends GetLimitedTimePointResult {
  private static final ClassLoader CL = AutoParcelGson_GetLimitedTimePointResult.class.getClassLoader();

  @SerializedName("termPointInfo")
  private final List<TermPointInfo> termPointInfo;
  @SerializedName("termPointTotal")
  private final int termPointTotal;
  @SerializedName("truncated")
  private final boolean truncated;

  @Override public List<TermPointInfo> getTermPointInfo() {
    return termPointInfo;
  }

  @Override public int getTermPointTotal() {
    return termPointTotal;
  }

  @Override public boolean getTruncated() {
    return truncated;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof GetLimitedTimePointResult) {
      GetLimitedTimePointResult that = (GetLimitedTimePointResult) o;
      // The constructor guarantees termPointInfo is non-null, so it is compared with equals
      // directly, element by element in list order.
      return ((this.termPointInfo.equals(that.getTermPointInfo())))
           && ((this.termPointTotal == that.getTermPointTotal()))
           && ((this.truncated == that.getTruncated()));
    }

    return false;
  }

  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= termPointInfo.hashCode();
    h$ *= 1000003;
    h$ ^= termPointTotal;
    h$ *= 1000003;
    // The flag is folded in as 1231 for true and 1237 for false, the same constants
    // Boolean.hashCode uses.
    h$ ^= truncated ? 1231 : 1237;
    return h$;
  }

  @Override public String toString() {
    return "GetLimitedTimePointResult{"
         + "termPointInfo=" + termPointInfo + ", "
         + "termPointTotal=" + termPointTotal + ", "
         + "truncated=" + truncated
        + "}";
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Written as list, total, flag; the parcel constructor casts the second value to Integer and the
   * third to Boolean in this same order before unboxing.
   */
  @Override public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeValue(termPointInfo);
    parcel.writeValue(termPointTotal);
    parcel.writeValue(truncated);
  }

  public static final Parcelable.Creator<AutoParcelGson_GetLimitedTimePointResult> CREATOR
      = new Parcelable.Creator<AutoParcelGson_GetLimitedTimePointResult>() {
    @Override
    public AutoParcelGson_GetLimitedTimePointResult createFromParcel(Parcel parcel) {
      return new AutoParcelGson_GetLimitedTimePointResult(parcel);
    }

    @Override
    public AutoParcelGson_GetLimitedTimePointResult[] newArray(int size) {
      return new AutoParcelGson_GetLimitedTimePointResult[size];
    }
  };

  private AutoParcelGson_GetLimitedTimePointResult(
      List<TermPointInfo> termPointInfo,
      int termPointTotal,
      boolean truncated) {
    if (termPointInfo == null) {
      throw new NullPointerException("Null termPointInfo");
    }
    this.termPointInfo = termPointInfo;
    this.termPointTotal = termPointTotal;
    this.truncated = truncated;
  }

  private AutoParcelGson_GetLimitedTimePointResult(Parcel parcel) {
    this(
        (List<TermPointInfo>) parcel.readValue(CL),
        (Integer) parcel.readValue(CL),
        (Boolean) parcel.readValue(CL));
  }

  public static final class Builder extends GetLimitedTimePointResult.Builder {
    private List<TermPointInfo> termPointInfo;
    private int termPointTotal;
    private boolean truncated;
    /**
     * Bits 0, 1 and 2 mark termPointInfo, termPointTotal and truncated as set, so a total of 0 or
     * a false flag still counts as supplied.
     */
    private final BitSet set$ = new BitSet();

    public Builder() {
    }

    public Builder(GetLimitedTimePointResult source) {
      this.termPointInfo(source.getTermPointInfo());
      this.termPointTotal(source.getTermPointTotal());
      this.truncated(source.getTruncated());
    }

    @Override
    public GetLimitedTimePointResult.Builder termPointInfo(List<TermPointInfo> termPointInfo) {
      this.termPointInfo = termPointInfo;
      set$.set(0);
      return this;
    }

    @Override
    public GetLimitedTimePointResult.Builder termPointTotal(int termPointTotal) {
      this.termPointTotal = termPointTotal;
      set$.set(1);
      return this;
    }

    @Override
    public GetLimitedTimePointResult.Builder truncated(boolean truncated) {
      this.truncated = truncated;
      set$.set(2);
      return this;
    }

    @Override
    public GetLimitedTimePointResult build() {
      // With fewer than three bits set, each missing name is appended in declaration order. For
      // example, setting only termPointInfo gives "Missing required properties: termPointTotal
      // truncated". A null list passes this check and fails in the constructor.
      if (set$.cardinality() < 3) {
        String[] propertyNames = {
            "termPointInfo",
            "termPointTotal",
            "truncated",
          };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcelGson_GetLimitedTimePointResult(
          this.termPointInfo,
          this.termPointTotal,
          this.truncated);
    }
  }

}
