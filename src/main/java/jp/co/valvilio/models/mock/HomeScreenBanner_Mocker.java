/*
 * Image URL, link URL and alternative text for one banner, null until set, plus a registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class HomeScreenBanner_Mocker {

    public static final Map<String, HomeScreenBanner_Mocker> instances = new HashMap<>();
    public String imageUrl = null;
    public String linkUrl = null;
    public String altText = null;
}
