/*
 * Wraps one list of DeliveryInfo in the deliveries field, null until assigned. A static
 * String-keyed map can store instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.DeliveryInfo;

public class DeliveryInfoListResponse_Mocker {
    public static final Map<String, DeliveryInfoListResponse_Mocker> instances = new HashMap<>();

    public List<DeliveryInfo> deliveries = null;

}
