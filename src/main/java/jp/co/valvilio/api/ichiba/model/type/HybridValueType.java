/*
 * Hybrid support states stored as the integers 0 to 2; findHybridValueType maps a stored integer
 * back to its state by scanning the constants and falls back to NOT_SUPPORTED.
 */
package jp.co.valvilio.api.ichiba.model.type;

/**
 * ハイブリッド対応の種別を表すクラス
 */
public enum HybridValueType {

    /**
     * ハイブリッドに対応していない状態: 0
     */
    NOT_SUPPORTED(0),

    /**
     * 一旦ハイブリッド対応と判断されたが強制的にOFFした状態: 1
     */
    FORCED_OFF(1),

    /**
     * ハイブリッドに対応している状態: 2
     */
    SUPPORTED(2);

    private int mHybrid;

    HybridValueType(int id) {
        mHybrid = id;
    }

    /**
     * ハイブリッド対応の種別の値を返す
     *
     * @return ハイブリッド対応の種別の値
     */
    public final int getHybridValue() {
        return mHybrid;
    }

    /**
     * ハイブリッド対応値に対応する対応種別を取得
     *
     * @param hybridValue ハイブリッド値
     * @return ハイブリッド対応値に対応する対応種別、不正な値の場合はNOT_SUPPORTED
     */
    public static HybridValueType findHybridValueType(int hybridValue) {
        HybridValueType[] types = HybridValueType.values();
        for (HybridValueType type : types) {
            if (hybridValue == type.getHybridValue()) {
                return type;
            }
        }

        // Any value outside 0 to 2, e.g. 3 or -1, is treated the same as 0.
        return NOT_SUPPORTED;
    }
}
