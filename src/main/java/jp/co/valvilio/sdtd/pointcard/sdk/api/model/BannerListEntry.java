package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * One banner: its type, image, description, details and link. Type 1 opens the link; other types
 * show the description. Implemented by {@link AutoParcelGson_BannerListEntry}.
 */
@AutoParcelGson
public abstract class BannerListEntry implements Parcelable {

    public abstract int getType();

    public abstract String getImage();

    public abstract String getDescription();

    public abstract String getDetails();

    public abstract String getUrl();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder type(int type);

        public abstract Builder image(String image);

        public abstract Builder description(String description);

        public abstract Builder details(String details);

        public abstract Builder url(String url);

        public abstract BannerListEntry build();
    }
}
