/*
 * Genre id, name, parent data and child list, all null until set, plus a static string-keyed
 * registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.Genre;

public class Genre_Mocker {

    public static final Map<String, Genre_Mocker> instances = new HashMap<>();
    public Long genreId = null;
    public String genreName = null;
    public Long parentGenreId = null;
    public String parentGenreName = null;
    public List<Genre> childGenres = null;
}
