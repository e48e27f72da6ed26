/*
 * A StatusWithString status and the added item, both null until set, plus a class-wide registry
 * keyed by string.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ItemBookmarkAddItem;
import jp.co.valvilio.models.StatusWithString;

public class ItemBookmarkAdd_Mocker {

    public static final Map<String, ItemBookmarkAdd_Mocker> instances = new HashMap<>();
    public StatusWithString status = null;
    public ItemBookmarkAddItem item = null;
}
