/*
 * Item code and an Integer list id, unlike the String id in the add request; both null until set.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemBookmarkDeleteListRequestBody_Mocker {

    public static final Map<String, ItemBookmarkDeleteListRequestBody_Mocker> instances = new HashMap<>();
    public String itemCode = null;
    public Integer listId = null;
}
