/*
 * Holds the paging numbers totalCount, page and pageSize, all null by default, and a list of
 * shops. The shops list starts as an empty ArrayList, so it can be appended to at once without a
 * null check.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.FeaturedItemListShopInfoResponse;

public class FeaturedItemInfoResponse_Mocker {
    public static final Map<String, FeaturedItemInfoResponse_Mocker> instances = new HashMap<>();

    public Integer totalCount = null;

    public Integer page = null;

    public Integer pageSize = null;

    public List<FeaturedItemListShopInfoResponse> shops = new ArrayList<>();

}
