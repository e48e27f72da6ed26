/*
 * Item code, Integer bookmark id and memo text, each null until set, with a static string-keyed
 * registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemBookmarkAddMemoRequestBody_Mocker {

    public static final Map<String, ItemBookmarkAddMemoRequestBody_Mocker> instances = new HashMap<>();
    public String itemCode = null;
    public Integer bookmarkId = null;
    public String memo = null;
}
