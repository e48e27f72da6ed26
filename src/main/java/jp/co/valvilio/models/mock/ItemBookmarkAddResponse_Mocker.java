/*
 * Wraps one ItemBookmarkAdd, null until set, with a static string-keyed registry of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ItemBookmarkAdd;

public class ItemBookmarkAddResponse_Mocker {

    public static final Map<String, ItemBookmarkAddResponse_Mocker> instances = new HashMap<>();
    public ItemBookmarkAdd itemBookmarkAdd = null;
}
