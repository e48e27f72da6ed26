/*
 * Holds the query for a CPC item request as an immutable value that AutoParcelGson generates from
 * the abstract accessors. Only cpcId is marked @Nullable, and builder() presets only tagIds.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameter model for CPC item request
 */
@AutoParcelGson
public abstract class CPCItemParam implements Parcelable {
    public abstract int hits();

    public abstract long genreId();

    @Nullable
    public abstract String cpcId();

    public abstract String keyword();

    public abstract boolean postage();

    public abstract List<List<Integer>> tagIds();

    public static Builder builder() {
        // tagIds starts as an empty outer list, so a caller without tag filters need not set it.
        // Every other value comes from the caller.
        return new AutoParcelGson_CPCItemParam.Builder()
                .tagIds(new ArrayList<>());
    }

    @AutoParcelGson.Builder
    public abstract static class Builder {
        public abstract Builder hits(int hits);

        public abstract Builder genreId(long genreId);

        public abstract Builder cpcId(String cpcId);

        public abstract Builder keyword(String keyword);

        public abstract Builder postage(boolean postage);

        public abstract Builder tagIds(List<List<Integer>> tagIds);

        public abstract CPCItemParam build();
    }
}
