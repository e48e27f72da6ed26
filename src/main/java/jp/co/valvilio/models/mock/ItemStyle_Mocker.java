/*
 * Holds display flags and ordering numbers for an item style; the flags are independent Booleans,
 * so nothing stops isLarge and isSmall from both being true.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemStyle_Mocker  {

  public static final Map<String, ItemStyle_Mocker> instances = new HashMap<String, ItemStyle_Mocker>();

  public Boolean isDefault = null;

  public Boolean isVisible = null;

  public Integer styleId = null;

  public Boolean isLarge = null;

  public Boolean isSmall = null;

  public Boolean isBold = null;

  public Boolean isItalic = null;

  public Integer sortOrder = null;

  public Boolean isHighlighted = null;

  /**
   * Separate from sortOrder above; nothing here links the two.
   */
  public Integer displayOrder = null;

  public Boolean isCompact = null;

  public Boolean isBordered = null;

  public Boolean isRounded = null;
}
