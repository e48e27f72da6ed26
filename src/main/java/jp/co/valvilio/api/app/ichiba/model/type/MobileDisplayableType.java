/*
 * Maps an integer flag to mobile display permission: of() returns the constant whose value
 * matches, and falls back to NOT for any other number.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

/**
 * 携帯表示可能区分
 */
public enum MobileDisplayableType {
    NOT(0),//携帯非表示可
    OK(1);//携帯表示可

    private int mValue;

    MobileDisplayableType(int value){
        this.mValue = value;
    }

    public int getValue(){
        return mValue;
    }

    public static MobileDisplayableType of(int value){
        for(MobileDisplayableType type:values()){
            if(value == type.getValue()){
                return type;
            }
        }
        return NOT;
    }
}
