/*
 * Immutable request values holding four strings. AutoParcelGson generates the implementation as
 * AutoParcelGson_CampaignListParam.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class CampaignListParam implements Parcelable {

    public abstract String channelType();

    public abstract String sourceId();

    public abstract String deviceType();

    public abstract String templateName();


    /**
     * All four values are preset, so build() succeeds without any further calls. A caller can
     * override any of them before building, because a later setter call replaces the preset.
     */
    public static Builder builder() {
        return new AutoParcelGson_CampaignListParam.Builder()
                .deviceType("3")
                .sourceId("spaa")
                .channelType("web")
                .templateName("sp_app_and");
    }

    @AutoParcelGson.Builder
    public static abstract class Builder {


        public abstract Builder sourceId(String val);

        public abstract Builder deviceType(String val);

        public abstract Builder channelType(String val);

        public abstract Builder templateName(String val);

        public abstract CampaignListParam build();

    }
}
