package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.List;

/**
 * Implemented by {@link AutoParcelGson_GetLimitedTimePointResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetLimitedTimePointResult implements Parcelable {

    public abstract List<TermPointInfo> getTermPointInfo();

    public abstract int getTermPointTotal();

    public abstract boolean getTruncated();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder termPointInfo(List<TermPointInfo> termPointInfo);

        public abstract Builder termPointTotal(int termPointTotal);

        public abstract Builder truncated(boolean truncated);

        public abstract GetLimitedTimePointResult build();
    }
}
