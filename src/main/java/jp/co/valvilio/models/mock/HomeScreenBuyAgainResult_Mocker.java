/*
 * Two counts, an item list and a title, all null until set.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.HomeScreenBuyAgainResultItem;

public class HomeScreenBuyAgainResult_Mocker {

    public static final Map<String, HomeScreenBuyAgainResult_Mocker> instances = new HashMap<>();
    /**
     * totalCount and itemCount are independent fields; nothing here keeps them in step with the
     * size of items.
     */
    public Integer totalCount = null;
    public Integer itemCount = null;
    public List<HomeScreenBuyAgainResultItem> items = null;
    public String title = null;
}
