package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

/**
 * Query parameter for retrieving search suggestions for Ichiba service.
 *
 */
@AutoParcelGson
public abstract class SearchSuggestionParam implements Parcelable {

    /**
     * Collection to retrieve suggestions of
     */
    public enum Collection {
        /**
         * The tag, not the constant's name, is the value getTag hands out for the request.
         */
        ICHIBA("dir");

        final String tag;

        Collection(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return this.tag;
        }
    }

    /**
     * Output format
     */
    public enum OutputFormat {
        /**
         * Each constant carries the tag returned by getTag. Renaming a constant does not change
         * what is sent.
         */
        OS("os"),
        OSGENRE("osgenre"),
        ;

        final String tag;

        OutputFormat(String tag) {
            this.tag = tag;
        }

        /**
         * To pass in API call
         */
        public String getTag() {
            return this.tag;
        }
    }

    /**
     * Sort logic
     */
    public enum SortLogic {
        NONE("none"),

        SWG("swg"),
        ;

        final String tag;

        SortLogic(String tag) {
            this.tag = tag;
        }

        /**
         * To pass in API call
         */
        public String getTag() {
            return this.tag;
        }
    }

    /**
     * Gets a builder for query parameters
     * @return builder
     */
    public static Builder builder() {
        // Defaults are 10 hits, language "ja", OutputFormat.OS, SortLogic.NONE and suggest ID 55.
        // collection and query get no default and must be set by the caller.
        return new AutoParcelGson_SearchSuggestionParam.Builder()
                .setHits(10)
                .setLanguage("ja")
                .setOutputFormat(OutputFormat.OS)
                .setSortLogic(SortLogic.NONE)
                .setSuggestId(55);
    }

    /**
     * <p> Gets the collection to retrieve suggestions of. </p>
     */
    public abstract Collection collection();

    /**
     * <p> Gets a genre ID. </p>
     */
    @Nullable
    public abstract String genreId();

    /**
     * <p>Gets a maximum number of suggestions in the answer.</p>
     */
    public abstract int hits();

    /**
     * <p>Gets a language.</p>
     */
    public abstract String language();

    /**
     * <p>Gets an output format of the answer data.</p>
     */
    public abstract OutputFormat outputFormat();

    /**
     * <p> The keyword for suggest.</p>
     */
    public abstract String query();

    /**
     * <p> Gets a sort logic for the results.</p>
     */
    public abstract SortLogic sortLogic();

    /**
     * <p> Gets a suggest ID.</p>
     */
    public abstract int suggestId();


    /**
     * Builder for {@link SearchSuggestionParam}
     */
    public abstract static class Builder {

        /**
         * Sets the search collection. See {@link SearchSuggestionParam#collection()}.
         * @param collection collection to search
         * @return self
         */
        public abstract Builder setCollection(Collection collection);

        /**
         * Sets the number of hits. See {@link SearchSuggestionParam#hits()}.
         * @param hits hits
         * @return self
         */
        public abstract Builder setHits(int hits);

        /**
         * Sets the language. See {@link SearchSuggestionParam#language()}.
         * @param language language
         * @return self
         */
        public abstract Builder setLanguage(String language);

        /**
         * Sets the output format. See {@link SearchSuggestionParam#outputFormat()}.
         * @param outputFormat output format
         * @return self
         */
        public abstract Builder setOutputFormat(OutputFormat outputFormat);

        /**
         * Sets the query. See {@link SearchSuggestionParam#query()}.
         * @param query query
         * @return self
         */
        public abstract Builder setQuery(String query);

        /**
         * Sets the sort logic. See {@link SearchSuggestionParam#sortLogic()}.
         * @param sortLogic sort logic
         * @return self
         */
        public abstract Builder setSortLogic(SortLogic sortLogic);

        /**
         * Sets the suggest id. See {@link SearchSuggestionParam#suggestId()}.
         * @param suggestId suggestId
         * @return self
         */
        public abstract Builder setSuggestId(int suggestId);

        /**
         * Unlike PurchaseHistoryParam, this build() does no range check on hits.
         */
        public abstract SearchSuggestionParam build();
    }
}
