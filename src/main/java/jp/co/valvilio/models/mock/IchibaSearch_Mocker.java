/*
 * Search items, pagination, meta and keyword, all null until set, with a static string-keyed
 * registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.Meta;
import jp.co.valvilio.models.Pagination;
import jp.co.valvilio.models.SearchDynamicItem;

public class IchibaSearch_Mocker {

    public static final Map<String, IchibaSearch_Mocker> instances = new HashMap<>();
    /**
     * A null list means unset, distinct from an empty result.
     */
    public List<SearchDynamicItem> items = null;
    public Pagination pagination = null;
    public Meta meta = null;
    public String keyword = null;
}
