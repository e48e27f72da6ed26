package jp.co.valvilio.api.rae.pnp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.BitSet;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class AutoParcelGson_RegisterDeviceParam extends RegisterDeviceParam {
    private static final ClassLoader CL = AutoParcelGson_RegisterDeviceParam.class.getClassLoader();

    private final String deviceName;

    private final Map<String, String> options;

    private final String previousDeviceId;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof RegisterDeviceParam) {
            RegisterDeviceParam that = (RegisterDeviceParam) obj;
            return (this.deviceName == null ? that.getDeviceName() == null : this.deviceName.equals(that.getDeviceName()))
                && (this.options == null ? that.getOptions() == null : this.options.equals(that.getOptions()))
                && (this.previousDeviceId == null ? that.getPreviousDeviceId() == null : this.previousDeviceId.equals(that.getPreviousDeviceId()));
        }
        return false;
    }

    @Nullable
    @Override
    public String getDeviceName() {
        return deviceName;
    }

    @Nullable
    @Override
    public Map<String, String> getOptions() {
        return options;
    }

    @Nullable
    @Override
    public String getPreviousDeviceId() {
        return previousDeviceId;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result *= 1000003;
        result ^= (deviceName == null) ? 0 : deviceName.hashCode();
        result *= 1000003;
        result ^= (options == null) ? 0 : options.hashCode();
        result *= 1000003;
        result ^= (previousDeviceId == null) ? 0 : previousDeviceId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RegisterDeviceParam{"
            + "deviceName=" + deviceName
            + ", "
            + "options=" + options
            + ", "
            + "previousDeviceId=" + previousDeviceId
            + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.deviceName);
        dest.writeValue(this.options);
        dest.writeValue(this.previousDeviceId);
    }

    public static final Parcelable.Creator<AutoParcelGson_RegisterDeviceParam> CREATOR = new Parcelable.Creator<AutoParcelGson_RegisterDeviceParam>() {
        @Override
        public AutoParcelGson_RegisterDeviceParam createFromParcel(Parcel source) {
            return new AutoParcelGson_RegisterDeviceParam(source);
        }

        @Override
        public AutoParcelGson_RegisterDeviceParam[] newArray(int size) {
            return new AutoParcelGson_RegisterDeviceParam[size];
        }
    };

    private AutoParcelGson_RegisterDeviceParam(
            String deviceName, 
            Map<String, String> options, 
            String previousDeviceId) {
        this.deviceName = deviceName;
        this.options = options;
        this.previousDeviceId = previousDeviceId;
    }

    private AutoParcelGson_RegisterDeviceParam(Parcel in) {
        this((String) in.readValue(CL),
            (Map<String, String>) in.readValue(CL),
            (String) in.readValue(CL));
    }

    public static final class Builder extends RegisterDeviceParam.Builder {
        private String deviceName;
        private Map<String, String> options;
        private String previousDeviceId;
        private final BitSet setFields = new BitSet();

        public Builder() {
        }

        @Override
        public RegisterDeviceParam.Builder deviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        @Override
        public RegisterDeviceParam.Builder options(Map<String, String> options) {
            this.options = options;
            return this;
        }

        @Override
        public RegisterDeviceParam.Builder previousDeviceId(String previousDeviceId) {
            this.previousDeviceId = previousDeviceId;
            return this;
        }

        @Override
        public RegisterDeviceParam build() {
            if (setFields.cardinality() < 0) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcelGson_RegisterDeviceParam(
                deviceName,
                options,
                previousDeviceId);
        }

        public Builder(RegisterDeviceParam source) {
            deviceName(source.getDeviceName());
            options(source.getOptions());
            previousDeviceId(source.getPreviousDeviceId());
        }
    }
}
