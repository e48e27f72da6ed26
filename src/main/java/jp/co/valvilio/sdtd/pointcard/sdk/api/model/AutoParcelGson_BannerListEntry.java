/*
 * Immutable value implementation of BannerListEntry that holds one int and four non-null strings,
 * with field-by-field equality, hashing and Parcel round-tripping. Both constructors are private,
 * so instances come only from the nested Builder or from CREATOR. The Builder tracks which of the
 * five properties were set. CREATOR reads the values back in the order writeToParcel wrote them.
 * The main constructor rejects a null string, so equals, hashCode and toString call methods on
 * every field without null checks.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcelGson_BannerListEntry extends BannerListEntry {
  private static final ClassLoader CL = AutoParcelGson_BannerListEntry.class.getClassLoader();

  private final int type;
  private final String image;
  private final String description;
  private final String details;
  private final String url;

  @Override public int getType() {
    return type;
  }

  @Override public String getImage() {
    return image;
  }

  @Override public String getDescription() {
    return description;
  }

  @Override public String getDetails() {
    return details;
  }

  @Override public String getUrl() {
    return url;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    // Compares against any BannerListEntry through its getters, so this instance equals another
    // implementation of the type when all five values match.
    if (o instanceof BannerListEntry) {
      BannerListEntry that = (BannerListEntry) o;
      return ((this.type == that.getType()))
           && (this.image.equals(that.getImage()))
           && (this.description.equals(that.getDescription()))
           && (this.details.equals(that.getDetails()))
           && (this.url.equals(that.getUrl()));
    }

    return false;
  }

  /**
   * Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
   * value: type as itself, strings by their hashCode. Equal entries therefore give equal hashes.
   */
  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= image.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= details.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

  @Override public String toString() {
    return "BannerListEntry{"
         + "type=" + type + ", "
         + "image=" + image + ", "
         + "description=" + description + ", "
         + "details=" + details + ", "
         + "url=" + url
        + "}";
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The parcel constructor reads values in exactly this order, so reordering either side would
   * swap fields.
   */
  @Override public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeValue(type);
    parcel.writeValue(image);
    parcel.writeValue(description);
    parcel.writeValue(details);
    parcel.writeValue(url);
  }

  public static final Parcelable.Creator<AutoParcelGson_BannerListEntry> CREATOR
      = new Parcelable.Creator<AutoParcelGson_BannerListEntry>() {
    @Override
    public AutoParcelGson_BannerListEntry createFromParcel(Parcel parcel) {
      return new AutoParcelGson_BannerListEntry(parcel);
    }

    @Override
    public AutoParcelGson_BannerListEntry[] newArray(int size) {
      return new AutoParcelGson_BannerListEntry[size];
    }
  };

  private AutoParcelGson_BannerListEntry(
      int type,
      String image,
      String description,
      String details,
      String url) {
    this.type = type;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (details == null) {
      throw new NullPointerException("Null details");
    }
    this.details = details;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  /**
   * Goes through the main constructor, so a null string read from the parcel throws
   * NullPointerException just as it would from the builder.
   */
  private AutoParcelGson_BannerListEntry(Parcel parcel) {
    this(
        (Integer) parcel.readValue(CL),
        (String) parcel.readValue(CL),
        (String) parcel.readValue(CL),
        (String) parcel.readValue(CL),
        (String) parcel.readValue(CL));
  }

  public static final class Builder extends BannerListEntry.Builder {
    private int type;
    private String image;
    private String description;
    private String details;
    private String url;
    /**
     * Bit i marks the i-th property in declaration order as set, so build can tell a type
     * explicitly set to 0 from one never given.
     */
    private final BitSet set$ = new BitSet();

    public Builder() {
    }

    /**
     * Copies all five properties and sets all five bits, so build on an unchanged copy succeeds.
     */
    public Builder(BannerListEntry source) {
      this.type(source.getType());
      this.image(source.getImage());
      this.description(source.getDescription());
      this.details(source.getDetails());
      this.url(source.getUrl());
    }

    @Override
    public BannerListEntry.Builder type(int type) {
      this.type = type;
      set$.set(0);
      return this;
    }

    @Override
    public BannerListEntry.Builder image(String image) {
      this.image = image;
      set$.set(1);
      return this;
    }

    @Override
    public BannerListEntry.Builder description(String description) {
      this.description = description;
      set$.set(2);
      return this;
    }

    @Override
    public BannerListEntry.Builder details(String details) {
      this.details = details;
      set$.set(3);
      return this;
    }

    @Override
    public BannerListEntry.Builder url(String url) {
      this.url = url;
      set$.set(4);
      return this;
    }

    @Override
    public BannerListEntry build() {
      // If fewer than five bits are set, the loop names each unset property. For example, setting
      // only type and url fails with "Missing required properties: image description details". A
      // property set to null passes this check and is rejected by the constructor instead.
      if (set$.cardinality() < 5) {
        String[] propertyNames = {
            "type",
            "image",
            "description",
            "details",
            "url",
          };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 5; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcelGson_BannerListEntry(
          this.type,
          this.image,
          this.description,
          this.details,
          this.url);
    }
  }

}
