/*
 * Immutable request parameter holding shop id, item id, category, svid and device type, built
 * through an AutoParcelGson builder. builder() presets device type 1, category ICHIBA and svid 3,
 * so callers set shopId and itemId and may override the presets with the matching setters.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class FavoriteBookmarkAddParam implements Parcelable {

    public static Builder builder() {
        return new AutoParcelGson_FavoriteBookmarkAddParam.Builder()
                .setDeviceType(1)
                .setItemCategory(ItemCategory.ICHIBA)
                .setSvid(3);
    }

    public abstract long shopId();

    public abstract long itemId();

    public abstract ItemCategory itemCategory();

    public abstract int svid();

    public abstract int deviceType();

    public static abstract class Builder {
        public abstract FavoriteBookmarkAddParam build();

        public abstract Builder setShopId(long shopId);

        public abstract Builder setItemId(long itemId);

        public abstract Builder setItemCategory(ItemCategory itemCategory);

        public abstract Builder setSvid(int svid);

        public abstract Builder setDeviceType(int deviceType);
    }

    /**
     * Each constant carries a lowercase tag that getTag returns; for example, PRODUCT gives
     * "product".
     */
    public enum ItemCategory {
        ICHIBA("ichiba"),
        PRODUCT("product"),
        ALL("all");

        private String tag;

        ItemCategory(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

    }

}
