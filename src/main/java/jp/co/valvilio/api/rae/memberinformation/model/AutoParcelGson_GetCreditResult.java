/*
 * Holds four required strings describing a payment card (name, number, expiry and owner) and moves
 * them between Gson JSON, an Android Parcel and a Builder. Every way of constructing an instance
 * ends in the private constructor, which throws a NullPointerException on the first null field.
 * The Builder marks each property in a bit set so build can list the ones never given.
 * writeToParcel and the Parcel constructor share one fixed field order.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

@SuppressWarnings("all")
final class AutoParcelGson_GetCreditResult extends GetCreditResult {

  public static final Parcelable.Creator<AutoParcelGson_GetCreditResult> CREATOR =
          new Parcelable.Creator<AutoParcelGson_GetCreditResult>() {
    @Override
    public AutoParcelGson_GetCreditResult createFromParcel(Parcel in) {
      return new AutoParcelGson_GetCreditResult(in);
    }
    @Override
    public AutoParcelGson_GetCreditResult[] newArray(int size) {
      return new AutoParcelGson_GetCreditResult[size];
    }
  };
  private static final ClassLoader CL = AutoParcelGson_GetCreditResult.class.getClassLoader();

  @SerializedName("cardName")
  private final String cardName;
  @SerializedName("cardNumber")
  private final String cardNumber;
  @SerializedName("cardExp")
  private final String cardExp;
  @SerializedName("cardOwner")
  private final String cardOwner;

  /**
   * The checks run in field order, so when several values are null the exception reports cardName
   * first, then cardNumber, cardExp and cardOwner.
   */
  private AutoParcelGson_GetCreditResult(
      String cardName,
      String cardNumber,
      String cardExp,
      String cardOwner) {
    if (cardName == null) {
      throw new NullPointerException("Null cardName");
    }
    this.cardName = cardName;
    if (cardNumber == null) {
      throw new NullPointerException("Null cardNumber");
    }
    this.cardNumber = cardNumber;
    if (cardExp == null) {
      throw new NullPointerException("Null cardExp");
    }
    this.cardExp = cardExp;
    if (cardOwner == null) {
      throw new NullPointerException("Null cardOwner");
    }
    this.cardOwner = cardOwner;
  }

  /**
   * All four values are strings, so a mismatch between this read order and the write order would
   * not fail; it would place values in the wrong fields.
   */
  private AutoParcelGson_GetCreditResult(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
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
    // Compares through the getters of any GetCreditResult, so an instance of another
    // implementation can compare equal.
    if (o instanceof GetCreditResult) {
      GetCreditResult that = (GetCreditResult) o;
      return (this.cardName.equals(that.getCardName()))
           && (this.cardNumber.equals(that.getCardNumber()))
           && (this.cardExp.equals(that.getCardExp()))
           && (this.cardOwner.equals(that.getCardOwner()));
    }
    return false;
  }

  @Override
  public String getCardExp() {
    return cardExp;
  }

  @Override
  public String getCardName() {
    return cardName;
  }

  @Override
  public String getCardNumber() {
    return cardNumber;
  }

  @Override
  public String getCardOwner() {
    return cardOwner;
  }

  /**
   * Multiplies by 1000003 and XORs in each of the four fields, in the same order as equals, so
   * equal objects always hash the same; int overflow wraps.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= cardName.hashCode();
    h *= 1000003;
    h ^= cardNumber.hashCode();
    h *= 1000003;
    h ^= cardExp.hashCode();
    h *= 1000003;
    h ^= cardOwner.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "GetCreditResult{"
        + "cardName=" + cardName
        + ", cardNumber=" + cardNumber
        + ", cardExp=" + cardExp
        + ", cardOwner=" + cardOwner
        + "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.cardName);
    dest.writeValue(this.cardNumber);
    dest.writeValue(this.cardExp);
    dest.writeValue(this.cardOwner);
  }

  public static final class Builder extends GetCreditResult.Builder {
    /**
     * Bits 0 to 3 stand for cardName, cardNumber, cardExp and cardOwner, matching the NAMES array
     * in build.
     */
    private final BitSet set$ = new BitSet();

    private String cardName;
    private String cardNumber;
    private String cardExp;
    private String cardOwner;

    public Builder() {
    }

    /**
     * Each copy goes through a setter, so the new builder starts with all four bits set.
     */
    public Builder(GetCreditResult source) {
      cardName(source.getCardName());
      cardNumber(source.getCardNumber());
      cardExp(source.getCardExp());
      cardOwner(source.getCardOwner());
    }

    @Override
    public GetCreditResult build() {
      // Example: after only cardName and cardOwner are set, the cardinality is 2 and the message
      // reads "Missing required properties: cardNumber cardExp", listed by bit index.
      if (set$.cardinality() < 4) {
        String[] NAMES = {"cardName", "cardNumber", "cardExp", "cardOwner"};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 4; i++) {
          if (!set$.get(i)) {
            builder.append(' ').append(NAMES[i]);
          }
        }
        throw new IllegalStateException(
            "Missing required properties:" + builder);
      }
      return new AutoParcelGson_GetCreditResult(
          cardName,
          cardNumber,
          cardExp,
          cardOwner);
    }

    /**
     * Calling a setter again replaces the value; its bit is already set, so the count does not
     * change.
     */
    @Override
    public GetCreditResult.Builder cardExp(String cardExp) {
      this.cardExp = cardExp;
      set$.set(2);
      return this;
    }

    @Override
    public GetCreditResult.Builder cardName(String cardName) {
      this.cardName = cardName;
      set$.set(0);
      return this;
    }

    @Override
    public GetCreditResult.Builder cardNumber(String cardNumber) {
      this.cardNumber = cardNumber;
      set$.set(1);
      return this;
    }

    @Override
    public GetCreditResult.Builder cardOwner(String cardOwner) {
      this.cardOwner = cardOwner;
      set$.set(3);
      return this;
    }
  }
}
