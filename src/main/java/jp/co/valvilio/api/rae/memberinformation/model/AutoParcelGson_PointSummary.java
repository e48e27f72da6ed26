/*
 * Immutable point summary annotated for Gson with JSON keys, which Android can also pass around as
 * a Parcelable. The constructor rejects a null account number or a null limited-time details
 * object, while the response time may be null. writeToParcel writes the ten fields in one fixed
 * order and the Parcel constructor reads them back in that same order, so any change to one must
 * be matched in the other. The nested Builder marks each required setter it has run in a bit set,
 * and build refuses to construct anything until all nine are marked.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_PointSummary extends PointSummary {
  /**
   * Class loader handed to every readValue call so that nested values such as the details object
   * and the date-time can be instantiated when read back.
   */
  private static final ClassLoader CL = AutoParcelGson_PointSummary.class.getClassLoader();

  @SerializedName("account_number")
  private final java.lang.String accountNumber;

  @SerializedName("total_point")
  private final int totalPoints;

  @SerializedName("rakuten_super_point")
  private final int rakutenSuperPoints;

  @SerializedName("in_fixed_std_point")
  private final int fixedPoints;

  @SerializedName("in_unfixed_std_point")
  private final int pendingPoints;

  @SerializedName("in_term_point")
  private final int limitedTimePoints;

  @SerializedName("term_point_details")
  private final jp.co.valvilio.api.rae.memberinformation.model.LimitedTimePointDetails limitedTimePointDetails;

  @SerializedName("rakuten_cash")
  private final int rakutenCash;

  @SerializedName("sec_able_point")
  private final int useablePoints;

  @SerializedName("res_time")
  private final org.threeten.bp.ZonedDateTime responseDateTime;

  private AutoParcelGson_PointSummary(
      java.lang.String accountNumber,
      int totalPoints,
      int rakutenSuperPoints,
      int fixedPoints,
      int pendingPoints,
      int limitedTimePoints,
      jp.co.valvilio.api.rae.memberinformation.model.LimitedTimePointDetails limitedTimePointDetails,
      int rakutenCash,
      int useablePoints,
      org.threeten.bp.ZonedDateTime responseDateTime) {
    // Only the account number and the details object are checked here; the ints cannot be null and
    // the response time is allowed to be.
    if (accountNumber == null) {
      throw new NullPointerException("Null accountNumber");
    }
    this.accountNumber = accountNumber;
    this.totalPoints = totalPoints;
    this.rakutenSuperPoints = rakutenSuperPoints;
    this.fixedPoints = fixedPoints;
    this.pendingPoints = pendingPoints;
    this.limitedTimePoints = limitedTimePoints;
    if (limitedTimePointDetails == null) {
      throw new NullPointerException("Null limitedTimePointDetails");
    }
    this.limitedTimePointDetails = limitedTimePointDetails;
    this.rakutenCash = rakutenCash;
    this.useablePoints = useablePoints;
    this.responseDateTime = responseDateTime;
  }

  private AutoParcelGson_PointSummary(Parcel in) {
    // Reads values in exactly the order writeToParcel writes them, unboxing each int that
    // writeValue stored as an Integer; reordering either side would shift every later field into
    // the wrong slot.
    this((java.lang.String)
        in.readValue(CL),
        (int) (Integer) in.readValue(CL),
        (int) (Integer) in.readValue(CL),
        (int) (Integer) in.readValue(CL),
        (int) (Integer) in.readValue(CL),
        (int) (Integer) in.readValue(CL),
        (jp.co.valvilio.api.rae.memberinformation.model.LimitedTimePointDetails) in.readValue(CL),
        (int) (Integer) in.readValue(CL),
        (int) (Integer) in.readValue(CL),
        (org.threeten.bp.ZonedDateTime) in.readValue(CL));
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the Parcel.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PointSummary, not only this class, and compares through its getters, so another
    // implementation holding equal values counts as equal; the response time is the only field
    // compared null-safely.
    if (o instanceof PointSummary) {
      PointSummary that = (PointSummary) o;
      return (this.accountNumber.equals(that.getAccountNumber()))
           && (this.totalPoints == that.getTotalPoints())
           && (this.rakutenSuperPoints == that.getRakutenSuperPoints())
           && (this.fixedPoints == that.getFixedPoints())
           && (this.pendingPoints == that.getPendingPoints())
           && (this.limitedTimePoints == that.getLimitedTimePoints())
           && (this.limitedTimePointDetails.equals(that.getLimitedTimePointDetails()))
           && (this.rakutenCash == that.getRakutenCash())
           && (this.useablePoints == that.getUseablePoints())
           && (this.responseDateTime == null ? that.getResponseDateTime() == null : this.responseDateTime.equals(that.getResponseDateTime()));
    }
    return false;
  }

  @Override
  public java.lang.String getAccountNumber() {
    return accountNumber;
  }

  @Override
  public int getFixedPoints() {
    return fixedPoints;
  }

  @Override
  public jp.co.valvilio.api.rae.memberinformation.model.LimitedTimePointDetails getLimitedTimePointDetails() {
    return limitedTimePointDetails;
  }

  @Override
  public int getLimitedTimePoints() {
    return limitedTimePoints;
  }

  @Override
  public int getPendingPoints() {
    return pendingPoints;
  }

  @Override
  public int getRakutenCash() {
    return rakutenCash;
  }

  @Override
  public int getRakutenSuperPoints() {
    return rakutenSuperPoints;
  }

  @Nullable
  @Override
  public org.threeten.bp.ZonedDateTime getResponseDateTime() {
    return responseDateTime;
  }

  @Override
  public int getTotalPoints() {
    return totalPoints;
  }

  @Override
  public int getUseablePoints() {
    return useablePoints;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order equals checks them, multiplying by 1000003 before each
    // XOR and letting overflow wrap; ints go in directly and a null response time contributes 0.
    // For example, h starts at 1 and is 1000003 when the account number's hash is XORed in.
    int h = 1;
    h *= 1000003;
    h ^= accountNumber.hashCode();
    h *= 1000003;
    h ^= totalPoints;
    h *= 1000003;
    h ^= rakutenSuperPoints;
    h *= 1000003;
    h ^= fixedPoints;
    h *= 1000003;
    h ^= pendingPoints;
    h *= 1000003;
    h ^= limitedTimePoints;
    h *= 1000003;
    h ^= limitedTimePointDetails.hashCode();
    h *= 1000003;
    h ^= rakutenCash;
    h *= 1000003;
    h ^= useablePoints;
    h *= 1000003;
    h ^= (responseDateTime == null) ? 0 : this.responseDateTime.hashCode();
    return h;
  }

  @Override
  public java.lang.String toString() {
    // Labels the output with the abstract type's name, not this class's, and prints a null
    // response time as null.
    return "PointSummary{"
         + "accountNumber=" + accountNumber
         + ", totalPoints=" + totalPoints
         + ", rakutenSuperPoints=" + rakutenSuperPoints
         + ", fixedPoints=" + fixedPoints
         + ", pendingPoints=" + pendingPoints
         + ", limitedTimePoints=" + limitedTimePoints
         + ", limitedTimePointDetails=" + limitedTimePointDetails
         + ", rakutenCash=" + rakutenCash
         + ", useablePoints=" + useablePoints
         + ", responseDateTime=" + responseDateTime
         + "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the wire format that the Parcel constructor reads, and each int is boxed so
    // writeValue tags it as an Integer.
    dest.writeValue(accountNumber);
    dest.writeValue(totalPoints);
    dest.writeValue(rakutenSuperPoints);
    dest.writeValue(fixedPoints);
    dest.writeValue(pendingPoints);
    dest.writeValue(limitedTimePoints);
    dest.writeValue(limitedTimePointDetails);
    dest.writeValue(rakutenCash);
    dest.writeValue(useablePoints);
    dest.writeValue(responseDateTime);
  }

  /**
   * Android uses this to rebuild instances and arrays from a Parcel; it delegates to the private
   * Parcel constructor.
   */
  public static final Parcelable.Creator<AutoParcelGson_PointSummary> CREATOR = new Parcelable.Creator<AutoParcelGson_PointSummary>() {
    @Override
    public AutoParcelGson_PointSummary createFromParcel(Parcel in) {
      return new AutoParcelGson_PointSummary(in);
    }

    @Override
    public AutoParcelGson_PointSummary[] newArray(int size) {
      return new AutoParcelGson_PointSummary[size];
    }
  };

  /**
   * Mutable builder in which each required setter also sets its own bit in set$, from 0 for
   * accountNumber through 8 for useablePoints, following the order of the names array in build.
   */
  public static final class Builder extends PointSummary.Builder {
    private String accountNumber;
    private int totalPoints;
    private int rakutenSuperPoints;
    private int fixedPoints;
    private int pendingPoints;
    private int limitedTimePoints;
    private LimitedTimePointDetails limitedTimePointDetails;
    private int rakutenCash;
    private int useablePoints;
    private org.threeten.bp.ZonedDateTime responseDateTime;
    /**
     * Bit i is set once the property at index i of build's names array has been given a value,
     * even when that value is null.
     */
    private final BitSet set$ = new BitSet();

    public Builder() {
    }

    /**
     * Copies every property, so all nine bits end up set and build needs no further setter calls.
     */
    public Builder(PointSummary source) {
      accountNumber(source.getAccountNumber());
      totalPoints(source.getTotalPoints());
      rakutenSuperPoints(source.getRakutenSuperPoints());
      fixedPoints(source.getFixedPoints());
      pendingPoints(source.getPendingPoints());
      limitedTimePoints(source.getLimitedTimePoints());
      limitedTimePointDetails(source.getLimitedTimePointDetails());
      rakutenCash(source.getRakutenCash());
      useablePoints(source.getUseablePoints());
      responseDateTime(source.getResponseDateTime());
    }

    @Override
    public PointSummary.Builder accountNumber(java.lang.String accountNumber) {
      this.accountNumber = accountNumber;
      set$.set(0);
      return this;
    }

    @Override
    public PointSummary build() {
      // Fewer than nine bits means some required setter never ran; for example, if only
      // accountNumber and totalPoints were skipped, bits 0 and 1 are clear and the message reads
      // "Missing required properties: accountNumber totalPoints".
      if (set$.cardinality() < 9) {
        String[] propertyNames = {
            "accountNumber",
            "totalPoints",
            "rakutenSuperPoints",
            "fixedPoints",
            "pendingPoints",
            "limitedTimePoints",
            "limitedTimePointDetails",
            "rakutenCash",
            "useablePoints",
        };
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 9; ++i) {
          if (!set$.get(i)) {
            builder.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + builder);
      }
      // Passing the bit check does not mean the values are non-null: a setter called with null
      // still sets its bit, and the constructor then throws NullPointerException for a null
      // account number or a null details object.
      return new AutoParcelGson_PointSummary(accountNumber, totalPoints, rakutenSuperPoints, fixedPoints, pendingPoints, limitedTimePoints, limitedTimePointDetails, rakutenCash, useablePoints, responseDateTime);
    }

    @Override
    public PointSummary.Builder fixedPoints(int fixedPoints) {
      this.fixedPoints = fixedPoints;
      set$.set(3);
      return this;
    }

    @Override
    public PointSummary.Builder limitedTimePointDetails(LimitedTimePointDetails limitedTimePointDetails) {
      this.limitedTimePointDetails = limitedTimePointDetails;
      set$.set(6);
      return this;
    }

    @Override
    public PointSummary.Builder limitedTimePoints(int limitedTimePoints) {
      this.limitedTimePoints = limitedTimePoints;
      set$.set(5);
      return this;
    }

    @Override
    public PointSummary.Builder pendingPoints(int pendingPoints) {
      this.pendingPoints = pendingPoints;
      set$.set(4);
      return this;
    }

    @Override
    public PointSummary.Builder rakutenCash(int rakutenCash) {
      this.rakutenCash = rakutenCash;
      set$.set(7);
      return this;
    }

    @Override
    public PointSummary.Builder rakutenSuperPoints(int rakutenSuperPoints) {
      this.rakutenSuperPoints = rakutenSuperPoints;
      set$.set(2);
      return this;
    }

    @Override
    public PointSummary.Builder responseDateTime(org.threeten.bp.ZonedDateTime responseDateTime) {
      // Sets no bit, because the response time is optional and build never checks for it.
      this.responseDateTime = responseDateTime;
      return this;
    }

    @Override
    public PointSummary.Builder totalPoints(int totalPoints) {
      this.totalPoints = totalPoints;
      set$.set(1);
      return this;
    }

    @Override
    public PointSummary.Builder useablePoints(int useablePoints) {
      this.useablePoints = useablePoints;
      set$.set(8);
      return this;
    }
  }

}
