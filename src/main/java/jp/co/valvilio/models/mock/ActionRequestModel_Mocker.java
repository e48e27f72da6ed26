/*
 * Holds two separate ItemRequestModel lists, items and addItems, plus a token and an InfoMap, all
 * null until assigned. Instances can be kept by String key in the static map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.InfoMap;
import jp.co.valvilio.models.ItemRequestModel;

public class ActionRequestModel_Mocker {
    public static final Map<String, ActionRequestModel_Mocker> instances = new HashMap<>();

    public List<ItemRequestModel> items = null;

    public List<ItemRequestModel> addItems = null;

    public String token = null;

    public InfoMap info = null;

}
