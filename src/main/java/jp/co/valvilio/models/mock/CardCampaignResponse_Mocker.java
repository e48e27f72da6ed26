/*
 * Holds a campaign's id, name and description, a Double rate, an Integer limit, a Double amount, a
 * start text and an isActive flag. Every field starts null.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class CardCampaignResponse_Mocker {
    public static final Map<String, CardCampaignResponse_Mocker> instances = new HashMap<>();

    public String campaignId = null;

    public String name = null;

    public String description = null;

    public Double rate = null;

    public Integer limit = null;

    public Double amount = null;

    public String startText = null;

    public Boolean isActive = null;

}
