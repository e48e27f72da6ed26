/*
 * Holds three genre lists, each null until set, and a static registry keyed by string.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.CommonGenreProductResponse;
import jp.co.valvilio.models.ParentGenreProductResponse;

public class GenreProductResponse_Mocker {

    /**
     * Putting an existing key replaces the stored instance.
     */
    public static final Map<String, GenreProductResponse_Mocker> instances = new HashMap<>();
    public List<ParentGenreProductResponse> parentGenres = null;
    public List<CommonGenreProductResponse> commonGenres = null;
    public List<CommonGenreProductResponse> relatedGenres = null;
}
