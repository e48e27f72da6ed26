/*
 * Shop point levels reuse member rank ids from MemberRankType, plus ALL with -100. of() returns
 * the constant with a matching id, or UNKNOWN; it is declared as an instance method, so it is
 * called on an existing constant.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

/**
 * ユーザーのshopPoint
 */
public enum ShopPointType {
    UNKNOWN(MemberRankType.UNKNOWN.getId()),
    ALL(-100),
    REGULAR(MemberRankType.REGULAR.getId()),
    SILVER(MemberRankType.SILVER.getId()),
    GOLD(MemberRankType.GOLD.getId()),
    PLATINUM(MemberRankType.PLATINUM.getId()),
    DIAMOND(MemberRankType.DIAMOND.getId());

    private int mId;

    ShopPointType(int id){
        this.mId = id;
    }

    public int getId(){
        return this.mId;
    }

    public ShopPointType of(int value){
        for(ShopPointType type: values()){
            if(value == type.mId){
                return type;
            }
        }
        return UNKNOWN;
    }
}
