/*
 * Holds an image url, alt text and an Integer height, but no width. All three fields start as
 * null.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class CatalogImagesResponse_Mocker {
    public static final Map<String, CatalogImagesResponse_Mocker> instances = new HashMap<>();

    public String url = null;

    public String alt = null;

    public Integer height = null;

}
