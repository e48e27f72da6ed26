/*
 * Associates each recommendation media kind with a fixed SID string, read back through getSid().
 */
package jp.co.valvilio.api.app.ichiba.model.type;

/**
 * メディア種別ごとのSID
 */
public enum RecommendItemMediaType {
    UNKNOWN(""),
    HOME("00-00-000-152"),
    ITEM_DETAIL("00-00-000-156");

    private String mSid;

    RecommendItemMediaType(String sid){
        this.mSid = sid;
    }

    public String getSid(){
        return mSid;
    }
}
