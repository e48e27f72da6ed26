package jp.co.valvilio.android.genre.service;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.api.app.ichiba.model.GenreSearchParam;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchParam;

/**
 * Specifies parameters passed to the server when fetching genre and tag information.
 *
 */
@AutoParcelGson
public abstract class GenreLoadSpec implements Parcelable {

    /**
     * Use this when you need all the standard GenreNavigation data
     */
    public static GenreLoadSpec defaultSpec() {
        // Parent, current and children genre data, without tags.
        return createSpec(true, true, true, false);
    }

    /**
     * When you need data to navigate the GenreNavigation hierarchy, but you don't need
     * tag or tag group information.
     */
    public static GenreLoadSpec createSpecNoTags(boolean needsParent, boolean needsCurrent,
            boolean needsChildren) {
        return createSpec(needsParent, needsCurrent, needsChildren, false);
    }

    /**
     * Use this when you just want the tags and tag groups, but not any standard genre data.
     */
    public static GenreLoadSpec tagInformationSpec() {
        return createSpec(false, false, false, true);
    }

    /**
     * The only place specs are built, so every spec is an AutoParcelGson_GenreLoadSpec.
     */
    static GenreLoadSpec createSpec(boolean genreParent, boolean genreCurrent, boolean genreChildren,
        boolean tagInformation) {
        return new AutoParcelGson_GenreLoadSpec(genreParent, genreCurrent, genreChildren, tagInformation);
    }

    /*package*/ GenreLoadSpec() {
    }

    /**
     * Generate a GenreSearchParam matching this GenreLoadSpec and a given genreId.
     */
    GenreSearchParam.Builder toGenreSearchParam(int genreId) {
        return GenreSearchParam.builder(genreId)
                .setGenreParentInformation(getLoadGenreParent())
                .setGenreCurrentInformation(getLoadGenreCurrent())
                .setGenreChildrenInformation(getLoadGenreChildren())
                .setTagInformation(getLoadTagInformation());

    }

    /**
     * Generates an {@link ItemSearchParam} for the given {@link SearchParam}.
     *
     * <p>Transforms the standard search config into a search param that will return the data required by this
     * {@link GenreLoadSpec}.
     */
    ItemSearchParam toItemSearchParam(SearchParam searchParam) {
        // The item search has a single genre flag, so asking for any of the three genre parts
        // turns it on. Hits is 1 because only the genre and tag data of the response is used, not
        // the items.
        return searchParam.createSearchParamBuilder()
                .setGenreInformationFlag(getLoadGenreParent() || getLoadGenreCurrent() || getLoadGenreChildren())
                .setTagInformationFlag(getLoadTagInformation())
                .setHits(1)
                .validate();
    }

    public abstract boolean getLoadGenreParent();

    public abstract boolean getLoadGenreCurrent();

    public abstract boolean getLoadGenreChildren();

    public abstract boolean getLoadTagInformation();

}
