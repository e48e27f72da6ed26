/*
 * Holds an immutable search-suggestion request made of three enum settings, a query, an optional
 * genre ID, a language and two ints. The Builder records seven required properties in a BitSet,
 * and build throws naming any that were never set. The constructor then rejects null for every
 * object field except genreId. equals and hashCode cover all eight fields, and writeToParcel and
 * the Parcel constructor must list them in the same order.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcelGson_SearchSuggestionParam extends SearchSuggestionParam {

    public static final Parcelable.Creator<AutoParcelGson_SearchSuggestionParam> CREATOR = new Parcelable.Creator<AutoParcelGson_SearchSuggestionParam>() {

        @Override
        public AutoParcelGson_SearchSuggestionParam[] newArray(int size) {
            return new AutoParcelGson_SearchSuggestionParam[size];
        }

        @Override
        public AutoParcelGson_SearchSuggestionParam createFromParcel(Parcel in) {
            return new AutoParcelGson_SearchSuggestionParam(in);
        }
    };

    /**
     * Used by each readValue call to resolve the enum classes stored in the parcel through this
     * class's loader.
     */
    private final static ClassLoader CL = AutoParcelGson_SearchSuggestionParam.class.getClassLoader();

    private final SearchSuggestionParam.Collection collection;
    private final SearchSuggestionParam.OutputFormat outputFormat;
    private final SearchSuggestionParam.SortLogic sortLogic;
    private final String query;
    private final String genreId;
    private final String language;
    private final int hits;
    private final int suggestId;

    /**
     * Null checks run field by field in parameter order, so the first null among collection,
     * outputFormat, sortLogic, query and language decides which "Null ..." message is thrown.
     * genreId alone is stored unchecked.
     */
    private AutoParcelGson_SearchSuggestionParam(
            SearchSuggestionParam.Collection collection,
            SearchSuggestionParam.OutputFormat outputFormat,
            SearchSuggestionParam.SortLogic sortLogic,
            String query,
            String genreId,
            String language,
            int hits,
            int suggestId) {

        if (collection == null) {
            throw new NullPointerException("Null collection");
        }
        this.collection = collection;
        if (outputFormat == null) {
            throw new NullPointerException("Null outputFormat");
        }
        this.outputFormat = outputFormat;
        if (sortLogic == null) {
            throw new NullPointerException("Null sortLogic");
        }
        this.sortLogic = sortLogic;
        if (query == null) {
            throw new NullPointerException("Null query");
        }
        this.query = query;
        this.genreId = genreId;
        if (language == null) {
            throw new NullPointerException("Null language");
        }
        this.language = language;
        this.hits = hits;
        this.suggestId = suggestId;
    }

    @Override
    public SearchSuggestionParam.Collection collection() {
        return this.collection;
    }

    @Override
    public SearchSuggestionParam.OutputFormat outputFormat() {
        return this.outputFormat;
    }

    @Override
    public SearchSuggestionParam.SortLogic sortLogic() {
        return this.sortLogic;
    }

    @Override
    public String query() {
        return this.query;
    }

    /**
     * Only this accessor may return null; the other object accessors rely on the constructor's
     * checks.
     */
    @Override
    @Nullable
    public String genreId() {
        return this.genreId;
    }

    @Override
    public String language() {
        return this.language;
    }

    @Override
    public int hits() {
        return this.hits;
    }

    @Override
    public int suggestId() {
        return this.suggestId;
    }

    @Override
    public String toString() {
        return "SearchSuggestionParam{"
                + "collection=" + this.collection + ", "
                + "outputFormat=" + this.outputFormat + ", "
                + "sortLogic=" + this.sortLogic + ", "
                + "query=" + this.query + ", "
                + "genreId=" + this.genreId + ", "
                + "language=" + this.language + ", "
                + "hits=" + this.hits + ", "
                + "suggestId=" + this.suggestId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other side is read through its accessors, so any SearchSuggestionParam
        // implementation can compare equal. Only genreId needs the null-safe form, because the
        // other object fields are known non-null on this side, and equals against a null on the
        // other side simply returns false.
        if (o instanceof SearchSuggestionParam) {
            SearchSuggestionParam that = (SearchSuggestionParam) o;
            return (this.collection.equals(that.collection()))
                    && (this.outputFormat.equals(that.outputFormat()))
                    && (this.sortLogic.equals(that.sortLogic()))
                    && (this.query.equals(that.query()))
                    && (this.genreId == null ? that.genreId() == null : this.genreId.equals(that.genreId()))
                    && (this.language.equals(that.language()))
                    && (this.hits == that.hits())
                    && (this.suggestId == that.suggestId());
        }
        return false;
    }

    /**
     * Combines the fields in the same order as equals, multiplying by 1000003 and then XOR-ing,
     * with wrap-around on overflow. A null genreId contributes 0, in line with equals, which
     * treats two null genre IDs as equal.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.collection.hashCode();
        h *= 1000003;
        h ^= this.outputFormat.hashCode();
        h *= 1000003;
        h ^= this.sortLogic.hashCode();
        h *= 1000003;
        h ^= this.query.hashCode();
        h *= 1000003;
        h ^= (this.genreId == null) ? 0 : this.genreId.hashCode();
        h *= 1000003;
        h ^= this.language.hashCode();
        h *= 1000003;
        h ^= this.hits;
        h *= 1000003;
        h ^= this.suggestId;
        return h;
    }

    /**
     * Reads the values back in write order. A null genreId round-trips as null, while a null in
     * any other object slot is caught by the constructor's checks. The two Integer slots unbox
     * into the int parameters.
     */
    private AutoParcelGson_SearchSuggestionParam(Parcel in) {
        this(
            (SearchSuggestionParam.Collection) in.readValue(CL),
            (SearchSuggestionParam.OutputFormat) in.readValue(CL),
            (SearchSuggestionParam.SortLogic) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL));
    }

    /**
     * This sequence is the parcel layout; changing it without the same change in the Parcel
     * constructor would cast values to the wrong types at read time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.collection);
        dest.writeValue(this.outputFormat);
        dest.writeValue(this.sortLogic);
        dest.writeValue(this.query);
        dest.writeValue(this.genreId);
        dest.writeValue(this.language);
        dest.writeValue(this.hits);
        dest.writeValue(this.suggestId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Collects values for one SearchSuggestionParam; each setter overwrites the previous value and
     * returns this for chaining.
     */
    final static class Builder extends SearchSuggestionParam.Builder {
        private SearchSuggestionParam.Collection collection;
        private SearchSuggestionParam.OutputFormat outputFormat;
        private SearchSuggestionParam.SortLogic sortLogic;
        private String query;
        private String genreId;
        private String language;
        private int hits;
        private int suggestId;
        /**
         * Bit positions are 0 collection, 1 outputFormat, 2 sortLogic, 3 query, 4 language, 5 hits
         * and 6 suggestId. genreId is optional and has no bit.
         */
        private final BitSet requiredFlags = new BitSet();

        @Override
        public SearchSuggestionParam.Builder setCollection(SearchSuggestionParam.Collection collection) {
            this.collection = collection;
            requiredFlags.set(0);
            return this;
        }

        @Override
        public SearchSuggestionParam.Builder setOutputFormat(SearchSuggestionParam.OutputFormat outputFormat) {
            this.outputFormat = outputFormat;
            requiredFlags.set(1);
            return this;
        }

        @Override
        public SearchSuggestionParam.Builder setSortLogic(SearchSuggestionParam.SortLogic sortLogic) {
            this.sortLogic = sortLogic;
            requiredFlags.set(2);
            return this;
        }

        /**
         * The flag is set even for a null argument, which then passes build's count and fails in
         * the constructor with "Null query". The other object setters behave the same way.
         */
        @Override
        public SearchSuggestionParam.Builder setQuery(String query) {
            this.query = query;
            requiredFlags.set(3);
            return this;
        }

        @Override
        public SearchSuggestionParam.Builder setLanguage(String language) {
            this.language = language;
            requiredFlags.set(4);
            return this;
        }

        @Override
        public SearchSuggestionParam.Builder setHits(int hits) {
            this.hits = hits;
            requiredFlags.set(5);
            return this;
        }

        @Override
        public SearchSuggestionParam.Builder setSuggestId(int suggestId) {
            this.suggestId = suggestId;
            requiredFlags.set(6);
            return this;
        }

        @Override
        public SearchSuggestionParam build() {
            // With fewer than seven bits set, the loop walks indices 0 to 6 and names each missing
            // property. A builder given everything except hits and suggestId reports "Missing
            // required properties: hits suggestId". The names array order must match the bit
            // numbers used by the setters.
            if (requiredFlags.cardinality() < 7) {
                String[] propertyNames = { "collection", "outputFormat", "sortLogic", "query", "language", "hits", "suggestId" };
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 7; i++) {
                    if (!requiredFlags.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_SearchSuggestionParam(
                    this.collection,
                    this.outputFormat,
                    this.sortLogic,
                    this.query,
                    this.genreId,
                    this.language,
                    this.hits,
                    this.suggestId);
        }
    }

}
