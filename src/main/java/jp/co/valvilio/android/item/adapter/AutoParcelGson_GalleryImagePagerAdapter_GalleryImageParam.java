/*
 * Holds one gallery page's settings as an immutable value: a nullable image URL and two flags.
 * Equality, hash and text form all use the three values, so two params with the same URL and flags
 * compare equal.
 */
package jp.co.valvilio.android.item.adapter;

import android.support.annotation.Nullable;

final class AutoParcelGson_GalleryImagePagerAdapter_GalleryImageParam extends GalleryImagePagerAdapter.GalleryImageParam {
  private final String imageUrl;

  private final boolean resizeOk;

  private final boolean showThumbnail;

  AutoParcelGson_GalleryImagePagerAdapter_GalleryImageParam(
      String imageUrl,
      boolean resizeOk,
      boolean showThumbnail) {
    this.imageUrl = imageUrl;
    this.resizeOk = resizeOk;
    this.showThumbnail = showThumbnail;
  }

  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public boolean isResizeOk() {
    return resizeOk;
  }

  @Override
  public boolean isShowThumbnail() {
    return showThumbnail;
  }

  @Override
  public String toString() {
    return "GalleryImageParam{"
        + "imageUrl=" + imageUrl + ", "
        + "resizeOk=" + resizeOk + ", "
        + "showThumbnail=" + showThumbnail
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GalleryImagePagerAdapter.GalleryImageParam) {
      GalleryImagePagerAdapter.GalleryImageParam that = (GalleryImagePagerAdapter.GalleryImageParam) o;
      // A null URL matches only a null URL; otherwise String.equals compares the text, so no
      // method is ever called on a null field.
      return ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()))
           && (this.resizeOk == that.isResizeOk())
           && (this.showThumbnail == that.isShowThumbnail());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is XORed in and the running value is multiplied by 1000003; true adds 1231, false
    // adds 1237, and a null URL adds 0.
    int h = 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= resizeOk ? 1231 : 1237;
    h *= 1000003;
    h ^= showThumbnail ? 1231 : 1237;
    return h;
  }

}
