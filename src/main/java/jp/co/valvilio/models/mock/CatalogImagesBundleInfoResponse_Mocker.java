/*
 * Holds an image url, alt text and an Integer width, with no height field. Each field is null by
 * default.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class CatalogImagesBundleInfoResponse_Mocker {
    public static final Map<String, CatalogImagesBundleInfoResponse_Mocker> instances = new HashMap<>();

    public String url = null;

    public String alt = null;

    public Integer width = null;

}
