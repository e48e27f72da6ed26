/*
 * Image URL and alternative text, both null until set, plus a registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class Image_Mocker {

    public static final Map<String, Image_Mocker> instances = new HashMap<>();
    public String url = null;
    public String altText = null;
}
