/*
 * Holds genre lists and one parent genre, with a static string-keyed registry of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.CommonGenreSearchResponse;
import jp.co.valvilio.models.TagGroupGenreSearchResponse;

public class GenreSearchResponse_Mocker {

    public static final Map<String, GenreSearchResponse_Mocker> instances = new HashMap<>();
    /**
     * Each list starts empty rather than null and is created per instance, so callers can add
     * entries without a null check and without sharing a list.
     */
    public List<CommonGenreSearchResponse> genres = new ArrayList<>();
    public CommonGenreSearchResponse parentGenre = null;
    public List<CommonGenreSearchResponse> childGenres = new ArrayList<>();
    public List<CommonGenreSearchResponse> siblingGenres = new ArrayList<>();
    public List<TagGroupGenreSearchResponse> tagGroups = new ArrayList<>();
}
