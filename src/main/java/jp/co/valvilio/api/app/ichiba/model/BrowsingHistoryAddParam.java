package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.api.app.ichiba.model.type.BrowsingHistoryAddItemType;

/**
 * A POJO representation of request parameters for adding a browsing history entry.
 */
@AutoParcelGson
public abstract class BrowsingHistoryAddParam implements Parcelable {

    /**
     * Get the shop ID
     * @return A shop ID
     */
    public abstract long shopId();

    /**
     * Get the item ID
     * @return An item ID
     */
    public abstract long itemId();

    /**
     * Get the genre ID
     * @return A genre ID
     */
    public abstract int genreId();

    /**
     * Get the {@link BrowsingHistoryAddItemType}
     * @return An item type
     */
    public abstract BrowsingHistoryAddItemType itemType();

    /**
     * Get the session ID.
     *
     * @return An integer identifying the SID
     */
    public abstract int sid();

    /**
     * Create a new builder
     * @return A newly-created builder object
     */
    public static Builder builder() {
        // Every new builder starts with sid2 59, sid -1 and the USUAL_ITEM item type. The abstract
        // Builder does not declare setSid2, so it has to come first in the chain, before the chain
        // narrows to Builder.
        return new AutoParcelGson_BrowsingHistoryAddParam.Builder()
                .setSid2(59)
                .setSid(-1)
                .setItemType(BrowsingHistoryAddItemType.USUAL_ITEM);
    }

    /**
     * Base class for building into a {@link BrowsingHistoryAddParam}.
     */
    public abstract static class Builder {

        public abstract Builder setShopId(long shopId);

        public abstract Builder setItemId(long itemId);

        public abstract Builder setItemType(BrowsingHistoryAddItemType itemType);

        public abstract Builder setSid(int sid);

        /**
         * Create the {@link BrowsingHistoryAddParam} from this builder object.
         * @return The built object
         */
        public abstract BrowsingHistoryAddParam build();
    }
}
