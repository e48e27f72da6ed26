/*
 * Holds a product id, a name, a genre id, an Integer price, an image url and a page url. The price
 * is a whole number here, and every field starts null.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class CommonGenreProductResponse_Mocker {
    public static final Map<String, CommonGenreProductResponse_Mocker> instances = new HashMap<>();

    public Integer productId = null;

    public String name = null;

    public Integer genreId = null;

    public Integer price = null;

    public String imageUrl = null;

    public String url = null;

}
