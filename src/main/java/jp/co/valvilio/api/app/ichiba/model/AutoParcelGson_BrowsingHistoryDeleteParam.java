/*
 * Immutable implementation of BrowsingHistoryDeleteParam with an int sid, a required historyType
 * and a required list of items to delete. Equality and hash cover all three, and the Parcelable
 * methods write and read them in one fixed order. The nested Builder tracks set properties in a
 * BitSet, so build fails until all three are given.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.type.HistoryType;

final class AutoParcelGson_BrowsingHistoryDeleteParam extends BrowsingHistoryDeleteParam {
  /**
   * Android reads this static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<AutoParcelGson_BrowsingHistoryDeleteParam> CREATOR = new Parcelable.Creator<AutoParcelGson_BrowsingHistoryDeleteParam>() {
    @Override
    public AutoParcelGson_BrowsingHistoryDeleteParam createFromParcel(Parcel in) {
      return new AutoParcelGson_BrowsingHistoryDeleteParam(in);
    }

    @Override
    public AutoParcelGson_BrowsingHistoryDeleteParam[] newArray(int size) {
      return new AutoParcelGson_BrowsingHistoryDeleteParam[size];
    }
  };

  private static final ClassLoader CL = AutoParcelGson_BrowsingHistoryDeleteParam.class.getClassLoader();

  private final int sid;
  private final HistoryType historyType;
  private final List<BrowsingHistoryItem> deleteItems;

  private AutoParcelGson_BrowsingHistoryDeleteParam(
      int sid,
      HistoryType historyType,
      List<BrowsingHistoryItem> deleteItems) {
    this.sid = sid;
    if (historyType == null) {
      throw new NullPointerException("Null historyType");
    }
    this.historyType = historyType;
    // The list reference is kept as given, not copied, so later changes to the caller's list show
    // through this object, its equals and its hashCode.
    if (deleteItems == null) {
      throw new NullPointerException("Null deleteItems");
    }
    this.deleteItems = deleteItems;
  }

  @Override
  public int sid() {
    return sid;
  }

  @Override
  public HistoryType historyType() {
    return historyType;
  }

  @Override
  public List<BrowsingHistoryItem> deleteItems() {
    return deleteItems;
  }

  @Override
  public String toString() {
    return "BrowsingHistoryDeleteParam{"
        + "sid=" + sid + ", "
        + "historyType=" + historyType + ", "
        + "deleteItems=" + deleteItems
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrowsingHistoryDeleteParam) {
      BrowsingHistoryDeleteParam that = (BrowsingHistoryDeleteParam) o;
      // List equality is element by element in order, so the same items in another order are not
      // equal.
      return (this.sid == that.sid())
           && (this.historyType.equals(that.historyType()))
           && (this.deleteItems.equals(that.deleteItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= sid;
    h *= 1000003;
    h ^= historyType.hashCode();
    h *= 1000003;
    // Same 1000003 multiply-and-XOR scheme; an empty list still contributes its hash, which for a
    // List is 1.
    h ^= deleteItems.hashCode();
    return h;
  }

  private AutoParcelGson_BrowsingHistoryDeleteParam(Parcel in) {
    this(
      ((Integer) in.readValue(CL)).intValue(),
      (HistoryType) in.readValue(CL),
      (List<BrowsingHistoryItem>) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.sid);
    dest.writeValue(this.historyType);
    // writeValue writes the list element by element, so each BrowsingHistoryItem must be a type
    // Parcel can write or this call throws.
    dest.writeValue(this.deleteItems);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  static final class Builder extends BrowsingHistoryDeleteParam.Builder {
    private int sid;
    private HistoryType historyType;
    private List<BrowsingHistoryItem> deleteItems;
    /**
     * Bits 0 to 2 mark sid, historyType and deleteItems, in the order of propertyNames in build.
     */
    private final BitSet set$ = new BitSet();

    public BrowsingHistoryDeleteParam.Builder setSid(int sid) {
      this.sid = sid;
      set$.set(0);
      return this;
    }

    @Override
    public BrowsingHistoryDeleteParam.Builder setHistoryType(HistoryType historyType) {
      this.historyType = historyType;
      set$.set(1);
      return this;
    }

    @Override
    public BrowsingHistoryDeleteParam.Builder setDeleteItems(List<BrowsingHistoryItem> deleteItems) {
      this.deleteItems = deleteItems;
      set$.set(2);
      return this;
    }

    @Override
    public BrowsingHistoryDeleteParam build() {
      // For example, with only sid set, the message is "Missing required properties: historyType
      // deleteItems".
      if (set$.cardinality() < 3) {
        String[] propertyNames = {
            "sid",
            "historyType",
            "deleteItems",
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; ++i) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcelGson_BrowsingHistoryDeleteParam(
          this.sid,
          this.historyType,
          this.deleteItems);
    }
  }

}
