package jp.co.valvilio.api.rae.pnp.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_HistoryData}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class HistoryData implements Parcelable {

    public abstract String getData();

    public abstract String getDeviceName();

    public abstract String getDeviceType();

    public abstract long getRegisterDate();

    public abstract String getRequestId();

    public abstract HistoryStatusType getStatus();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder requestId(String requestId);

        public abstract Builder deviceType(String deviceType);

        public abstract Builder deviceName(String deviceName);

        public abstract Builder registerDate(long registerDate);

        public abstract Builder status(HistoryStatusType status);

        public abstract Builder data(String data);

        public abstract HistoryData build();
    }
}
