/*
 * Immutable request parameters for a genre search by id, generated by AutoParcelGson.
 * builder(genreId) sets the id, turns on tag, parent and current genre information, and leaves
 * child information off. Callers can change any of these through Builder before calling build.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Parameters for IchibaGenreSearch.
 */
@AutoParcelGson
public abstract class GenreSearchParam implements Parcelable {

    public static Builder builder(long genreId) {
        return new AutoParcelGson_GenreSearchParam.Builder()
                .setGenreId(genreId)
                .setGenreChildrenInformation(false)
                .setTagInformation(true)
                .setGenreParentInformation(true)
                .setGenreCurrentInformation(true);
    }

    public abstract long genreId();

    public abstract boolean genreChildrenInformation();

    public abstract boolean tagInformation();

    public abstract boolean genreParentInformation();

    public abstract boolean genreCurrentInformation();

    /**
     * Each setter returns the builder so calls chain, and build produces the immutable
     * GenreSearchParam.
     */
    public static abstract class Builder {

        public abstract Builder setGenreId(long genreId);

        public abstract Builder setGenreChildrenInformation(boolean genreChildrenInformation);

        public abstract Builder setTagInformation(boolean tagInformation);

        public abstract Builder setGenreParentInformation(boolean genreParentInformation);

        public abstract Builder setGenreCurrentInformation(boolean genreCurrentInformation);

        public abstract GenreSearchParam build();
    }
}
