/*
 * Member ranks with ids 1 to 5 and -1 for unknown; of scans the constants for a matching id and
 * otherwise returns UNKNOWN.
 */
package jp.co.valvilio.api.ichiba.model.type;

/**
 * 会員ランク種別タイプ
 */
public enum MemberRankType {

    /**
     * 未定義
     */
    UNKNOWN(-1),

    /**
     * レギュラー会員
     */
    REGULAR(1),

    /**
     * シルバー会員
     */
    SILVER(2),

    /**
     * ゴールド会員
     */
    GOLD(3),

    /**
     * プラチナ会員
     */
    PLATINUM(4),

    /**
     * ダイヤモンド会員
     */
    DIAMOND(5);

    private int mId;

    private MemberRankType(final int id) {
        mId = id;
    }

    /**
     * 会員ランク種別ID
     */
    public final int getId() {
        return mId;
    }

    /**
     * 引数の種別IDから該当する会員ランク種別を返す
     *
     * @param id 種別ID
     * @return 会員ランク種別、無ければUNKNOWN
     */
    public final MemberRankType of(final int id) {
        // The method is not static, so it is called on some constant, e.g. UNKNOWN.of(3), which
        // returns GOLD; the receiver does not affect the result.
        MemberRankType[] types = values();
        for (MemberRankType type : types) {
            if (id == type.mId) {
                return type;
            }
        }
        return UNKNOWN;
    }

}
