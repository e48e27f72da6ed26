/*
 * Two Integer counters, null until set, plus a static registry of instances keyed by string.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class GetBookmarksListMeta_Mocker {

    public static final Map<String, GetBookmarksListMeta_Mocker> instances = new HashMap<>();
    public Integer totalCount = null;
    public Integer pageLimit = null;
}
