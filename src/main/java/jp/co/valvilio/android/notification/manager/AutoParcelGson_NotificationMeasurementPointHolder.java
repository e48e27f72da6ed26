/*
 * Holds a fixed set of measurement values for a notification and carries them across Android
 * Parcels. The values are an optional point enum, a required click-point enum and click-point
 * parameter, and an optional URL and event parameter. The nested Builder collects these values and
 * tracks which required ones were supplied, then hands them to the private constructor, which
 * rejects null for the two required fields. The Parcel constructor, reached through CREATOR, reads
 * the five values back in the same order writeToParcel writes them. equals and hashCode cover all
 * five fields, so holders with equal values compare equal and hash alike.
 */
package jp.co.valvilio.android.notification.manager;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;

final class AutoParcelGson_NotificationMeasurementPointHolder extends NotificationMeasurementPointHolder {
    private final AppEffectPointEnum appEffectPointEnum;
    private final AppEffectClickPointEnum appEffectClickPointEnum;
    private final String clickPointParam;
    private final String url;
    private final String eventParam;

    private AutoParcelGson_NotificationMeasurementPointHolder(
        AppEffectPointEnum appEffectPointEnum,
        AppEffectClickPointEnum appEffectClickPointEnum,
        String clickPointParam,
        String url,
        String eventParam) {
        // appEffectPointEnum, url and eventParam accept null. Only the click-point enum and
        // parameter are checked, so a holder that is built or unparcelled without either one fails
        // here with a NullPointerException naming that field.
        this.appEffectPointEnum = appEffectPointEnum;
        if (appEffectClickPointEnum == null) {
            throw new NullPointerException("Null appEffectClickPointEnum");
        }
        this.appEffectClickPointEnum = appEffectClickPointEnum;
        if (clickPointParam == null) {
            throw new NullPointerException("Null clickPointParam");
        }
        this.clickPointParam = clickPointParam;
        this.url = url;
        this.eventParam = eventParam;
    }

    @Nullable
    @Override
    public AppEffectPointEnum getAppEffectPointEnum() {
        return appEffectPointEnum;
    }

    @Override
    public AppEffectClickPointEnum getAppEffectClickPointEnum() {
        return appEffectClickPointEnum;
    }

    @Override
    public String getClickPointParam() {
        return clickPointParam;
    }

    @Nullable
    @Override
    public String getUrl() {
        return url;
    }

    @Nullable
    @Override
    public String getEventParam() {
        return eventParam;
    }

