/*
 * Pairs a deliveryId string with a status string, both null by default, plus a static instance
 * map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class DeliveryHistModels_Mocker {
    public static final Map<String, DeliveryHistModels_Mocker> instances = new HashMap<>();

    public String deliveryId = null;

    public String status = null;

}
