package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.type.HistoryType;

/**
 * A POJO representation of request parameters for deleting a {@link BrowsingHistoryItem}.
 */
@AutoParcelGson
public abstract class BrowsingHistoryDeleteParam implements Parcelable {

    /**
     * Gets the session ID
     *
     * @return the session ID
     */
    public abstract int sid();

    /**
     * Gets the type of history to be deleted
     *
     * @return the history type
     */
    public abstract HistoryType historyType();

    /**
     * Gets the items to be deleted
     *
     * @return the items to be deleted
     */
    public abstract List<BrowsingHistoryItem> deleteItems();

    /**
     * Create a new builder
     * @return A new builder
     */
    public static Builder builder() {
        // Each builder starts with sid 59, the ITEM history type and a fresh empty list of items
        // to delete. The abstract Builder declares no setSid, so sid is set first here, and
        // callers holding a Builder cannot change it.
        return new AutoParcelGson_BrowsingHistoryDeleteParam.Builder()
                .setSid(59)
                .setHistoryType(HistoryType.ITEM)
                .setDeleteItems(new ArrayList<BrowsingHistoryItem>());
    }

    /**
     * Base class for building into a {@link BrowsingHistoryDeleteParam}.
     */
    public abstract static class Builder {

        /**
         * Add the history type
         * @param historyType type of history to be deleted
         * @return this builder object for chaining calls
         */
        public abstract Builder setHistoryType(HistoryType historyType);

        /**
         * Add the delete items
         * @param deleteItems items to be deleted
         * @return this builder object for chaining calls
         */
        public abstract Builder setDeleteItems(List<BrowsingHistoryItem> deleteItems);

        /**
         * Create the {@link BrowsingHistoryDeleteParam} from this builder object.
         * @return The built object
         */
        public abstract BrowsingHistoryDeleteParam build();
    }
}
