package jp.co.valvilio.api.rae.pnp.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import java.util.Map;

/**
 * Parcelable parameters for registering a device. All three fields are nullable, and options maps
 * string keys to string values only.
 */
@AutoParcelGson
public abstract class RegisterDeviceParam implements Parcelable {

    /**
     * Device name.
     *
     * @return The device name. (nullable)
     */
    @Nullable
    public abstract String getDeviceName();

    /**
     * Custom settings.
     *
     * @return The custom settings.
     */
    @Nullable
    public abstract Map<String, String> getOptions();

    /**
     * Previous device id. (nullable)
     *
     * @return The previous device id.
     */
    @Nullable
    public abstract String getPreviousDeviceId();

    public static Builder builder() {
        // Starts an empty builder. Any field that is not set stays null when build() runs.
        return new AutoParcelGson_RegisterDeviceParam.Builder();
    }

    public Builder edit() {
        // Seeds a builder with this instance's device name, options and previous device id.
        return new AutoParcelGson_RegisterDeviceParam.Builder(this);
    }

    /**
     * Each setter returns the builder, so calls can be chained before build().
     */
    public abstract static class Builder {
        /**
         * Set the device name.
         *
         * @param deviceName The device name.
         */
        public abstract Builder deviceName(@Nullable String deviceName);

        /**
         * Set the custom settings.
         *
         * @param options The custom settings.
         */
        public abstract Builder options(@Nullable Map<String, String> options);

        /**
         * Set the previous device id.
         *
         * @param prevDeviceId nullable The previous device id.
         */
        public abstract Builder previousDeviceId(@Nullable String prevDeviceId);

        /**
         * Build an instance of RegisterDeviceParam
         *
         * @return instance of RegisterDeviceParam
         */
        public abstract RegisterDeviceParam build();
    }
}
