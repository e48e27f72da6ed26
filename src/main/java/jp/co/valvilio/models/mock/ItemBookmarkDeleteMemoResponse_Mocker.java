/*
 * Status, meta and memo, the same fields as the add memo response, all null until set, plus a
 * registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.Meta;
import jp.co.valvilio.models.Status;

public class ItemBookmarkDeleteMemoResponse_Mocker {

    public static final Map<String, ItemBookmarkDeleteMemoResponse_Mocker> instances = new HashMap<>();
    public Status status = null;
    public Meta meta = null;
    public String memo = null;
}
