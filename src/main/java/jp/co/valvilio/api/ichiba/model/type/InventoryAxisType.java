package jp.co.valvilio.api.ichiba.model.type;

/**
 * 在庫軸種別クラス<br/>
 * <br/>
 * 値は次の通り<br/>
 * {@link #UNKNOWN} : 不明な在庫軸: -1<br/>
 * {@link #VERTICAL_ONLY} : 縦軸のみ: 1<br/>
 * {@link #HORIZONTAL_ONLY} : 横軸のみ: 2<br/>
 * {@link #VERTICAL_HORIZONTAL} : 縦軸横軸両方: 3<br/>
 *
 */
public enum InventoryAxisType {

    /**
     * 不明な在庫軸
     */
    UNKNOWN(-1),

    /**
     * 縦軸
     */
    VERTICAL_ONLY(1),

    /**
     * 横軸
     */
    HORIZONTAL_ONLY(2),

    /**
     * 縦軸横軸両方
     */
    VERTICAL_HORIZONTAL(3);

    /**
     * Code 3 means both axes; there is no code 0, so 0 resolves to UNKNOWN like any other unlisted
     * id.
     */
    private int mId;

    InventoryAxisType(int id) {
        mId = id;
    }

    /**
     * IDを取得
     *
     * @return ID
     */
    public final int getId() {
        return mId;
    }

    /**
     * 値からタイプを取得
     *
     * @param id 値
     * @return 値に対応するタイプ、存在しない場合UNKNOWNを返す
     */
    public static InventoryAxisType of(final int id) {
        // Linear scan by id; negative ids other than -1 also yield UNKNOWN.
        InventoryAxisType[] axisIds = values();
        for (InventoryAxisType axisId : axisIds) {
            if (id == axisId.mId) {
                return axisId;
            }
        }

        return UNKNOWN;
    }
}
