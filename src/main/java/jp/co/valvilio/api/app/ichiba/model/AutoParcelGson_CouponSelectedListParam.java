/*
 * Holds six optional fields, format, elements, auth, systemIds, featured and unfeatured, as an
 * immutable CouponSelectedListParam in which any field may be null. The nested Builder has setters
 * only for format and auth. CREATOR rebuilds instances from a Parcel in the order writeToParcel
 * writes them. equals and hashCode treat two nulls as equal and hash a null as 0. They compare and
 * hash auth, featured and unfeatured through those objects' own equals and hashCode.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcelGson_CouponSelectedListParam
        extends CouponSelectedListParam {

    public static final Parcelable.Creator<AutoParcelGson_CouponSelectedListParam> CREATOR = new Parcelable.Creator<AutoParcelGson_CouponSelectedListParam>() {

        @Override
        public AutoParcelGson_CouponSelectedListParam createFromParcel(Parcel source) {
            return new AutoParcelGson_CouponSelectedListParam(source);
        }

        @Override
        public AutoParcelGson_CouponSelectedListParam[] newArray(int size) {
            return new AutoParcelGson_CouponSelectedListParam[size];
        }
    };

    private static final ClassLoader classLoader = AutoParcelGson_CouponSelectedListParam.class.getClassLoader();
    private final String format;
    private final String elements;
    private final CouponSelectedListRequestAuth auth;
    private final String systemIds;
    private final CouponSelectedListRequestFeature featured;
    private final CouponSelectedListRequestFeature unfeatured;

    private AutoParcelGson_CouponSelectedListParam(String format, String elements, CouponSelectedListRequestAuth auth, String systemIds, CouponSelectedListRequestFeature featured, CouponSelectedListRequestFeature unfeatured) {
        this.format = format;
        this.elements = elements;
        this.auth = auth;
        this.systemIds = systemIds;
        this.featured = featured;
        this.unfeatured = unfeatured;
    }

    @Nullable
    @Override
    public String format() {
        return format;
    }

    @Nullable
    @Override
    public String elements() {
        return elements;
    }

    @Nullable
    @Override
    public CouponSelectedListRequestAuth auth() {
        return auth;
    }

    @Nullable
    @Override
    public String systemIds() {
        return systemIds;
    }

    @Nullable
    @Override
    public CouponSelectedListRequestFeature featured() {
        return featured;
    }

    @Nullable
    @Override
    public CouponSelectedListRequestFeature unfeatured() {
        return unfeatured;
    }

    @Override
    public String toString() {
        return "CouponSelectedListParam{"
                + "format=" + format
                + ", "
                + "elements=" + elements
                + ", "
                + "auth=" + auth
                + ", "
                + "systemIds=" + systemIds
                + ", "
                + "featured=" + featured
                + ", "
                + "unfeatured=" + unfeatured
                + "}";
    }

    /**
     * Each field pair matches when both are null or when this field's equals accepts the other's
     * value, e.g. a null format against a null format passes, but null against a value fails.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CouponSelectedListParam) {
            CouponSelectedListParam that = (CouponSelectedListParam) o;
            return (this.format == null ? that.format() == null : this.format.equals(that.format()))
                    && (this.elements == null ? that.elements() == null : this.elements.equals(that.elements()))
                    && (this.auth == null ? that.auth() == null : this.auth.equals(that.auth()))
                    && (this.systemIds == null ? that.systemIds() == null : this.systemIds.equals(that.systemIds()))
                    && (this.featured == null ? that.featured() == null : this.featured.equals(that.featured()))
                    && (this.unfeatured == null ? that.unfeatured() == null : this.unfeatured.equals(that.unfeatured()));
        }
        return false;
    }

    /**
     * A null field contributes 0 to the XOR, so an instance with every field null hashes to
     * 1000003 multiplied by itself six times, wrapped to int.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (format == null) ? 0 : this.format.hashCode();
        h *= 1000003;
        h ^= (elements == null) ? 0 : this.elements.hashCode();
        h *= 1000003;
        h ^= (auth == null) ? 0 : this.auth.hashCode();
        h *= 1000003;
        h ^= (systemIds == null) ? 0 : this.systemIds.hashCode();
        h *= 1000003;
        h ^= (featured == null) ? 0 : this.featured.hashCode();
        h *= 1000003;
        h ^= (unfeatured == null) ? 0 : this.unfeatured.hashCode();
        return h;
    }

    /**
     * Only format and auth have setters here; elements, systemIds, featured and unfeatured are
     * private and never assigned in this class, so instances built here carry null in them.
     */
    static final class Builder extends CouponSelectedListParam.Builder {
        private String format;
        private String elements;
        private CouponSelectedListRequestAuth auth;
        private String systemIds;
        private CouponSelectedListRequestFeature featured;
        private CouponSelectedListRequestFeature unfeatured;
        private final BitSet presentFlags = new BitSet();

        Builder() {
        }

        @Override
        public CouponSelectedListParam.Builder format(String format) {
            this.format = format;
            return this;
        }

        @Override
        public CouponSelectedListParam.Builder auth(CouponSelectedListRequestAuth auth) {
            this.auth = auth;
            return this;
        }

        @Override
        public CouponSelectedListParam build() {
            if (presentFlags.cardinality() < 0) {
                String[] propNames = {};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 0; i++) {
                    if (!presentFlags.get(i)) {
                        missing.append(' ').append(propNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // All six fields go straight to the constructor, which accepts nulls, so a builder
            // that was never touched yields an instance with every field null.
            return new AutoParcelGson_CouponSelectedListParam(format,
                    elements,
                    auth,
                    systemIds,
                    featured,
                    unfeatured);
        }
    }

    /**
     * writeValue accepts the auth and feature objects only if Parcel supports their runtime types,
     * such as Parcelable or Serializable; the order must mirror the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.format);
        dest.writeValue(this.elements);
        dest.writeValue(this.auth);
        dest.writeValue(this.systemIds);
        dest.writeValue(this.featured);
        dest.writeValue(this.unfeatured);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each value is cast to the type of its position, and a null written by writeValue reads back
     * as null.
     */
    private AutoParcelGson_CouponSelectedListParam(Parcel in) {
        this(
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (CouponSelectedListRequestAuth) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (CouponSelectedListRequestFeature) in.readValue(classLoader),
                (CouponSelectedListRequestFeature) in.readValue(classLoader)
        );
    }

}
