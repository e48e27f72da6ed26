/*
 * One info string, null until set, plus a static registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class InfoMap_Mocker {

    public static final Map<String, InfoMap_Mocker> instances = new HashMap<>();
    public String info = null;
}
