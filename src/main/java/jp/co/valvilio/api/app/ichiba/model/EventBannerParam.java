/*
 * Immutable request parameter carrying a single BannerType, built through an AutoParcelGson
 * builder. builder() presets nothing, so the banner type comes only from setBannerType.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.api.app.ichiba.model.type.BannerType;

@SuppressWarnings("SpellCheckingInspection")
@AutoParcelGson
public abstract class EventBannerParam implements Parcelable {

    public static Builder builder() {
        return new AutoParcelGson_EventBannerParam.Builder();
    }

    public abstract BannerType bannerType();

    public static abstract class Builder {

        public abstract Builder setBannerType(BannerType type);

        public abstract EventBannerParam build();
    }
}
