package jp.co.valvilio.sdtd.pointcard.sdk.tracker;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.sdtd.analytics.EventBroadcaster;

/**
 * Every click is sent under the same event type. Only the page name and target attributes tell the
 * clicks apart.
 */
public class RPCTracker {
    private final static String EVENT_TYPE_CLICK = "_rpc_click";

    final private static String PAGE_NAME = "pgn";
    final private static String TARGET = "target";

    final private EventBroadcaster mTracker;

    public RPCTracker(@NonNull Context context){
        this.mTracker = new EventBroadcaster(context);
    }

    //Record user click on the agree button, with the e-mail magazine flag
    public void clickAgree(boolean isAgree){
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(PAGE_NAME, "rpc_agree");
        attributes.put(TARGET, "agree");
        // The flag is stored as a Boolean, not a string, so the event carries a true or false
        // value.
        attributes.put("eMag", isAgree);

        mTracker.sendEvent(EVENT_TYPE_CLICK, attributes);
    }

    //Record user clicks on the campaign page
    public void clickCampaign(String url){
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(PAGE_NAME, "rpc_campaign");
        // The URL is stored as given. A null URL becomes a null target, since HashMap accepts null
        // values.
        attributes.put(TARGET, url);

        mTracker.sendEvent(EVENT_TYPE_CLICK, attributes);
    }

    //Record user clicks on the limited point detail
    public void clickLimitedPointDetail(){
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(PAGE_NAME, "rpc_card");
        attributes.put(TARGET, "limited_point_detail");

        mTracker.sendEvent(EVENT_TYPE_CLICK, attributes);
    }

    //Record user clicks on the show/hide point button
    public void clickPointHideOrUnHide(boolean isHide){
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(PAGE_NAME, "rpc_card");
        // One method covers both directions, and the target records which state was chosen.
        attributes.put(TARGET, isHide ? "point_hide" : "point_unhide");

        mTracker.sendEvent(EVENT_TYPE_CLICK, attributes);
    }

    //Record user clicks on the point hint
    public void clickPointHint(){
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(PAGE_NAME, "rpc_card");
        attributes.put(TARGET, "point_hint");

        mTracker.sendEvent(EVENT_TYPE_CLICK, attributes);
    }

    //Record user clicks on the promotion
    public void clickPromotion(){
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(PAGE_NAME, "rpc_card");
        attributes.put(TARGET, "promotion");

        mTracker.sendEvent(EVENT_TYPE_CLICK, attributes);
    }

    //Record user clicks on the refresh barcode icon
    public void clickRefresh(){
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(PAGE_NAME, "rpc_card");
        attributes.put(TARGET, "refresh_barcode");

        mTracker.sendEvent(EVENT_TYPE_CLICK, attributes);
    }
}
