/*
 * Lists shop point types. The rank-based constants reuse the member rank IDs, and ALL gets its own
 * ID of -100. getId exposes the ID, and of maps an ID back to a constant.
 */
package jp.co.valvilio.api.ichiba.model.type;

/**
 * 
 * Shop Point type
 */
public enum ShopPointType {
    
    UNKNOWN(MemberRankType.UNKNOWN.getId()),
    
    /**
     * 特別なタイプ。
     */
    ALL(-100),
    
    REGULAR(MemberRankType.REGULAR.getId()),
    
    SILVER(MemberRankType.SILVER.getId()),
    
    GOLD(MemberRankType.GOLD.getId()),
    
    PLATINUM(MemberRankType.PLATINUM.getId()),
    
    DIAMOND(MemberRankType.DIAMOND.getId());
    
    private int mId;

    private ShopPointType(int id) {
        mId = id;
    }
 
    /**
     * 
     * @return the ID of this type
     */
    public final int getId() {
        return mId;
    }
    
    /**
     * Scans values() in declaration order and returns the first constant whose ID equals id, or
     * UNKNOWN when none matches; because it is an instance method, it is called on an existing
     * constant.
     */
    public final ShopPointType of(int id) {
        for (ShopPointType type : values()) {
            if (id == type.mId) {
                return type;
            }
        }
        
        return UNKNOWN;
    }
}
