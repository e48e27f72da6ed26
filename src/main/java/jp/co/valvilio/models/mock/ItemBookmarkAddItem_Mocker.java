/*
 * Item code and the OffsetDateTime it was added, both null until set, plus a static registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.OffsetDateTime;

public class ItemBookmarkAddItem_Mocker {

    public static final Map<String, ItemBookmarkAddItem_Mocker> instances = new HashMap<>();
    public String itemCode = null;
    public OffsetDateTime addedDatetime = null;
}
