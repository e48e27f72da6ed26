/*
 * Pairs each point-rate view kind with the string its getter returns, such as "memberInfo" for
 * MEMBER_INFO.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum PointRateViewType {
    UNKNOWN("unknown"),
    ITEM("item"),
    MEMBER_INFO("memberInfo");

    private String mViewType;

    PointRateViewType(String viewType){
        this.mViewType = viewType;
    }

    public String getPointRateViewType(){
        return this.mViewType;
    }
}
