/*
 * Request parameter listing sbmItemIds together with an svid, built through an AutoParcelGson
 * builder. builder() presets svid to 1, unlike the add parameter's 3. The @Nonnull mark states
 * that the id list is not expected to be null.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.List;

import javax.annotation.Nonnull;

@AutoParcelGson
public abstract class FavoriteBookmarkDeleteParam implements Parcelable {

    public static Builder builder() {
        return new AutoParcelGson_FavoriteBookmarkDeleteParam.Builder().setSvid(1);
    }

    @Nonnull
    public abstract List<Long> sbmItemIds();

    public abstract int svid();

    public static abstract class Builder {
        public abstract Builder setSbmItemIds(List<Long> sbmItemIds);

        public abstract Builder setSvid(int svid);
        public abstract FavoriteBookmarkDeleteParam build();
    }
}
