/*
 * Wraps one ItemBookmarkDelete, null until set, alongside a static string-keyed registry of
 * instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ItemBookmarkDelete;

public class ItemBookmarkDeleteResponse_Mocker {

    public static final Map<String, ItemBookmarkDeleteResponse_Mocker> instances = new HashMap<>();
    public ItemBookmarkDelete itemBookmarkDelete = null;
}
