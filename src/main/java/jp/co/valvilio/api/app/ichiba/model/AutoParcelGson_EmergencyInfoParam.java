/*
 * Holds a single required deviceType string as an immutable EmergencyInfoParam, created by the
 * nested Builder or from a Parcel through CREATOR. Equality and hashing depend on that string
 * alone.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcelGson_EmergencyInfoParam
        extends EmergencyInfoParam {

    public static final Parcelable.Creator<AutoParcelGson_EmergencyInfoParam> CREATOR = new Parcelable.Creator<AutoParcelGson_EmergencyInfoParam>() {

        @Override
        public AutoParcelGson_EmergencyInfoParam createFromParcel(Parcel source) {
            return new AutoParcelGson_EmergencyInfoParam(source);
        }

        @Override
        public AutoParcelGson_EmergencyInfoParam[] newArray(int size) {
            return new AutoParcelGson_EmergencyInfoParam[size];
        }
    };

    private static final ClassLoader classLoader = AutoParcelGson_EmergencyInfoParam.class.getClassLoader();
    private final String deviceType;

    /**
     * A null deviceType from either the Builder or a Parcel stops here with NullPointerException.
     */
    private AutoParcelGson_EmergencyInfoParam(String deviceType) {
        if (deviceType == null) {
            throw new NullPointerException("Null deviceType");
        }
        this.deviceType = deviceType;
    }

    @Override
    public String deviceType() {
        return deviceType;
    }

    @Override
    public String toString() {
        return "EmergencyInfoParam{"
                + "deviceType=" + deviceType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EmergencyInfoParam) {
            EmergencyInfoParam that = (EmergencyInfoParam) o;
            return (this.deviceType.equals(that.deviceType()));
        }
        return false;
    }

    /**
     * With one field, the hash is 1000003 XOR the string's hash; for deviceType "a" (hash 97) that
     * gives 999970.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= deviceType.hashCode();
        return h;
    }

    /**
     * presentFlags uses only bit 0, which marks deviceType.
     */
    static final class Builder extends EmergencyInfoParam.Builder {
        private String deviceType;
        private final BitSet presentFlags = new BitSet();

        Builder() {
        }

        /**
         * Passing null marks deviceType as present, but build then fails with NullPointerException
         * from the constructor.
         */
        public EmergencyInfoParam.Builder setDeviceType(String deviceType) {
            this.deviceType = deviceType;
            this.presentFlags.set(0);
            return this;
        }

        /**
         * An unset deviceType produces "Missing required properties: deviceType".
         */
        @Override
        public EmergencyInfoParam build() {
            if (presentFlags.cardinality() < 1) {
                String[] propNames = {"deviceType"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 1; i++) {
                    if (!presentFlags.get(i)) {
                        missing.append(' ').append(propNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_EmergencyInfoParam(deviceType);
        }
    }

    /**
     * Writes a single value, and the Parcel constructor reads exactly one back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.deviceType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private AutoParcelGson_EmergencyInfoParam(Parcel in) {
        this(
                (String) in.readValue(classLoader)
        );
    }

}
