/*
 * Keeps two separate ItemRequestModel lists, addItems and removeItems, both null by default. A
 * static String-keyed map can hold instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.ItemRequestModel;

public class BulkItemRequestModel_Mocker {
    public static final Map<String, BulkItemRequestModel_Mocker> instances = new HashMap<>();

    public List<ItemRequestModel> addItems = null;

    public List<ItemRequestModel> removeItems = null;

}
