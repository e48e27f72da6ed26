/*
 * Item code and list id, both strings and null until set, plus a static registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemBookmarkAddListRequestBody_Mocker {

    public static final Map<String, ItemBookmarkAddListRequestBody_Mocker> instances = new HashMap<>();
    public String itemCode = null;
    public String listId = null;
}
