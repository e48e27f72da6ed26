package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class ItemScreenParam implements Parcelable {

    /**
     *  @return Long / Shop ID (mandatory)
     */
    public abstract Long shopId();

    /**
     * @return Long / Item ID (mandatory)
     */
    public abstract Long itemId();

    /**
     * @return String / vId (optional)
     */
    @Nullable
    public abstract String vId();

    /**
     * @return Integer / scPgId (optional)
     */
    @Nullable
    public abstract Integer scPgId();

    /**
     * @return String / scClId (optional)
     */
    @Nullable
    public abstract String scClId();

    /**
     * @return String / scMcId (optional)
     */
    @Nullable
    public abstract String scMcId();

    /**
     * @return Boolean / Flag to determine which response to fetch. Default: false
     */
    public abstract boolean fetchSuperDeals();


    /**
     * Use this method to create a builder with defaults set.
     * @return Builder
     */
    public static Builder builder() {
        // Only fetchSuperDeals gets a preset (false). shopId and itemId have none, so the caller
        // must supply them.
        return new AutoParcelGson_ItemScreenParam.Builder()
                .setFetchSuperDeals(false);
    }

    public abstract static class Builder {

        public abstract Builder setShopId(Long shopId);

        public abstract Builder setItemId(Long itemId);

        public abstract Builder setVId(String vId);

        public abstract Builder setScPgId(Integer scPgId);

        public abstract Builder setScClId(String scClId);

        public abstract Builder setScMcId(String scMcId);

        public abstract Builder setFetchSuperDeals(boolean fetchSuperDeals);

        public abstract ItemScreenParam build();

    }

}
