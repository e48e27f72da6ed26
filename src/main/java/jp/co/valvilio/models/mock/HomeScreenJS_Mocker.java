/*
 * Status and a HomeScreenJSResult, each null until set, plus a class-wide string-keyed registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.HomeScreenJSResult;

public class HomeScreenJS_Mocker {

    public static final Map<String, HomeScreenJS_Mocker> instances = new HashMap<>();
    public Integer status = null;
    public HomeScreenJSResult result = null;
}
