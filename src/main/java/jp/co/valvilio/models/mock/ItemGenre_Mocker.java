/*
 * Holds a genre id and name; both stay null until a caller assigns them.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemGenre_Mocker  {

  public static final Map<String, ItemGenre_Mocker> instances = new HashMap<String, ItemGenre_Mocker>();

  public Integer genreId = null;

  public String genreName = null;
}
