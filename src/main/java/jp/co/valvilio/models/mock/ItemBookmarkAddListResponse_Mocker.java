/*
 * A Status and bookmark list data, both null until set, plus a class-wide registry keyed by
 * string.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.BookmarksListData;
import jp.co.valvilio.models.Status;

public class ItemBookmarkAddListResponse_Mocker {

    public static final Map<String, ItemBookmarkAddListResponse_Mocker> instances = new HashMap<>();
    public Status status = null;
    public BookmarksListData bookmarksList = null;
}
