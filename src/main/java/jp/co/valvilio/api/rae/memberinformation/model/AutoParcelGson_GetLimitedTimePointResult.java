/*
 * Holds a list of term point entries together with a total and a truncated flag. Gson can read it
 * from JSON, Android can pass it through a Parcel, and callers can assemble it with a Builder. The
 * list must not be null. The int and the boolean travel through the Parcel as a boxed Integer and
 * Boolean and are unboxed when passed to the constructor. The Builder requires all three
 * properties to be set explicitly, even the primitives that would otherwise default to 0 and
 * false.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.List;

@SuppressWarnings("all")
final class AutoParcelGson_GetLimitedTimePointResult extends GetLimitedTimePointResult {

  public static final Parcelable.Creator<AutoParcelGson_GetLimitedTimePointResult> CREATOR =
          new Parcelable.Creator<AutoParcelGson_GetLimitedTimePointResult>() {
    @Override
    public AutoParcelGson_GetLimitedTimePointResult createFromParcel(Parcel in) {
      return new AutoParcelGson_GetLimitedTimePointResult(in);
    }
    @Override
    public AutoParcelGson_GetLimitedTimePointResult[] newArray(int size) {
      return new AutoParcelGson_GetLimitedTimePointResult[size];
    }
  };
  private static final ClassLoader CL = AutoParcelGson_GetLimitedTimePointResult.class.getClassLoader();

  @SerializedName("termPointInfo")
  private final List<TermPointInfo> termPointInfo;
  @SerializedName("termPointTotal")
  private final int termPointTotal;
  @SerializedName("truncated")
  private final boolean truncated;

  /**
   * Only the list is null-checked, because the two primitive parameters cannot hold null.
   */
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

  /**
   * The Integer and Boolean read here are unboxed on the way into the constructor, so the three
   * reads must stay in the order writeToParcel uses.
   */
  private AutoParcelGson_GetLimitedTimePointResult(Parcel in) {
    this(
        (List<TermPointInfo>) in.readValue(CL),
        (Integer) in.readValue(CL),
        (Boolean) in.readValue(CL));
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
    if (o instanceof GetLimitedTimePointResult) {
      GetLimitedTimePointResult that = (GetLimitedTimePointResult) o;
      // The lists are compared with their own equals, so element order and each element's equals
      // decide the outcome.
      return (this.termPointInfo.equals(that.getTermPointInfo()))
           && (this.termPointTotal == that.getTermPointTotal())
           && (this.truncated == that.getTruncated());
    }
    return false;
  }

  @Override
  public List<TermPointInfo> getTermPointInfo() {
    return termPointInfo;
  }

  @Override
  public int getTermPointTotal() {
    return termPointTotal;
  }

  @Override
  public boolean getTruncated() {
    return truncated;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= termPointInfo.hashCode();
    h *= 1000003;
    // termPointTotal enters the hash as its own value, while truncated uses 1231 for true and 1237
    // for false, the same constants Boolean.hashCode uses.
    h ^= termPointTotal;
    h *= 1000003;
    h ^= truncated ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "GetLimitedTimePointResult{"
        + "termPointInfo=" + termPointInfo
        + ", termPointTotal=" + termPointTotal
        + ", truncated=" + truncated
        + "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.termPointInfo);
    dest.writeValue(this.termPointTotal);
    dest.writeValue(this.truncated);
  }

  public static final class Builder extends GetLimitedTimePointResult.Builder {
    /**
     * Bits 0, 1 and 2 mark termPointInfo, termPointTotal and truncated.
     */
    private final BitSet set$ = new BitSet();

    private List<TermPointInfo> termPointInfo;
    private int termPointTotal;
    private boolean truncated;

    public Builder() {
    }

    public Builder(GetLimitedTimePointResult source) {
      termPointInfo(source.getTermPointInfo());
      termPointTotal(source.getTermPointTotal());
      truncated(source.getTruncated());
    }

    @Override
    public GetLimitedTimePointResult build() {
      // Example: a builder given only termPointInfo has a cardinality of 1 and fails with "Missing
      // required properties: termPointTotal truncated", even though the unset fields already hold
      // 0 and false.
      if (set$.cardinality() < 3) {
        String[] NAMES = {"termPointInfo", "termPointTotal", "truncated"};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) {
            builder.append(' ').append(NAMES[i]);
          }
        }
        throw new IllegalStateException(
            "Missing required properties:" + builder);
      }
      return new AutoParcelGson_GetLimitedTimePointResult(
          termPointInfo,
          termPointTotal,
          truncated);
    }

    @Override
    public GetLimitedTimePointResult.Builder termPointInfo(List<TermPointInfo> termPointInfo) {
      this.termPointInfo = termPointInfo;
      set$.set(0);
      return this;
    }

    /**
     * Sets bit 1 even when the total is 0, so an explicit zero total satisfies build.
     */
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
  }
}
