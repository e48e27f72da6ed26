/*
 * Holds one campaign item and a banner list, both null until assigned.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.HomeScreenAppSpecialCampaignItem;
import jp.co.valvilio.models.HomeScreenBanner;

public class HomeScreenAppSpecialCampaignResult_Mocker {

    /**
     * Static, so one map serves the whole class; entries stay until removed.
     */
    public static final Map<String, HomeScreenAppSpecialCampaignResult_Mocker> instances = new HashMap<>();
    public HomeScreenAppSpecialCampaignItem campaignItem = null;
    public List<HomeScreenBanner> banners = null;
}
