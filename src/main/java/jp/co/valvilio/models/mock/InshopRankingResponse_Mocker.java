/*
 * Shop identity, three LocalDate fields, ranking type, count, category and shop ranking info, all
 * null until set, with a registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ShopRankingInfo;

import org.threeten.bp.LocalDate;

public class InshopRankingResponse_Mocker {

    public static final Map<String, InshopRankingResponse_Mocker> instances = new HashMap<>();
    public String shopCode = null;
    public String shopName = null;
    /**
     * startDate and endDate are stored separately; nothing checks that start precedes end.
     */
    public LocalDate startDate = null;
    public LocalDate endDate = null;
    public LocalDate updatedDate = null;
    public String rankingType = null;
    public Integer totalCount = null;
    public String category = null;
    public ShopRankingInfo shopRankingInfo = null;
}
