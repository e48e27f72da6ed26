/*
 * Maps each search scope to a fixed integer tag, read through getValue, with UNKNOWN carrying -1.
 */
package jp.co.valvilio.api.ichiba.model.type;

public enum SearchScopeType {
    
    UNKNOWN(-1),
    
    WIDE_SEARCH(0),
    
    FOCUSED_SEARCH(1);
    
    private final int tag;
    
    private SearchScopeType(int tag) {
        this.tag = tag;
    }
    
    public final int getValue() {
        return tag;
    }
}
