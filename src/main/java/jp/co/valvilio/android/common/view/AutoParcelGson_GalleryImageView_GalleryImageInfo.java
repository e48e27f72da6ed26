/*
 * Holds a gallery image's three URLs as an immutable value that can travel through a Parcel.
 * Fields are written and read in one fixed order, so writeToParcel and the Parcel constructor must
 * stay in step. The getters map fields this way: getOriginalUrl returns originalImageUrl,
 * getThumbnailUrl returns preferredImageUrl, and getPreviewUrl returns thumbnailUrl. equals and
 * writeToParcel go through the getters, so they follow the same mapping.
 */
package jp.co.valvilio.android.common.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcelGson_GalleryImageView_GalleryImageInfo extends GalleryImageView.GalleryImageInfo {
  /**
   * Parcel looks up this public static CREATOR to rebuild instances and arrays of this type.
   */
  public static final Parcelable.Creator<AutoParcelGson_GalleryImageView_GalleryImageInfo> CREATOR
      = new Parcelable.Creator<AutoParcelGson_GalleryImageView_GalleryImageInfo>() {
          @Override
          public AutoParcelGson_GalleryImageView_GalleryImageInfo createFromParcel(Parcel in) {
            return new AutoParcelGson_GalleryImageView_GalleryImageInfo(in);
          }
          @Override
          public AutoParcelGson_GalleryImageView_GalleryImageInfo[] newArray(int size) {
            return new AutoParcelGson_GalleryImageView_GalleryImageInfo[size];
          }
  };

  private static final ClassLoader CL = AutoParcelGson_GalleryImageView_GalleryImageInfo.class.getClassLoader();

  /**
   * Any of the three URLs may be null; equals, hashCode and parceling all handle null.
   */
  private final String originalImageUrl;
  private final String preferredImageUrl;
  private final String thumbnailUrl;

  AutoParcelGson_GalleryImageView_GalleryImageInfo(String originalImageUrl, String preferredImageUrl, String thumbnailUrl) {
    this.originalImageUrl = originalImageUrl;
    this.preferredImageUrl = preferredImageUrl;
    this.thumbnailUrl = thumbnailUrl;
  }

  @Override
  @Nullable
  public String getOriginalUrl() {
    return originalImageUrl;
  }

  @Override
  @Nullable
  public String getThumbnailUrl() {
    return preferredImageUrl;
  }

  @Override
  @Nullable
  public String getPreviewUrl() {
    return thumbnailUrl;
  }

  @Override
  public String toString() {
    return "GalleryImageInfo{originalImageUrl=" + originalImageUrl + ", preferredImageUrl=" + preferredImageUrl
        + ", thumbnailUrl=" + thumbnailUrl + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any GalleryImageInfo through its getters, so an instance of another
    // subclass with equal getter results counts as equal.
    if (o instanceof GalleryImageView.GalleryImageInfo) {
      GalleryImageView.GalleryImageInfo that = (GalleryImageView.GalleryImageInfo) o;
      return (originalImageUrl == null ? that.getOriginalUrl() == null : originalImageUrl.equals(that.getOriginalUrl()))
          && (preferredImageUrl == null ? that.getThumbnailUrl() == null : preferredImageUrl.equals(that.getThumbnailUrl()))
          && (thumbnailUrl == null ? that.getPreviewUrl() == null : thumbnailUrl.equals(that.getPreviewUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Example: with all three URLs null, h = 1 * 1000003 * 1000003 * 1000003, with int overflow
    // wrapping at each step.
    h *= 1000003;
    h ^= (originalImageUrl == null) ? 0 : originalImageUrl.hashCode();
    h *= 1000003;
    h ^= (preferredImageUrl == null) ? 0 : preferredImageUrl.hashCode();
    h *= 1000003;
    h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
    return h;
  }

  private AutoParcelGson_GalleryImageView_GalleryImageInfo(Parcel in) {
    // readValue returns null where writeValue wrote null, so null URLs survive the round trip.
    this(
    (String) in.readValue(CL),
    (String) in.readValue(CL),
    (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes original, then getThumbnailUrl, then getPreviewUrl, which is originalImageUrl,
    // preferredImageUrl and thumbnailUrl in field order. That matches the constructor's read
    // order, so each field lands back in place.
    dest.writeValue(getOriginalUrl());
    dest.writeValue(getThumbnailUrl());
    dest.writeValue(getPreviewUrl());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
