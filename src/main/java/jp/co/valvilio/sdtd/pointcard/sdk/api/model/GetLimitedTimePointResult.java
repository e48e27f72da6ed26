package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.List;

/**
 * The member's limited-time points, one entry per end date. Implemented by
 * {@link AutoParcelGson_GetLimitedTimePointResult}, through which Gson and Parcel create it.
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
