/*
 * Immutable implementation of CPCItemParam holding hits, an optional cpcId, a required keyword,
 * genreId, a required nested list of tag ids and a postage flag. equals and hashCode cover all six
 * with null-safe handling of cpcId, and the Parcelable methods write and read them in one fixed
 * order. The nested Builder must see five of the six setters called before build succeeds, and
 * cpcId may stay null.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;
import java.util.List;

final class AutoParcelGson_CPCItemParam extends CPCItemParam {
  /**
   * Android reads this static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<AutoParcelGson_CPCItemParam> CREATOR = new Parcelable.Creator<AutoParcelGson_CPCItemParam>() {
    @Override
    public AutoParcelGson_CPCItemParam createFromParcel(Parcel in) {
      return new AutoParcelGson_CPCItemParam(in);
    }

    @Override
    public AutoParcelGson_CPCItemParam[] newArray(int size) {
      return new AutoParcelGson_CPCItemParam[size];
    }
  };

  private static final ClassLoader CL = AutoParcelGson_CPCItemParam.class.getClassLoader();

  private final int hits;
  private final String cpcId;
  private final String keyword;
  private final long genreId;
  private final List<List<Integer>> tagIds;
  private final boolean postage;

  private AutoParcelGson_CPCItemParam(
      int hits,
      String cpcId,
      String keyword,
      long genreId,
      List<List<Integer>> tagIds,
      boolean postage) {
    this.hits = hits;
    this.cpcId = cpcId;
    // keyword and tagIds are checked here; cpcId is nullable, and hits, genreId and postage are
    // primitives.
    if (keyword == null) {
      throw new NullPointerException("Null keyword");
    }
    this.keyword = keyword;
    this.genreId = genreId;
    if (tagIds == null) {
      throw new NullPointerException("Null tagIds");
    }
    // Stored as given, not copied, inner lists included, so the caller's later changes show
    // through.
    this.tagIds = tagIds;
    this.postage = postage;
  }

  @Override
  public int hits() {
    return hits;
  }

  @Nullable
  @Override
  public String cpcId() {
    return cpcId;
  }

  @Override
  public String keyword() {
    return keyword;
  }

  @Override
  public long genreId() {
    return genreId;
  }

  @Override
  public List<List<Integer>> tagIds() {
    return tagIds;
  }

  @Override
  public boolean postage() {
    return postage;
  }

  @Override
  public String toString() {
    return "CPCItemParam{"
        + "hits=" + hits + ", "
        + "cpcId=" + cpcId + ", "
        + "keyword=" + keyword + ", "
        + "genreId=" + genreId + ", "
        + "tagIds=" + tagIds + ", "
        + "postage=" + postage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CPCItemParam) {
      CPCItemParam that = (CPCItemParam) o;
      return (this.hits == that.hits())
           && ((this.cpcId == null) ? (that.cpcId() == null) : this.cpcId.equals(that.cpcId()))
           && (this.keyword.equals(that.keyword()))
           && (this.genreId == that.genreId())
           && (this.tagIds.equals(that.tagIds()))
           && (this.postage == that.postage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= hits;
    h *= 1000003;
    h ^= (cpcId == null) ? 0 : cpcId.hashCode();
    h *= 1000003;
    h ^= keyword.hashCode();
    h *= 1000003;
    // The long genreId is folded high half into low half, and the compound XOR keeps the low 32
    // bits.
    h ^= (genreId >>> 32) ^ genreId;
    h *= 1000003;
    h ^= tagIds.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= postage ? 1231 : 1237;
    return h;
  }

  /**
   * Reads the six values in writeToParcel's order; hits, genreId and postage are unboxed from
   * Integer, Long and Boolean.
   */
  private AutoParcelGson_CPCItemParam(Parcel in) {
    this(
      ((Integer) in.readValue(CL)).intValue(),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      ((Long) in.readValue(CL)).longValue(),
      (List<List<Integer>>) in.readValue(CL),
      ((Boolean) in.readValue(CL)).booleanValue()
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.hits);
    dest.writeValue(this.cpcId);
    dest.writeValue(this.keyword);
    dest.writeValue(this.genreId);
    // Inner lists and their Integer elements are written recursively by writeValue.
    dest.writeValue(this.tagIds);
    dest.writeValue(this.postage);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  static final class Builder extends CPCItemParam.Builder {
    private int hits;
    private String cpcId;
    private String keyword;
    private long genreId;
    private List<List<Integer>> tagIds;
    private boolean postage;
    /**
     * Bits 0 to 4 mark hits, keyword, genreId, tagIds and postage; cpcId has no bit, so it is
     * optional in build.
     */
    private final BitSet set$ = new BitSet();

    @Override
    public CPCItemParam.Builder hits(int hits) {
      this.hits = hits;
      set$.set(0);
      return this;
    }

    @Override
    public CPCItemParam.Builder cpcId(String cpcId) {
      this.cpcId = cpcId;
      return this;
    }

    @Override
    public CPCItemParam.Builder keyword(String keyword) {
      this.keyword = keyword;
      set$.set(1);
      return this;
    }

    @Override
    public CPCItemParam.Builder genreId(long genreId) {
      this.genreId = genreId;
      set$.set(2);
      return this;
    }

    @Override
    public CPCItemParam.Builder tagIds(List<List<Integer>> tagIds) {
      this.tagIds = tagIds;
      set$.set(3);
      return this;
    }

    @Override
    public CPCItemParam.Builder postage(boolean postage) {
      // postage must be set even when false, because a default false without this call leaves bit
      // 4 clear and build fails.
      this.postage = postage;
      set$.set(4);
      return this;
    }

    @Override
    public CPCItemParam build() {
      // For example, if only cpcId and postage were set, the message is "Missing required
      // properties: hits keyword genreId tagIds".
      if (set$.cardinality() < 5) {
        String[] propertyNames = {
            "hits",
            "keyword",
            "genreId",
            "tagIds",
            "postage",
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 5; ++i) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcelGson_CPCItemParam(
          this.hits,
          this.cpcId,
          this.keyword,
          this.genreId,
          this.tagIds,
          this.postage);
    }
  }

}
