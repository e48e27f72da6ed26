/*
 * One Integer status code, null until set, plus a static instance registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class HomeScreenStatus_Mocker {

    public static final Map<String, HomeScreenStatus_Mocker> instances = new HashMap<>();
    public Integer statusCode = null;
}
