/*
 * Immutable implementation of BrowsingHistoryAddParam holding five required values. The
 * constructor rejects a null itemType, equals and hashCode cover all five, and the Parcelable
 * methods write and read them in one fixed order. The nested Builder records each set property in
 * a BitSet, and build refuses to create an instance until all five have been set.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

import jp.co.valvilio.api.app.ichiba.model.type.BrowsingHistoryAddItemType;

final class AutoParcelGson_BrowsingHistoryAddParam extends BrowsingHistoryAddParam {
  /**
   * Android reads this static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<AutoParcelGson_BrowsingHistoryAddParam> CREATOR = new Parcelable.Creator<AutoParcelGson_BrowsingHistoryAddParam>() {
    @Override
    public AutoParcelGson_BrowsingHistoryAddParam createFromParcel(Parcel in) {
      return new AutoParcelGson_BrowsingHistoryAddParam(in);
    }

    @Override
    public AutoParcelGson_BrowsingHistoryAddParam[] newArray(int size) {
      return new AutoParcelGson_BrowsingHistoryAddParam[size];
    }
  };

  /**
   * Class loader handed to readValue to resolve classes when reading values back from a Parcel.
   */
  private static final ClassLoader CL = AutoParcelGson_BrowsingHistoryAddParam.class.getClassLoader();

  private final int sid;
  private final long shopId;
  private final long itemId;
  private final int genreId;
  private final BrowsingHistoryAddItemType itemType;

  private AutoParcelGson_BrowsingHistoryAddParam(
      int sid,
      long shopId,
      long itemId,
      int genreId,
      BrowsingHistoryAddItemType itemType) {
    this.sid = sid;
    this.shopId = shopId;
    this.itemId = itemId;
    this.genreId = genreId;
    // Only the reference field is checked, since the four primitive values cannot be null.
    if (itemType == null) {
      throw new NullPointerException("Null itemType");
    }
    this.itemType = itemType;
  }

  @Override
  public int sid() {
    return sid;
  }

  @Override
  public long shopId() {
    return shopId;
  }

  @Override
  public long itemId() {
    return itemId;
  }

  @Override
  public int genreId() {
    return genreId;
  }

  @Override
  public BrowsingHistoryAddItemType itemType() {
    return itemType;
  }

  @Override
  public String toString() {
    return "BrowsingHistoryAddParam{"
        + "sid=" + sid + ", "
        + "shopId=" + shopId + ", "
        + "itemId=" + itemId + ", "
        + "genreId=" + genreId + ", "
        + "itemType=" + itemType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any BrowsingHistoryAddParam with equal values counts as
    // equal, not only this class.
    if (o instanceof BrowsingHistoryAddParam) {
      BrowsingHistoryAddParam that = (BrowsingHistoryAddParam) o;
      return (this.sid == that.sid())
           && (this.shopId == that.shopId())
           && (this.itemId == that.itemId())
           && (this.genreId == that.genreId())
           && (this.itemType.equals(that.itemType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and XORs in one field; e.g. h = 1 becomes 1000003, and with
    // sid = 5 becomes 1000006.
    h *= 1000003;
    h ^= sid;
    h *= 1000003;
    // The long is folded high half into low half, and the compound XOR keeps only the low 32 bits
    // in the int.
    h ^= (shopId >>> 32) ^ shopId;
    h *= 1000003;
    h ^= (itemId >>> 32) ^ itemId;
    h *= 1000003;
    h ^= genreId;
    h *= 1000003;
    h ^= itemType.hashCode();
    return h;
  }

  /**
   * Reads in exactly the order writeToParcel writes; the casts unbox the Integer and Long values
   * that writeValue stored for the boxed primitives.
   */
  private AutoParcelGson_BrowsingHistoryAddParam(Parcel in) {
    this(
      ((Integer) in.readValue(CL)).intValue(),
      ((Long) in.readValue(CL)).longValue(),
      ((Long) in.readValue(CL)).longValue(),
      ((Integer) in.readValue(CL)).intValue(),
      (BrowsingHistoryAddItemType) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Changing this order or a field's type breaks the reading constructor, which depends on both.
    dest.writeValue(this.sid);
    dest.writeValue(this.shopId);
    dest.writeValue(this.itemId);
    dest.writeValue(this.genreId);
    dest.writeValue(this.itemType);
  }

  @Override
  public int describeContents() {
    // Zero, because no file descriptors are written to the Parcel.
    return 0;
  }

  static final class Builder extends BrowsingHistoryAddParam.Builder {
    private int sid;
    private long shopId;
    private long itemId;
    private int genreId;
    private BrowsingHistoryAddItemType itemType;
    /**
     * Bits 0 to 4 match propertyNames in build: sid, shopId, itemId, genreId, itemType. Each
     * setter marks the bit of the field it writes, and a primitive left at its default without a
     * setter call still counts as missing.
     */
    private final BitSet set$ = new BitSet();

    public BrowsingHistoryAddParam.Builder setSid2(int sid) {
      this.sid = sid;
      set$.set(0);
      return this;
    }

    @Override
    public BrowsingHistoryAddParam.Builder setItemId(long shopId) {
      this.shopId = shopId;
      set$.set(1);
      return this;
    }

    @Override
    public BrowsingHistoryAddParam.Builder setShopId(long itemId) {
      this.itemId = itemId;
      set$.set(2);
      return this;
    }

    @Override
    public BrowsingHistoryAddParam.Builder setSid(int genreId) {
      this.genreId = genreId;
      set$.set(3);
      return this;
    }

    @Override
    public BrowsingHistoryAddParam.Builder setItemType(BrowsingHistoryAddItemType itemType) {
      this.itemType = itemType;
      set$.set(4);
      return this;
    }

    @Override
    public BrowsingHistoryAddParam build() {
      // Any unset bit makes cardinality below 5; e.g. if only itemType is unset, the message is
      // "Missing required properties: itemType".
      if (set$.cardinality() < 5) {
        String[] propertyNames = {
            "sid",
            "shopId",
            "itemId",
            "genreId",
            "itemType",
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 5; ++i) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcelGson_BrowsingHistoryAddParam(
          this.sid,
          this.shopId,
          this.itemId,
          this.genreId,
          this.itemType);
    }
  }

}
