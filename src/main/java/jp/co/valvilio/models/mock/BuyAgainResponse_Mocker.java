/*
 * Holds a title, a count, a list of ItemBuyagain and a cursor string. Unlike the other fields,
 * items starts as an empty ArrayList, so callers can add to it without a null check.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.ItemBuyagain;

public class BuyAgainResponse_Mocker {
    public static final Map<String, BuyAgainResponse_Mocker> instances = new HashMap<>();

    public String title = null;

    public Integer count = null;

    public List<ItemBuyagain> items = new ArrayList<>();

    public String cursor = null;

}
