/*
 * Immutable pair of a point amount and a term-end string, annotated for Gson and Parcelable for
 * Android, with a Builder that tracks its two required properties in a bit set. The Parcel
 * constructor must read the int first and then the string, matching the order in writeToParcel.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_TermPointInfo extends TermPointInfo {
  private static final ClassLoader CL = AutoParcelGson_TermPointInfo.class.getClassLoader();

  @SerializedName("termPoint")
  private final int termPoint;

  @SerializedName("termEnd")
  private final java.lang.String termEnd;

  private AutoParcelGson_TermPointInfo(
      int termPoint,
      java.lang.String termEnd) {
    this.termPoint = termPoint;
    // Only the string can be null, and it is rejected here; a Builder that was given null for it
    // passes its bit check and then fails at this point.
    if (termEnd == null) {
      throw new NullPointerException("Null termEnd");
    }
    this.termEnd = termEnd;
  }

  private AutoParcelGson_TermPointInfo(Parcel in) {
    // Unboxes the int that writeValue stored as an Integer, then reads the string, in the same
    // order writeToParcel uses.
    this((int) (Integer) in.readValue(CL),
        (java.lang.String) in.readValue(CL));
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
    if (o instanceof TermPointInfo) {
      TermPointInfo that = (TermPointInfo) o;
      // Compares against any TermPointInfo through its getters, so another implementation holding
      // the same two values counts as equal.
      return (this.termPoint == that.getTermPoint())
           && (this.termEnd.equals(that.getTermEnd()));
    }
    return false;
  }

  @Override
  public java.lang.String getTermEnd() {
    return termEnd;
  }

  @Override
  public int getTermPoint() {
    return termPoint;
  }

  @Override
  public int hashCode() {
    // For example, with termPoint 5, h goes from 1 to 1000003 and then XOR 5 gives 1000006, before
    // the next multiply, which may wrap, and the XOR with the string's hash.
    int h = 1;
    h *= 1000003;
    h ^= termPoint;
    h *= 1000003;
    h ^= termEnd.hashCode();
    return h;
  }

  @Override
  public java.lang.String toString() {
    return "TermPointInfo{"
         + "termPoint=" + termPoint
         + ", termEnd=" + termEnd
         + "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(termPoint);
    dest.writeValue(termEnd);
  }

  public static final Parcelable.Creator<AutoParcelGson_TermPointInfo> CREATOR = new Parcelable.Creator<AutoParcelGson_TermPointInfo>() {
    @Override
    public AutoParcelGson_TermPointInfo createFromParcel(Parcel in) {
      return new AutoParcelGson_TermPointInfo(in);
    }

    @Override
    public AutoParcelGson_TermPointInfo[] newArray(int size) {
      return new AutoParcelGson_TermPointInfo[size];
    }
  };

  public static final class Builder extends TermPointInfo.Builder {
    private int termPoint;
    private String termEnd;
    private final BitSet set$ = new BitSet();

    public Builder() {
    }

    public Builder(TermPointInfo source) {
      termPoint(source.getTermPoint());
      termEnd(source.getTermEnd());
    }

    @Override
    public TermPointInfo build() {
      // Bit 0 stands for termPoint and bit 1 for termEnd; if only termEnd was set, the exception
      // message is "Missing required properties: termPoint".
      if (set$.cardinality() < 2) {
        String[] propertyNames = {
            "termPoint",
            "termEnd",
        };
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 2; ++i) {
          if (!set$.get(i)) {
            builder.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + builder);
      }
      return new AutoParcelGson_TermPointInfo(termPoint, termEnd);
    }

    @Override
    public TermPointInfo.Builder termEnd(java.lang.String termEnd) {
      this.termEnd = termEnd;
      set$.set(1);
      return this;
    }

    @Override
    public TermPointInfo.Builder termPoint(int termPoint) {
      this.termPoint = termPoint;
      set$.set(0);
      return this;
    }
  }

}
