/*
 * Status plus a special campaign result, both null until set, alongside a class-wide registry
 * keyed by string.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.HomeScreenAppSpecialCampaignResult;

public class HomeScreenAppSpecialCampaign_Mocker {

    public static final Map<String, HomeScreenAppSpecialCampaign_Mocker> instances = new HashMap<>();
    public Integer status = null;
    public HomeScreenAppSpecialCampaignResult result = null;
}