    @Override
    public String toString() {
        return "NotificationMeasurementPointHolder{"
            + "appEffectPointEnum=" + appEffectPointEnum
            + ", appEffectClickPointEnum=" + appEffectClickPointEnum
            + ", clickPointParam=" + clickPointParam
            + ", url=" + url
            + ", eventParam=" + eventParam
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NotificationMeasurementPointHolder) {
            NotificationMeasurementPointHolder that = (NotificationMeasurementPointHolder) o;
            // Each nullable field is compared null-safely, so two nulls match. The required fields
            // are non-null on this side, so equals is called on them directly. The other object is
            // read through its getters, so any NotificationMeasurementPointHolder with the same
            // values matches.
            return ((this.appEffectPointEnum == null) ? (that.getAppEffectPointEnum() == null) : this.appEffectPointEnum.equals(that.getAppEffectPointEnum()))
                && (this.appEffectClickPointEnum.equals(that.getAppEffectClickPointEnum()))
                && (this.clickPointParam.equals(that.getClickPointParam()))
                && ((this.url == null) ? (that.getUrl() == null) : this.url.equals(that.getUrl()))
                && ((this.eventParam == null) ? (that.getEventParam() == null) : this.eventParam.equals(that.getEventParam()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order: each step multiplies the running value by 1000003
        // and then XORs in one field's hash, with a null field contributing 0. Because each step
        // multiplies before the XOR, a field's position affects the result.
        int h = 1;
        h *= 1000003;
        h ^= (appEffectPointEnum == null) ? 0 : this.appEffectPointEnum.hashCode();
        h *= 1000003;
        h ^= this.appEffectClickPointEnum.hashCode();
        h *= 1000003;
        h ^= this.clickPointParam.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (eventParam == null) ? 0 : this.eventParam.hashCode();
        return h;
    }

    /**
     * Reads the five values in exactly the order writeToParcel writes them; changing one order
     * without the other would cast values to the wrong types. This goes through the main
     * constructor, so a parcel with a null required value throws a NullPointerException.
     */
    private AutoParcelGson_NotificationMeasurementPointHolder(Parcel in) {
        this(
            (AppEffectPointEnum) in.readValue(classLoader),
            (AppEffectClickPointEnum) in.readValue(classLoader),
            (String) in.readValue(classLoader),
            (String) in.readValue(classLoader),
            (String) in.readValue(classLoader)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the type of each value along with it, so null optional fields are
        // written and read back as null.
        dest.writeValue(appEffectPointEnum);
        dest.writeValue(appEffectClickPointEnum);
        dest.writeValue(clickPointParam);
        dest.writeValue(url);
        dest.writeValue(eventParam);
    }

    @Override
    public int describeContents() {
        // Nothing in this holder needs special content flags, so 0 is returned.
        return 0;
    }

    static final class Builder extends NotificationMeasurementPointHolder.Builder {
        private AppEffectPointEnum appEffectPointEnum;
        private AppEffectClickPointEnum appEffectClickPointEnum;
        private String clickPointParam;
        private String url;
        private String eventParam;
        /**
         * Bit 0 records that setAppEffectClickPointEnum was called and bit 1 that
         * setClickPointParam was called; the optional setters leave no mark.
         */
        private final BitSet setFieldBits = new BitSet();

        @Override
        public NotificationMeasurementPointHolder.Builder setAppEffectPointEnum(AppEffectPointEnum appEffectPointEnum) {
            this.appEffectPointEnum = appEffectPointEnum;
            return this;
        }

        @Override
        public NotificationMeasurementPointHolder.Builder setAppEffectClickPointEnum(AppEffectClickPointEnum appEffectClickPointEnum) {
            this.appEffectClickPointEnum = appEffectClickPointEnum;
            // The bit is set even when the argument is null, so build passes its check and the
            // holder constructor throws a NullPointerException instead.
            setFieldBits.set(0);
            return this;
        }

        @Override
        public NotificationMeasurementPointHolder.Builder setClickPointParam(String clickPointParam) {
            this.clickPointParam = clickPointParam;
            setFieldBits.set(1);
            return this;
        }

        @Override
        public NotificationMeasurementPointHolder.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public NotificationMeasurementPointHolder.Builder setEventParam(String eventParam) {
            this.eventParam = eventParam;
            return this;
        }

        @Override
        public NotificationMeasurementPointHolder build() {
            // Fewer than two bits means a required setter was never called, and the loop names
            // each clear bit. For example, if only setClickPointParam ran, the message is "Missing
            // required properties: appEffectClickPointEnum".
            if (setFieldBits.cardinality() < 2) {
                String[] fieldNames = new String[] {
                    "appEffectClickPointEnum",
                    "clickPointParam"
                };
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < fieldNames.length; i++) {
                    if (!setFieldBits.get(i)) {
                        builder.append(' ').append(fieldNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcelGson_NotificationMeasurementPointHolder(
                this.appEffectPointEnum,
                this.appEffectClickPointEnum,
                this.clickPointParam,
                this.url,
                this.eventParam);
        }
    }

    /**
     * Android uses this to rebuild holders from a Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<AutoParcelGson_NotificationMeasurementPointHolder> CREATOR
        = new Parcelable.Creator<AutoParcelGson_NotificationMeasurementPointHolder>() {
            @Override
            public AutoParcelGson_NotificationMeasurementPointHolder createFromParcel(Parcel in) {
                return new AutoParcelGson_NotificationMeasurementPointHolder(in);
            }

            @Override
            public AutoParcelGson_NotificationMeasurementPointHolder[] newArray(int size) {
                return new AutoParcelGson_NotificationMeasurementPointHolder[size];
            }
        };

    /**
     * Static fields initialize in textual order, but this loader is read only when a Parcel is
     * unpacked, after class initialization has finished.
     */
    private static final ClassLoader classLoader = AutoParcelGson_NotificationMeasurementPointHolder.class.getClassLoader();
}
