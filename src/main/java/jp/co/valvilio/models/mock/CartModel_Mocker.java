/*
 * Wraps one list of ShopItem, null until assigned. A static String-keyed map can hold instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.ShopItem;

public class CartModel_Mocker {
    public static final Map<String, CartModel_Mocker> instances = new HashMap<>();

    public List<ShopItem> shopItems = null;

}
