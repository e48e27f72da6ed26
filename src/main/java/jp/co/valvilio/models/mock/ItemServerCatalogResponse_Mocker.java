/*
 * Describes one catalog entry with ids, names, URL, counts, images, choices and tag ids; every
 * field starts null, and no method reads them.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.CatalogImagesResponse;
import jp.co.valvilio.models.ChoicesResponse;
import jp.co.valvilio.models.TagIdItemResponse;

public class ItemServerCatalogResponse_Mocker  {

  public static final Map<String, ItemServerCatalogResponse_Mocker> instances = new HashMap<String, ItemServerCatalogResponse_Mocker>();

  public Integer catalogId = null;

  public String catalogName = null;

  public String catalogCode = null;

  public Integer stockCount = null;

  public Integer reviewCount = null;

  public String catalogUrl = null;

  public Integer genreId = null;

  public CatalogImagesResponse images = null;

  public String caption = null;

  public String description = null;

  public String brandName = null;

  public String makerName = null;

  public ChoicesResponse choices = null;

  public TagIdItemResponse tagIds = null;

  /**
   * Integer, so an unset order is null, and unboxing it into an int would throw
   * NullPointerException.
   */
  public Integer sortOrder = null;
}
