/*
 * Holds the design-code ids -2, -1 and 0, read back through getId(); the enum itself offers no
 * lookup from an id.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

/**
 * 加算表示デザインコードを示すEnum
 */
public enum UnitsUIStyleType {
    UNKNOWN(-2),        // UnitsUIStyle属性が返ってこなかった場合
    FREE_INPUT(-1),     // 自由入力
    INVISIBLE(0);       // 非表示

    private int mId;

    UnitsUIStyleType(int id){
        this.mId = id;
    }

    public int getId() {
        return this.mId;
    }
}
