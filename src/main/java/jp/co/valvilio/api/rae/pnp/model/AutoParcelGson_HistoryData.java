package jp.co.valvilio.api.rae.pnp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

public final class AutoParcelGson_HistoryData extends HistoryData {
    private static final ClassLoader CL = AutoParcelGson_HistoryData.class.getClassLoader();

    @SerializedName("requestId")
    private final String requestId;

    @SerializedName("device")
    private final String deviceType;

    @SerializedName("deviceName")
    private final String deviceName;

    @SerializedName("registerDate")
    private final long registerDate;

    @SerializedName("status")
    private final HistoryStatusType status;

    @SerializedName("data")
    private final String data;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof HistoryData) {
            HistoryData that = (HistoryData) obj;
            return this.requestId.equals(that.getRequestId())
                && this.deviceType.equals(that.getDeviceType())
                && this.deviceName.equals(that.getDeviceName())
                && this.registerDate == that.getRegisterDate()
                && this.status.equals(that.getStatus())
                && this.data.equals(that.getData());
        }
        return false;
    }

    @Override
    public String getData() {
        return data;
    }

    @Override
    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public long getRegisterDate() {
        return registerDate;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public HistoryStatusType getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result *= 1000003;
        result ^= this.requestId.hashCode();
        result *= 1000003;
        result ^= this.deviceType.hashCode();
        result *= 1000003;
        result ^= this.deviceName.hashCode();
        result *= 1000003;
        result ^= (this.registerDate >>> 32) ^ this.registerDate;
        result *= 1000003;
        result ^= this.status.hashCode();
        result *= 1000003;
        result ^= this.data.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "HistoryData{"
            + "requestId=" + requestId
            + ", "
            + "deviceType=" + deviceType
            + ", "
            + "deviceName=" + deviceName
            + ", "
            + "registerDate=" + registerDate
            + ", "
            + "status=" + status
            + ", "
            + "data=" + data
            + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.requestId);
        dest.writeValue(this.deviceType);
        dest.writeValue(this.deviceName);
        dest.writeValue(this.registerDate);
        dest.writeValue(this.status);
        dest.writeValue(this.data);
    }

    public static final Parcelable.Creator<AutoParcelGson_HistoryData> CREATOR = new Parcelable.Creator<AutoParcelGson_HistoryData>() {
        @Override
        public AutoParcelGson_HistoryData createFromParcel(Parcel source) {
            return new AutoParcelGson_HistoryData(source);
        }

        @Override
        public AutoParcelGson_HistoryData[] newArray(int size) {
            return new AutoParcelGson_HistoryData[size];
        }
    };

    private AutoParcelGson_HistoryData(
            String requestId, 
            String deviceType, 
            String deviceName, 
            long registerDate, 
            HistoryStatusType status, 
            String data) {
        if (requestId == null) {
            throw new NullPointerException("Null requestId");
        }
        this.requestId = requestId;
        if (deviceType == null) {
            throw new NullPointerException("Null deviceType");
        }
        this.deviceType = deviceType;
        if (deviceName == null) {
            throw new NullPointerException("Null deviceName");
        }
        this.deviceName = deviceName;
        this.registerDate = registerDate;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    private AutoParcelGson_HistoryData(Parcel in) {
        this((String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (Long) in.readValue(CL),
            (HistoryStatusType) in.readValue(CL),
            (String) in.readValue(CL));
    }

    public static final class Builder extends HistoryData.Builder {
        private String requestId;
        private String deviceType;
        private String deviceName;
        private long registerDate;
        private HistoryStatusType status;
        private String data;
        private final BitSet setFields = new BitSet();

        public Builder() {
        }

        /**
         * Required.
         */
        @Override
        public HistoryData.Builder requestId(String requestId) {
            this.requestId = requestId;
            setFields.set(0);
            return this;
        }

        /**
         * Required.
         */
        @Override
        public HistoryData.Builder deviceType(String deviceType) {
            this.deviceType = deviceType;
            setFields.set(1);
            return this;
        }

        /**
         * Required.
         */
        @Override
        public HistoryData.Builder deviceName(String deviceName) {
            this.deviceName = deviceName;
            setFields.set(2);
            return this;
        }

        /**
         * Required.
         */
        @Override
        public HistoryData.Builder registerDate(long registerDate) {
            this.registerDate = registerDate;
            setFields.set(3);
            return this;
        }

        /**
         * Required.
         */
        @Override
        public HistoryData.Builder status(HistoryStatusType status) {
            this.status = status;
            setFields.set(4);
            return this;
        }

        /**
         * Required.
         */
        @Override
        public HistoryData.Builder data(String data) {
            this.data = data;
            setFields.set(5);
            return this;
        }

        @Override
        public HistoryData build() {
            if (setFields.cardinality() < 6) {
                String[] fields = {
                    "requestId",
                    "deviceType",
                    "deviceName",
                    "registerDate",
                    "status",
                    "data",
                };
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    if (!setFields.get(i)) {
                        builder.append(' ').append(fields[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcelGson_HistoryData(
                requestId,
                deviceType,
                deviceName,
                registerDate,
                status,
                data);
        }

        public Builder(HistoryData source) {
            requestId(source.getRequestId());
            deviceType(source.getDeviceType());
            deviceName(source.getDeviceName());
            registerDate(source.getRegisterDate());
            status(source.getStatus());
            data(source.getData());
        }
    }
}
