/*
 * Immutable implementation of BrowsingHistoryListParam holding sid, page, genreId, sort, an
 * optional browsingDate and itemType. The constructor rejects a null sort or itemType, equals and
 * hashCode treat a null date as a value of its own, and the Parcelable methods write and read the
 * six fields in one fixed order. The nested Builder requires five of the fields to be set before
 * build and leaves browsingDate null unless given.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;
import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.type.BrowsingHistoryItemType;
import jp.co.valvilio.api.app.ichiba.model.type.BrowsingHistorySortType;

final class AutoParcelGson_BrowsingHistoryListParam extends BrowsingHistoryListParam {
  /**
   * Android reads this static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<AutoParcelGson_BrowsingHistoryListParam> CREATOR = new Parcelable.Creator<AutoParcelGson_BrowsingHistoryListParam>() {
    @Override
    public AutoParcelGson_BrowsingHistoryListParam createFromParcel(Parcel in) {
      return new AutoParcelGson_BrowsingHistoryListParam(in);
    }

    @Override
    public AutoParcelGson_BrowsingHistoryListParam[] newArray(int size) {
      return new AutoParcelGson_BrowsingHistoryListParam[size];
    }
  };

  private static final ClassLoader CL = AutoParcelGson_BrowsingHistoryListParam.class.getClassLoader();

  private final int sid;
  private final int page;
  private final int genreId;
  private final BrowsingHistorySortType sort;
  /**
   * Nullable; a Date is mutable and stored as given, so changes to the caller's Date change this
   * value too.
   */
  private final Date browsingDate;
  private final BrowsingHistoryItemType itemType;

  private AutoParcelGson_BrowsingHistoryListParam(
      int sid,
      int page,
      int genreId,
      BrowsingHistorySortType sort,
      Date browsingDate,
      BrowsingHistoryItemType itemType) {
    this.sid = sid;
    this.page = page;
    this.genreId = genreId;
    if (sort == null) {
      throw new NullPointerException("Null sort");
    }
    this.sort = sort;
    // No null check here, unlike sort and itemType.
    this.browsingDate = browsingDate;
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
  public int page() {
    return page;
  }

  @Override
  public int genreId() {
    return genreId;
  }

  @Override
  public BrowsingHistorySortType sort() {
    return sort;
  }

  @Nullable
  @Override
  public Date browsingDate() {
    return browsingDate;
  }

  @Override
  public BrowsingHistoryItemType itemType() {
    return itemType;
  }

  @Override
  public String toString() {
    return "BrowsingHistoryListParam{"
        + "sid=" + sid + ", "
        + "page=" + page + ", "
        + "genreId=" + genreId + ", "
        + "sort=" + sort + ", "
        + "browsingDate=" + browsingDate + ", "
        + "itemType=" + itemType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrowsingHistoryListParam) {
      BrowsingHistoryListParam that = (BrowsingHistoryListParam) o;
      return (this.sid == that.sid())
           && (this.page == that.page())
           && (this.genreId == that.genreId())
           && (this.sort.equals(that.sort()))
           && ((this.browsingDate == null) ? (that.browsingDate() == null) : this.browsingDate.equals(that.browsingDate()))
           && (this.itemType.equals(that.itemType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= sid;
    h *= 1000003;
    h ^= page;
    h *= 1000003;
    h ^= genreId;
    h *= 1000003;
    h ^= sort.hashCode();
    h *= 1000003;
    // A null date contributes 0 to the hash, matching the null case in equals.
    h ^= (browsingDate == null) ? 0 : browsingDate.hashCode();
    h *= 1000003;
    h ^= itemType.hashCode();
    return h;
  }

  private AutoParcelGson_BrowsingHistoryListParam(Parcel in) {
    // The three int fields come back as Integer and are unboxed; a null date was written as null
    // and reads back as null.
    this(
      ((Integer) in.readValue(CL)).intValue(),
      ((Integer) in.readValue(CL)).intValue(),
      ((Integer) in.readValue(CL)).intValue(),
      (BrowsingHistorySortType) in.readValue(CL),
      (Date) in.readValue(CL),
      (BrowsingHistoryItemType) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The reading constructor depends on this order and these types, so change both together.
    dest.writeValue(this.sid);
    dest.writeValue(this.page);
    dest.writeValue(this.genreId);
    dest.writeValue(this.sort);
    dest.writeValue(this.browsingDate);
    dest.writeValue(this.itemType);
  }

  @Override
  public int describeContents() {
    // Zero, because no file descriptors are written.
    return 0;
  }

  static final class Builder extends BrowsingHistoryListParam.Builder {
    private int sid;
    private int page;
    private int genreId;
    private BrowsingHistorySortType sort;
    private Date browsingDate;
    private BrowsingHistoryItemType itemType;
    /**
     * Bits 0 to 4 mark sid, page, genreId, sort and itemType; browsingDate has no bit, so itemType
     * uses bit 4 though it comes after the date.
     */
    private final BitSet set$ = new BitSet();

    @Override
    public BrowsingHistoryListParam.Builder sid(int sid) {
      this.sid = sid;
      set$.set(0);
      return this;
    }

    @Override
    public BrowsingHistoryListParam.Builder page(int page) {
      this.page = page;
      set$.set(1);
      return this;
    }

    @Override
    public BrowsingHistoryListParam.Builder genreId(int genreId) {
      this.genreId = genreId;
      set$.set(2);
      return this;
    }

    @Override
    public BrowsingHistoryListParam.Builder sort(BrowsingHistorySortType sort) {
      this.sort = sort;
      // Marking the bit does not check for null; a null sort passes build and then fails in the
      // constructor with NullPointerException.
      set$.set(3);
      return this;
    }

    @Override
    public BrowsingHistoryListParam.Builder browsingDate(Date browsingDate) {
      // Sets no bit, because the date is optional and build accepts it unset or null.
      this.browsingDate = browsingDate;
      return this;
    }

    @Override
    public BrowsingHistoryListParam.Builder itemType(BrowsingHistoryItemType itemType) {
      this.itemType = itemType;
      set$.set(4);
      return this;
    }

    @Override
    public BrowsingHistoryListParam build() {
      // For example, with sid, page and genreId set but sort and itemType not, cardinality is 3
      // and the message is "Missing required properties: sort itemType".
      if (set$.cardinality() < 5) {
        String[] propertyNames = {
            "sid",
            "page",
            "genreId",
            "sort",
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
      return new AutoParcelGson_BrowsingHistoryListParam(
          this.sid,
          this.page,
          this.genreId,
          this.sort,
          this.browsingDate,
          this.itemType);
    }
  }

}
