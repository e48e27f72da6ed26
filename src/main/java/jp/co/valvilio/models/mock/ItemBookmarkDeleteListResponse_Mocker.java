/*
 * Status and delete metadata, both null until set, with a static registry keyed by string shared
 * by all callers.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.DeleteBookmarksListMeta;
import jp.co.valvilio.models.Status;

public class ItemBookmarkDeleteListResponse_Mocker {

    public static final Map<String, ItemBookmarkDeleteListResponse_Mocker> instances = new HashMap<>();
    public Status status = null;
    public DeleteBookmarksListMeta deleteMeta = null;
}
