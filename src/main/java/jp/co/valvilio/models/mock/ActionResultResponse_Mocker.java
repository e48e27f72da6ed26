/*
 * Holds status, message and code strings plus a CartModel, each null by default. A static
 * String-keyed map can store instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.CartModel;

public class ActionResultResponse_Mocker {
    public static final Map<String, ActionResultResponse_Mocker> instances = new HashMap<>();

    public String status = null;

    public String message = null;

    public String code = null;

    public CartModel cart = null;

}
