/*
 * Holds a coupon id, a status string and a message, each null by default. A shared static map can
 * hold instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class CouponAcquisitionResponse_Mocker {
    public static final Map<String, CouponAcquisitionResponse_Mocker> instances = new HashMap<>();

    public String couponId = null;

    public String status = null;

    public String message = null;

}
