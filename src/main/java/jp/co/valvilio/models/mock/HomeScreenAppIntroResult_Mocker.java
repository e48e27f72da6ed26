/*
 * Four string fields, a title, a subtitle and two URLs, each null until set, with a static
 * string-keyed registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class HomeScreenAppIntroResult_Mocker {

    public static final Map<String, HomeScreenAppIntroResult_Mocker> instances = new HashMap<>();
    public String title = null;
    public String subtitle = null;
    public String imageUrl = null;
    public String linkUrl = null;
}
