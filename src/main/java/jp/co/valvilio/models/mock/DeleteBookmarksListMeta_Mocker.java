/*
 * Holds only an Integer listId, null until set, beside a static map of instances by key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class DeleteBookmarksListMeta_Mocker {
    public static final Map<String, DeleteBookmarksListMeta_Mocker> instances = new HashMap<>();

    public Integer listId = null;

}
