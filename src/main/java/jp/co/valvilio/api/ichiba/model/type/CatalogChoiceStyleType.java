package jp.co.valvilio.api.ichiba.model.type;

/**
 * カタログ注文 商品選択タイプ
 */
public enum CatalogChoiceStyleType {

    /**
     * 選択種別不明
     */
    UNKNOWN(0),

    /**
     * 単一選択
     */
    SINGLE(1),

    /**
     * 複数選択
     */
    MULTIPLE(2);

    private int mId;

    /**
     * 構築
     *
     * @param id 選択種別ID
     */
    private CatalogChoiceStyleType(final int id) {
        mId = id;
    }

    /**
     * 選択種別IDを取得
     *
     * @return 選択種別ID
     */
    public final int getId() {
        return mId;
    }

    /**
     * 引数の値から対応するカタログ注文 商品選択タイプを返す.
     *
     * @param id 選択種別ID
     * @return カタログ注文 商品選択タイプ
     */
    public static CatalogChoiceStyleType of(final int id) {
        // UNKNOWN holds id 0 and is also the fallback, so 0 and any unrecognised id, e.g. 3, both
        // resolve to UNKNOWN.
        CatalogChoiceStyleType[] types = values();
        for (CatalogChoiceStyleType type : types) {
            if (id == type.mId) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
