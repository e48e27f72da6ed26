/*
 * Defines the public shape of a notification measurement-point record: five getters, of which
 * getAppEffectClickPointEnum and getClickPointParam are expected to be non-null, and an abstract
 * Builder that the concrete holder implements.
 */
package jp.co.valvilio.android.notification.manager;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;

@AutoParcelGson
public abstract class NotificationMeasurementPointHolder implements Parcelable {

    /**
     * Each call returns a new, empty builder, so values set on one builder never leak into
     * another.
     */
    public static Builder builder() {
        return new AutoParcelGson_NotificationMeasurementPointHolder.Builder();
    }

    @Nullable
    public abstract AppEffectPointEnum getAppEffectPointEnum();

    public abstract AppEffectClickPointEnum getAppEffectClickPointEnum();

    public abstract String getClickPointParam();

    @Nullable
    public abstract String getUrl();

    @Nullable
    public abstract String getEventParam();

    /**
     * Setters return the builder so calls can be chained. build throws IllegalStateException if
     * the click-point enum or the click-point parameter was never set.
     */
    public abstract static class Builder {

        public abstract NotificationMeasurementPointHolder.Builder setAppEffectPointEnum(AppEffectPointEnum appEffectPointEnum);

        public abstract NotificationMeasurementPointHolder.Builder setAppEffectClickPointEnum(AppEffectClickPointEnum appEffectClickPointEnum);

        public abstract NotificationMeasurementPointHolder.Builder setClickPointParam(String clickPointParam);

        public abstract NotificationMeasurementPointHolder.Builder setUrl(String url);

        public abstract NotificationMeasurementPointHolder.Builder setEventParam(String eventParam);

        public abstract NotificationMeasurementPointHolder build();
    }
}
