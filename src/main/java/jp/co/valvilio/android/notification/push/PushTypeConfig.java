/*
 * Describes a push-type configuration with a required title, description, push type and
 * FilterType, created through Builder and passed as a Parcelable. getEntry exposes the config as a
 * pair from push type to filter type, and the entry's value can be overridden without changing the
 * config itself.
 */
package jp.co.valvilio.android.notification.push;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.Map;

import jp.co.valvilio.api.rae.pnp.model.FilterType;

@AutoParcelGson
public abstract class PushTypeConfig implements Parcelable{
    public static Builder builder() {
        return new AutoParcelGson_PushTypeConfig.Builder();
    }

    /**
     * Starts a builder that already holds this config's four values, so a caller changes only what
     * differs and builds a new config.
     */
    public Builder toBuilder() {
        return new AutoParcelGson_PushTypeConfig.Builder(this);
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getPushType();

    public abstract FilterType getFilterType();

    /**
     * Each call returns a new entry with its own override slot. A setValue on one entry is seen
     * neither by other entries nor by getFilterType.
     */
    public Map.Entry<String, FilterType> getEntry() {
        return new Map.Entry<String, FilterType>() {
            private FilterType filterTypeOverride;

            @Override
            public String getKey() {
                return getPushTypeKey();
            }

            @Override
            public FilterType getValue() {
                return getFilterTypeValue();
            }

            @Override
            public FilterType setValue(FilterType value) {
                return setFilterTypeValue(value);
            }

            public String getPushTypeKey() {
                return PushTypeConfig.this.getPushType();
            }

            public FilterType getFilterTypeValue() {
                // Until the override holds a non-null value, this falls back to the config's
                // filter type, so setting null clears the override.
                return filterTypeOverride != null ? filterTypeOverride : PushTypeConfig.this.getFilterType();
            }

            public FilterType setFilterTypeValue(FilterType filterType) {
                // Reads the current value before replacing the override, so the first setValue
                // returns the config's own filter type.
                FilterType previous = getFilterTypeValue();
                filterTypeOverride = filterType;
                // Returns the previous value, as Map.Entry.setValue requires.
                return previous;
            }
        };
    }

    public interface Builder {
        Builder setTitle(String title);

        Builder setDescription(String description);

        Builder setPushType(String pushType);

        Builder setFilterType(FilterType filterType);

        PushTypeConfig build();
    }
}
