/*
 * Item code and bookmark id, the add memo request without its memo, both null until set.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemBookmarkDeleteMemoRequestBody_Mocker {

    public static final Map<String, ItemBookmarkDeleteMemoRequestBody_Mocker> instances = new HashMap<>();
    public String itemCode = null;
    public Integer bookmarkId = null;
}
