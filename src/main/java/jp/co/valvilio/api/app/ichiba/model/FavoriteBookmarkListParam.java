package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.type.BookmarkItemType;
import jp.co.valvilio.api.app.ichiba.model.type.BookmarkSortType;

/**
 * Query parameters for the favorite bookmark list. Instances come from builder(), which supplies
 * the defaults.
 */
@AutoParcelGson
public abstract class FavoriteBookmarkListParam implements Parcelable {

    /**
     * @return the page
     */
    public abstract int page();

    /**
     * @return the svid
     */
    public abstract int svid();

    /**
     * @return the count
     */
    public abstract int count();

    /**
     * @return the sort
     */
    public abstract BookmarkSortType sort();

    /**
     * @return the types
     */
    public abstract List<BookmarkItemType> types();

    /**
     * @return the builder that contains default value
     */
    public static FavoriteBookmarkListParam.Builder builder() {
        // Defaults: page 1, svid 1, five items per page, newest registration first, and an empty
        // type list. types starts as an ArrayList so that addType has a non-null list.
        return new AutoParcelGson_FavoriteBookmarkListParam.Builder()
                .setPage(1)
                .setSvid(1)
                .setCount(5)
                .setSort(BookmarkSortType.REGIST_DATE_DESC)
                .setTypes(new ArrayList<BookmarkItemType>());
    }

    public static abstract class Builder {
        /**
         * @param page the page to set
         */
        public abstract Builder setPage(int page);

        /**
         * @param itemType the item type to add
         */
        public Builder addType(BookmarkItemType itemType) {
            // Copies build().types() into a new list, adds to the copy and sets it back. It
            // therefore depends on types already holding a non-null list, as builder() sets up.
            List<BookmarkItemType> types = new ArrayList<BookmarkItemType>(build().types());
            types.add(itemType);
            setTypes(types);
            return this;
        }

        /**
         * @param svid the svid to set
         */
        public abstract FavoriteBookmarkListParam.Builder setSvid(int svid);

        /**
         * @param count the count to set
         */
        public abstract Builder setCount(int count);

        /**
         * @param sort the sort to set
         */
        public abstract Builder setSort(BookmarkSortType sort);

        /**
         * @param types the types to set
         */
        public abstract Builder setTypes(List<BookmarkItemType> types);

        /**
         * @return the FavoriteBookmarkListParam instance
         */
        public abstract FavoriteBookmarkListParam build();
    }
}
