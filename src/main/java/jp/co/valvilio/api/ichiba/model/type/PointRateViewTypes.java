/*
 * Point rate view kinds, each holding a string such as "memberInfo"; only a getter is offered,
 * with no lookup from a string back to a constant.
 */
package jp.co.valvilio.api.ichiba.model.type;

/**
 * PointRateのタイプを表すクラス
 */
public enum PointRateViewTypes {

    /**
     * 未対応タイプ
     */
    UNKNOWN("unknown"),

    /**
     * Item
     */
    ITEM("item"),

    /**
     * MemberInfo
     */
    MEMBER_INFO("memberInfo");

    private String mViewType;

    PointRateViewTypes(final String type) {
        mViewType = type;
    }

    /**
     * PointRateのビュータイプを返す
     *
     * @return PointRateのビュータイプ
     */
    public final String getPointRateViewType() {
        return mViewType;
    }

}
