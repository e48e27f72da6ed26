package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import java.util.List;

/**
 * The banners shown on the barcode screen. Implemented by
 * {@link AutoParcelGson_BannerListResponse}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class BannerListResponse implements Parcelable {

    @Nullable
    public abstract List<BannerListEntry> getData();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder data(@Nullable List<BannerListEntry> data);

        public abstract BannerListResponse build();
    }
}
