/*
 * Lists each tracked analytics event with an event-token key and the custom and partner parameter
 * types that go with it. Callers read the three getters to decide which values to attach. The
 * lists come from Arrays.asList, so they are fixed-size and cannot gain or lose entries. Only
 * ITEM_NATIVE has partner parameters; for every other constant getPartnerParamList returns null,
 * so callers must check before iterating.
 */
package jp.co.valvilio.android.type;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

/**
 * List of client used tracking events for Adjust vendor
 */
public enum AdjustTrackEventType {

    UPDATE("ADJUST_EVENT_TOKEN_UPDATE", Arrays.asList(AdjustCustomParamType.USER_ID), null),
    LAUNCH("ADJUST_EVENT_TOKEN_LAUNCH", Arrays.asList(AdjustCustomParamType.LAUNCH_APP), null),
    DEEP_LINK_LAUNCH_HOME("ADJUST_EVENT_TOKEN_DEEP_LINK_HOME", Arrays.asList(AdjustCustomParamType.DEEP_LINK), null),
    DEEP_LINK_LAUNCH_WEB("ADJUST_EVENT_TOKEN_DEEP_LINK_WEB", Arrays.asList(AdjustCustomParamType.DEEP_LINK), null),
    /**
     * The only event with four custom parameters, listed in the order user id, item id, shop id,
     * deep link.
     */
    DEEP_LINK_LAUNCH_ITEM("ADJUST_EVENT_TOKEN_DEEP_LINK_ITEM", Arrays.asList(AdjustCustomParamType.USER_ID, AdjustCustomParamType.ITEM_ID, AdjustCustomParamType.SHOP_ID, AdjustCustomParamType.DEEP_LINK), null),
    DEEP_LINK_LAUNCH_RANKING("ADJUST_EVENT_TOKEN_DEEP_LINK_RANKING_SEARCH", Arrays.asList(AdjustCustomParamType.DEEP_LINK), null),
    /**
     * Shares its token key with DEEP_LINK_LAUNCH_RANKING, so anything keyed on the token alone
     * cannot tell the two apart.
     */
    DEEP_LINK_LAUNCH_SEARCH("ADJUST_EVENT_TOKEN_DEEP_LINK_RANKING_SEARCH", Arrays.asList(AdjustCustomParamType.DEEP_LINK), null),
    LOGIN_HOME("ADJUST_EVENT_TOKEN_LOGIN_HOME", Arrays.asList(AdjustCustomParamType.USER_ID), null),
    LOGIN_OTHER("ADJUST_EVENT_TOKEN_LOGIN_OTHER", Arrays.asList(AdjustCustomParamType.USER_ID), null),
    LOG_OUT("ADJUST_EVENT_TOKEN_LOG_OUT", Arrays.asList(AdjustCustomParamType.USER_ID), null),
    /**
     * Sends item_id both as a custom key and, through AdjustPartnerParamType.ITEM_ID, as a partner
     * key.
     */
    ITEM_NATIVE("ADJUST_EVENT_TOKEN_ITEM_NATIVE", Arrays.asList(AdjustCustomParamType.ITEM_ID), Arrays
            .asList(AdjustPartnerParamType.ITEM_ID, AdjustPartnerParamType.SKU,
                AdjustPartnerParamType.FB_CONTENT_ID, AdjustPartnerParamType.FB_CONTENT_TYPE,
                AdjustPartnerParamType.SHOP_CODE, AdjustPartnerParamType.SHOP_ID, AdjustPartnerParamType.GENRE));

    private String mEventToken;
    private List<AdjustCustomParamType> mCustomParams;
    private List<AdjustPartnerParamType> mPartnerParams;

    /**
     * The custom list is annotated nullable, but every constant passes a non-null one; in practice
     * only the partner list is null.
     */
    AdjustTrackEventType(String eventToken, @Nullable List<AdjustCustomParamType> customParamTypeList,
            @Nullable List<AdjustPartnerParamType> partnerParamTypeList) {

        mEventToken = eventToken;
        mCustomParams = customParamTypeList;
        mPartnerParams = partnerParamTypeList;
    }

    public String getEventToken() {
        return mEventToken;
    }

    @Nullable
    public List<AdjustCustomParamType> getCustomParamList() {
        return mCustomParams;
    }

    @Nullable
    public List<AdjustPartnerParamType> getPartnerParamList() {
        return mPartnerParams;
    }
}
