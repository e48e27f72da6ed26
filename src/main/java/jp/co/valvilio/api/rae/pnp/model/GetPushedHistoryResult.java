package jp.co.valvilio.api.rae.pnp.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.List;

@AutoParcelGson
public abstract class GetPushedHistoryResult implements Parcelable {

    /**
     * @return The list of found history data.
     */
    public abstract List<HistoryData> getHistoryData();

    public static Builder builder() {
        // Starts an empty builder for assembling a result.
        return new AutoParcelGson_GetPushedHistoryResult.Builder();
    }

    public Builder edit() {
        // Seeds a builder with this result's history list.
        return new AutoParcelGson_GetPushedHistoryResult.Builder(this);
    }

    public abstract static class Builder {
        /**
         * Set the list of found history list.
         *
         * @param historyData The list of found history list.
         */
        public abstract Builder historyData(List<HistoryData> historyData);

        /**
         * Build an instance of GetPushedHistoryResult
         *
         * @return instance of GetPushedHistoryResult
         */
        public abstract GetPushedHistoryResult build();
    }
}
