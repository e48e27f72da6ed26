/*
 * Wraps a single Genre reference, null until set, with a static string-keyed instance registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.Genre;

public class GenreTree_Mocker {

    public static final Map<String, GenreTree_Mocker> instances = new HashMap<>();
    public Genre genre = null;
}
