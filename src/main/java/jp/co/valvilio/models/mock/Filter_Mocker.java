/*
 * Only a static string-keyed registry of instances; the class carries no fields.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class Filter_Mocker {

    public static final Map<String, Filter_Mocker> instances = new HashMap<>();
}
