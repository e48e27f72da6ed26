/*
 * Tags each units UI style with a fixed integer ID, from -2 for UNKNOWN up to 0 for INVISIBLE.
 */
package jp.co.valvilio.api.ichiba.model.type;

public enum UnitsUIStyleType {
    
    UNKNOWN(-2),
    
    FREE_INPUT(-1),
    
    INVISIBLE(0);
    
    private int mId;
    
    private UnitsUIStyleType(int id) {
        mId = id;
    }

    public final int getId() {
        return mId;
    }
}
