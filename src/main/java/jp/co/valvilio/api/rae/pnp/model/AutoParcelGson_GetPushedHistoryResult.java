package jp.co.valvilio.api.rae.pnp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AutoParcelGson_GetPushedHistoryResult extends GetPushedHistoryResult {
    private static final ClassLoader CL = AutoParcelGson_GetPushedHistoryResult.class.getClassLoader();

    @SerializedName("historyData")
    private final List<HistoryData> historyData;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof GetPushedHistoryResult) {
            GetPushedHistoryResult that = (GetPushedHistoryResult) obj;
            return this.historyData.equals(that.getHistoryData());
        }
        return false;
    }

    @Override
    public List<HistoryData> getHistoryData() {
        return historyData;
    }

    @Override
    public int hashCode() {
        int result = 1000003;
        result ^= this.historyData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GetPushedHistoryResult{"
            + "historyData=" + historyData
            + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.historyData);
    }

    public static final Parcelable.Creator<AutoParcelGson_GetPushedHistoryResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetPushedHistoryResult>() {
        @Override
        public AutoParcelGson_GetPushedHistoryResult createFromParcel(Parcel source) {
            return new AutoParcelGson_GetPushedHistoryResult(source);
        }

        @Override
        public AutoParcelGson_GetPushedHistoryResult[] newArray(int size) {
            return new AutoParcelGson_GetPushedHistoryResult[size];
        }
    };

    private AutoParcelGson_GetPushedHistoryResult(
            List<HistoryData> historyData) {
        if (historyData == null) {
            throw new NullPointerException("Null historyData");
        }
        this.historyData = historyData;
    }

    private AutoParcelGson_GetPushedHistoryResult(Parcel in) {
        this((List<HistoryData>) in.readValue(CL));
    }

    public static final class Builder extends GetPushedHistoryResult.Builder {
        private List<HistoryData> historyData;
        private final BitSet setFields = new BitSet();

        public Builder() {
        }

        /**
         * Required.
         */
        @Override
        public GetPushedHistoryResult.Builder historyData(List<HistoryData> historyData) {
            this.historyData = historyData;
            setFields.set(0);
            return this;
        }

        @Override
        public GetPushedHistoryResult build() {
            if (setFields.cardinality() < 1) {
                String[] fields = {
                    "historyData",
                };
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 1; i++) {
                    if (!setFields.get(i)) {
                        builder.append(' ').append(fields[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcelGson_GetPushedHistoryResult(
                historyData);
        }

        public Builder(GetPushedHistoryResult source) {
            historyData(source.getHistoryData());
        }
    }
}
