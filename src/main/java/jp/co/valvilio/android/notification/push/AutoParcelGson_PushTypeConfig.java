/*
 * Holds a fixed push-type configuration of title, description, push type and FilterType, all of
 * them required, and carries it across Android Parcels. Values come in through the nested Builder,
 * which starts either empty or as a copy of an existing config. The Builder records each setter
 * call in a bit set and refuses to build until all four setters have been called. The private
 * constructor then rejects null for any field, and the Parcel constructor reads the fields back in
 * the order writeToParcel writes them.
 */
package jp.co.valvilio.android.notification.push;

import android.os.Parcel;

import java.util.BitSet;

import jp.co.valvilio.api.rae.pnp.model.FilterType;

final class AutoParcelGson_PushTypeConfig extends PushTypeConfig {
    private final String title;
    private final String description;
    private final String pushType;
    private final FilterType filterType;

    private AutoParcelGson_PushTypeConfig(
        String title,
        String description,
        String pushType,
        FilterType filterType) {
        // Every field is required, so a null from the builder or from a parcel stops construction
        // here with a NullPointerException naming the field.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (pushType == null) {
            throw new NullPointerException("Null pushType");
        }
        this.pushType = pushType;
        if (filterType == null) {
            throw new NullPointerException("Null filterType");
        }
        this.filterType = filterType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getPushType() {
        return pushType;
    }

    @Override
    public FilterType getFilterType() {
        return filterType;
    }

    @Override
    public String toString() {
        return "PushTypeConfig{"
            + "title=" + title
            + ", description=" + description
            + ", pushType=" + pushType
            + ", filterType=" + filterType
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PushTypeConfig) {
            PushTypeConfig that = (PushTypeConfig) o;
            // All fields are non-null by construction, so equals is called on them directly. The
            // other object is read through its getters, so any PushTypeConfig with matching values
            // is equal.
            return (this.title.equals(that.getTitle()))
                && (this.description.equals(that.getDescription()))
                && (this.pushType.equals(that.getPushType()))
                && (this.filterType.equals(that.getFilterType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the four fields in a fixed order: each step multiplies the running value by
        // 1000003 and then XORs in the next field's hash.
        int h = 1;
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        h ^= this.pushType.hashCode();
        h *= 1000003;
        h ^= this.filterType.hashCode();
        return h;
    }

    /**
     * The reading order must match writeToParcel. A null value read here reaches the checks in the
     * main constructor and throws there.
     */
    private AutoParcelGson_PushTypeConfig(Parcel in) {
        this(
            (String) in.readValue(classLoader),
            (String) in.readValue(classLoader),
            (String) in.readValue(classLoader),
            (FilterType) in.readValue(classLoader)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(pushType);
        dest.writeValue(filterType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Bits 0 to 3 record calls to setTitle, setDescription, setPushType and setFilterType, in that
     * order.
     */
    static final class Builder implements PushTypeConfig.Builder {
        private String title;
        private String description;
        private String pushType;
        private FilterType filterType;
        private final BitSet setFieldBits = new BitSet();

        Builder() {

        }

        /**
         * Copies through the setters, so all four bits are set and build succeeds right away; the
         * caller can then change single fields before building.
         */
        Builder(PushTypeConfig source) {
            setTitle(source.getTitle());
            setDescription(source.getDescription());
            setPushType(source.getPushType());
            setFilterType(source.getFilterType());
        }

        @Override
        public PushTypeConfig.Builder setTitle(String title) {
            this.title = title;
            setFieldBits.set(0);
            return this;
        }

        @Override
        public PushTypeConfig.Builder setDescription(String description) {
            this.description = description;
            setFieldBits.set(1);
            return this;
        }

        @Override
        public PushTypeConfig.Builder setPushType(String pushType) {
            this.pushType = pushType;
            setFieldBits.set(2);
            return this;
        }

        @Override
        public PushTypeConfig.Builder setFilterType(FilterType filterType) {
            this.filterType = filterType;
            setFieldBits.set(3);
            return this;
        }

        @Override
        public PushTypeConfig build() {
            // Any clear bit means that setter was never called. For example, with only title and
            // pushType set, the message is "Missing required properties: description filterType".
            if (setFieldBits.cardinality() < 4) {
                String[] fieldNames = new String[] {
                    "title",
                    "description",
                    "pushType",
                    "filterType"
                };
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < fieldNames.length; i++) {
                    if (!setFieldBits.get(i)) {
                        builder.append(' ').append(fieldNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcelGson_PushTypeConfig(
                this.title,
                this.description,
                this.pushType,
                this.filterType);
        }
    }

    /**
     * Android uses this to recreate configs from a Parcel; each createFromParcel call builds a new
     * instance through the validating constructor.
     */
    public static final Creator<AutoParcelGson_PushTypeConfig> CREATOR
        = new Creator<AutoParcelGson_PushTypeConfig>() {
            @Override
            public AutoParcelGson_PushTypeConfig createFromParcel(Parcel in) {
                return new AutoParcelGson_PushTypeConfig(in);
            }

            @Override
            public AutoParcelGson_PushTypeConfig[] newArray(int size) {
                return new AutoParcelGson_PushTypeConfig[size];
            }
        };

    /**
     * This loader is read only while unparcelling, after all static fields are set.
     */
    private static final ClassLoader classLoader = AutoParcelGson_PushTypeConfig.class.getClassLoader();
}
