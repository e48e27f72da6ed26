/*
 * Describes the query for a browsing-history list request as an immutable value. AutoParcelGson
 * generates the implementation, parceling and Gson support from the abstract accessors, and
 * callers obtain instances through builder().
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.type.BrowsingHistoryItemType;
import jp.co.valvilio.api.app.ichiba.model.type.BrowsingHistorySortType;

/**
 * Param for browsingHistory API
 */
@AutoParcelGson
public abstract class BrowsingHistoryListParam implements Parcelable {

    @Nullable
    public abstract Date browsingDate();

    public abstract int sid();

    public abstract int page();

    public abstract BrowsingHistorySortType sort();

    public abstract int genreId();

    public abstract BrowsingHistoryItemType itemType();

    public static Builder builder() {
        return new AutoParcelGson_BrowsingHistoryListParam.Builder()
                .sid(1)
                .page(1)
                .sort(BrowsingHistorySortType.REGIST_DATE_BEFORE_DESC)
                .genreId(0)
                .itemType(BrowsingHistoryItemType.ALL);
    }

    @AutoParcelGson.Builder
    public abstract static class Builder {
        public abstract Builder sid(int id);

        public abstract Builder page(int page);

        public abstract Builder sort(BrowsingHistorySortType sort);

        public abstract Builder genreId(int genreId);

        public abstract Builder browsingDate(Date browsingDate);

        public abstract Builder itemType(
                BrowsingHistoryItemType itemType);

        public abstract BrowsingHistoryListParam build();
    }
}
