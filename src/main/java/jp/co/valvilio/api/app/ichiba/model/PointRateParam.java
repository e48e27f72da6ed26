/*
 * Immutable request parameter with an item id, shop id and view type; AutoParcelGson generates its
 * implementation and Parcelable code. builder() presets viewType to UNKNOWN, so a caller who sets
 * only the ids still gets a view type.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.api.app.ichiba.model.type.PointRateViewType;

@AutoParcelGson
public abstract class PointRateParam implements Parcelable {

    @Nullable
    public abstract int itemId();

    @Nullable
    public abstract int shopId();

    public abstract PointRateViewType viewType();

    public static Builder builder() {
        return new AutoParcelGson_PointRateParam.Builder()
                .viewType(PointRateViewType.UNKNOWN);
    }

    @AutoParcelGson.Builder
    public static abstract class Builder {

        public abstract Builder itemId(int val);

        public abstract Builder shopId(int val);

        public abstract Builder viewType(PointRateViewType val);

        public abstract PointRateParam build();
    }
}
