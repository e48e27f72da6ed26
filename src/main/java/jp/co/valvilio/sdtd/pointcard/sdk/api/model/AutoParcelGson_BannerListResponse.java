/*
 * Immutable value implementation of BannerListResponse that wraps one nullable list of
 * BannerListEntry, with null-aware equality, hashing and Parcel support. The nested Builder
 * assigns the list directly and requires nothing. CREATOR rebuilds an instance from the single
 * value that writeToParcel stores.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.BitSet;
import java.util.List;

final class AutoParcelGson_BannerListResponse extends BannerListResponse {
  private static final ClassLoader CL = AutoParcelGson_BannerListResponse.class.getClassLoader();

  private final List<BannerListEntry> data;

  @Nullable
  @Override public List<BannerListEntry> getData() {
    return data;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof BannerListResponse) {
      BannerListResponse that = (BannerListResponse) o;
      // Equal when both lists are null, or when List.equals holds, which compares entries in
      // order.
      return ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()));
    }

    return false;
  }

  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null list contributes 0, so a response with no data hashes to 1000003.
    h$ ^= (data == null) ? 0 : data.hashCode();
    return h$;
  }

  @Override public String toString() {
    return "BannerListResponse{"
         + "data=" + data
        + "}";
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    // The list is stored as a generic value; the parcel constructor reads it back with CL and
    // casts it to a list of entries.
    parcel.writeValue(data);
  }

  public static final Parcelable.Creator<AutoParcelGson_BannerListResponse> CREATOR
      = new Parcelable.Creator<AutoParcelGson_BannerListResponse>() {
    @Override
    public AutoParcelGson_BannerListResponse createFromParcel(Parcel parcel) {
      return new AutoParcelGson_BannerListResponse(parcel);
    }

    @Override
    public AutoParcelGson_BannerListResponse[] newArray(int size) {
      return new AutoParcelGson_BannerListResponse[size];
    }
  };

  private AutoParcelGson_BannerListResponse(List<BannerListEntry> data) {
    this.data = data;
  }

  private AutoParcelGson_BannerListResponse(Parcel parcel) {
    this((List<BannerListEntry>) parcel.readValue(CL));
  }

  public static final class Builder extends BannerListResponse.Builder {
    private List<BannerListEntry> data;
    private final BitSet set$ = new BitSet();

    public Builder() {
    }

    public Builder(BannerListResponse source) {
      this.data(source.getData());
    }

    @Override
    public BannerListResponse.Builder data(@Nullable List<BannerListEntry> data) {
      // No bit is set because data is optional; a null list is accepted and kept.
      this.data = data;
      return this;
    }

    @Override
    public BannerListResponse build() {
      if (set$.cardinality() < 0) {
        String[] propertyNames = {
          };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 0; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcelGson_BannerListResponse(
          this.data);
    }
  }

}
