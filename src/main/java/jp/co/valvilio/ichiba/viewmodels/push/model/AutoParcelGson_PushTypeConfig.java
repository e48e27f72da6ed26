/*
 * Implements PushTypeConfig as an immutable value with a title, description, push type and filter
 * type, all required to be non-null. Instances come from the nested Builder, which records which
 * setters were called and refuses to build until all four were, or from a parcel through CREATOR.
 * The four values are written to and read from a parcel in one fixed order that both sides must
 * keep. equals, hashCode and toString all cover the same four fields.
 */
package jp.co.valvilio.ichiba.viewmodels.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

import jp.co.valvilio.api.rae.pnp.model.FilterType;

import org.jetbrains.annotations.NotNull;

public final class AutoParcelGson_PushTypeConfig extends PushTypeConfig {
    private static final ClassLoader CLASS_LOADER = AutoParcelGson_PushTypeConfig.class.getClassLoader();
    /**
     * Android uses this to rebuild instances from a parcel and to size arrays of them.
     */
    public static final Parcelable.Creator<AutoParcelGson_PushTypeConfig> CREATOR = new Parcelable.Creator<AutoParcelGson_PushTypeConfig>() {
        @Override
        public AutoParcelGson_PushTypeConfig createFromParcel(Parcel in) {
            return new AutoParcelGson_PushTypeConfig(in);
        }
        @Override
        public AutoParcelGson_PushTypeConfig[] newArray(int size) {
            return new AutoParcelGson_PushTypeConfig[size];
        }
    };
    private final String title;
    private final String description;
    private final String pushType;
    private final FilterType filterType;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PushTypeConfig and compares field by field through its getters; the fields
        // on this side are never null, so these calls cannot fail here.
        if (o instanceof PushTypeConfig) {
            PushTypeConfig that = (PushTypeConfig) o;
            return (this.title.equals(that.getTitle()))
                    && (this.description.equals(that.getDescription()))
                    && (this.pushType.equals(that.getPushType()))
                    && (this.filterType.equals(that.getFilterType()));
        }
        return false;
    }

    @NotNull
    @Override
    public String getTitle() {
        return title;
    }

    @NotNull
    @Override
    public String getDescription() {
        return description;
    }

    @NotNull
    @Override
    public String getPushType() {
        return pushType;
    }

    @NotNull
    @Override
    public FilterType getFilterType() {
        return filterType;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field hash, so the result depends
        // on field order; int overflow just wraps.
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

    @Override
    public int describeContents() {
        return 0;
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(pushType);
        // writeValue throws if it cannot marshal a value, so the filter type must be a kind of
        // object Parcel supports.
        dest.writeValue(filterType);
    }

    /**
     * Checks each value in declaration order, so the null reported is the first of title,
     * description, push type and filter type that is null.
     */
    private AutoParcelGson_PushTypeConfig(
            String title,
            String description,
            String pushType,
            FilterType filterType) {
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

    private AutoParcelGson_PushTypeConfig(Parcel in) {
        // Reads in the same order writeToParcel wrote; any mismatch would cast the wrong value and
        // fail.
        this((String) in.readValue(CLASS_LOADER),
                (String) in.readValue(CLASS_LOADER),
                (String) in.readValue(CLASS_LOADER),
                (FilterType) in.readValue(CLASS_LOADER));
    }

    public static final class Builder implements PushTypeConfig.Builder {
        /**
         * Bit i is set once property i is given: 0 title, 1 description, 2 push type, 3 filter
         * type. Setting a property to null still sets its bit.
         */
        private final BitSet set$ = new BitSet();
        private String title;
        private String description;
        private String pushType;
        private FilterType filterType;

        public Builder() {
        }

        /**
         * Copies all four values from an existing config, so one can be changed before building
         * again.
         */
        public Builder(PushTypeConfig source) {
            title(source.getTitle());
            description(source.getDescription());
            pushType(source.getPushType());
            filterType(source.getFilterType());
        }

        @Override
        public PushTypeConfig.Builder title(String title) {
            this.title = title;
            set$.set(0);
            return this;
        }

        @Override
        public PushTypeConfig.Builder description(String description) {
            this.description = description;
            set$.set(1);
            return this;
        }

        @Override
        public PushTypeConfig.Builder pushType(String pushType) {
            this.pushType = pushType;
            set$.set(2);
            return this;
        }

        @Override
        public PushTypeConfig.Builder filterType(FilterType filterType) {
            this.filterType = filterType;
            set$.set(3);
            return this;
        }

        @Override
        public PushTypeConfig build() {
            // For example, if only title and push type were set, cardinality is 2 and the message
            // ends "Missing required properties: description filterType". Properties set to null
            // pass this check and fail in the constructor instead.
            if (set$.cardinality() < 4) {
                String[] fields = {"title", "description", "pushType", "filterType"};
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 4; i++) {
                    if (!set$.get(i)) {
                        builder.append(' ').append(fields[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcelGson_PushTypeConfig(
                    title,
                    description,
                    pushType,
                    filterType);
        }
    }

}
