/*
 * Holds four nullable gallery image values (original URL, preferred URL, thumbnail URL and an
 * Integer size) as an immutable object that can be compared by value and passed through an Android
 * Parcel. Instances come from the public constructor or from CREATOR, which reads a Parcel through
 * the private constructor. writeToParcel and the Parcel constructor must keep the same field
 * order, because the Parcel stores the values by position and not by name.
 */
package jp.co.valvilio.ichiba.views;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

public final class AutoParcelGson_GalleryImageView_GalleryImageInfo extends GalleryImageView.GalleryImageInfo {

    private final String originalImageUrl;
    private final String preferredImageUrl;
    private final String thumbnailUrl;
    private final Integer size;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The check accepts any GalleryImageInfo and reads the other side through its getters, so
        // two different implementations with equal fields compare equal; two null fields also
        // count as equal.
        if (object instanceof GalleryImageView.GalleryImageInfo) {
            GalleryImageView.GalleryImageInfo that = (GalleryImageView.GalleryImageInfo) object;
            return (this.originalImageUrl == null ? that.getOriginalImageUrl() == null : this.originalImageUrl.equals(that.getOriginalImageUrl()))
                 && (this.preferredImageUrl == null ? that.getPreferredImageUrl() == null : this.preferredImageUrl.equals(that.getPreferredImageUrl()))
                 && (this.thumbnailUrl == null ? that.getThumbnailUrl() == null : this.thumbnailUrl.equals(that.getThumbnailUrl()))
                 && (this.size == null ? that.getSize() == null : this.size.equals(that.getSize()));
        }
        return false;
    }

    @Override
    @Nullable
    public String getOriginalImageUrl() {
        return originalImageUrl;
    }

    @Override
    @Nullable
    public String getPreferredImageUrl() {
        return preferredImageUrl;
    }

    @Override
    @Nullable
    public Integer getSize() {
        return size;
    }

    @Override
    @Nullable
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public int hashCode() {
        // Each field's hash is XORed in after a multiply by 1000003, and a null field adds 0; with
        // all four fields null the result is 1 multiplied by 1000003 four times, wrapping in int
        // arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= (originalImageUrl == null) ? 0 : this.originalImageUrl.hashCode();
        h *= 1000003;
        h ^= (preferredImageUrl == null) ? 0 : this.preferredImageUrl.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : this.thumbnailUrl.hashCode();
        h *= 1000003;
        h ^= (size == null) ? 0 : this.size.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "GalleryImageInfo{"
                + "originalImageUrl=" + originalImageUrl
                + ", preferredImageUrl=" + preferredImageUrl
                + ", thumbnailUrl=" + thumbnailUrl
                + ", size=" + size
                + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeValue writes a type tag before each value, so nulls and the boxed Integer
        // survive the round trip; the order here must match the reads in the Parcel constructor.
        dest.writeValue(originalImageUrl);
        dest.writeValue(preferredImageUrl);
        dest.writeValue(thumbnailUrl);
        dest.writeValue(size);
    }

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

    /**
     * The class loader passed to readValue when rebuilding an instance from a Parcel.
     */
    private static final ClassLoader CL = AutoParcelGson_GalleryImageView_GalleryImageInfo.class.getClassLoader();

    public AutoParcelGson_GalleryImageView_GalleryImageInfo(
            String originalImageUrl,
            String preferredImageUrl,
            String thumbnailUrl,
            Integer size) {
        this.originalImageUrl = originalImageUrl;
        this.preferredImageUrl = preferredImageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.size = size;
    }

    private AutoParcelGson_GalleryImageView_GalleryImageInfo(Parcel in) {
        // The reads follow the write order (original, preferred, thumbnail, size); each cast only
        // works if writeToParcel keeps that sequence.
        this((String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (Integer) in.readValue(CL));
    }

}
