package jp.co.valvilio.api.ichiba.model.type;

/**
 * 年齢を表すクラス<br/>
 * <br/>
 * 値は次の通り<br/>
 * {@link #TEENS} : "10"<br/>
 * {@link #TWENTIES} : "20"<br/>
 * {@link #THIRTIES} : "30"<br/>
 * {@link #FORTIES} : "40"<br/>
 * {@link #FIFTY_AND_UP} : "50"<br/>
 * {@link #UNKNOWN} : ""<br/>
 *
 */
public enum AgeType {

    /**
     * 10代
     */
    TEENS("10"),

    /**
     * 20代
     */
    TWENTIES("20"),

    /**
     * 30代
     */
    THIRTIES("30"),

    /**
     * 40代
     */
    FORTIES("40"),

    /**
     * 50代以上
     */
    FIFTY_AND_UP("50"),

    /**
     * 不明な年齢
     */
    UNKNOWN("");

    /**
     * Decade tags are two-digit strings, not numbers; FIFTY_AND_UP covers every age from 50 up.
     */
    private final String tag;

    AgeType(String tag) {
        this.tag = tag;
    }

    /**
     * 値からタイプを取得
     *
     * @param value 年齢を表すタグ
     * @return 年齢, 存在しない場合UNKNOWN
     */
    public static AgeType of(final String value) {
        // Matching is exact string equality, so "5" or "50s" yield UNKNOWN; null also yields
        // UNKNOWN because equals(null) is false.
        AgeType[] types = values();
        for (AgeType type : types) {
            if (type.tag.equals(value)) {
                return type;
            }
        }

        return UNKNOWN;
    }

    /**
     * 値を取得
     *
     * @return 値
     */
    public final String getValue() {
        return tag;
    }
}
