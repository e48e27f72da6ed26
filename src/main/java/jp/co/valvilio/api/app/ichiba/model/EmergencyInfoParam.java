/*
 * Request parameter holding only a device type. builder() returns an AutoParcelGson builder
 * already set to "android", so build() can be called at once, or setDeviceType can override the
 * value first.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class EmergencyInfoParam implements Parcelable {

    public static Builder builder() {
        return new AutoParcelGson_EmergencyInfoParam.Builder().setDeviceType("android");
    }

    public abstract String deviceType();

    public static abstract class Builder {

        public abstract Builder setDeviceType(String deviceType);

        public abstract EmergencyInfoParam build();

    }

}
