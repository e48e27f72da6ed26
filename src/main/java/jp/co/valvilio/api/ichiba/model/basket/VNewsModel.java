/*
 * One VNews entry: a comment string plus two int fields, a display order and a news type, each
 * bound to a JSON key of the same name.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * VNews情報。
 */
public class VNewsModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -1179196516110721014L;

    /** コメント。 */
    @SerializedName(value = "comment")
    protected String comment;

    /** 表示順。 */
    @SerializedName(value = "dispOrder")
    protected int dispOrder;

    /** ニュース種別 */
    @SerializedName(value = "newsType")
    protected int newsType;

    /**
     * comment.
     * 
     * @return comment
     */
    public String getComment() {
        // Returns null when no comment was set or received; unlike the int fields it has no zero
        // default.
        return comment;
    }

    /**
     * comment.
     * 
     * @param comment comment
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * dispOrder.
     * 
     * @return dispOrder
     */
    public int getDispOrder() {
        // Defaults to 0 when the dispOrder key is absent, so unset entries all share the same
        // order value.
        return dispOrder;
    }

    /**
     * dispOrder.
     * 
     * @param dispOrder dispOrder
     */
    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    /**
     * newsType
     * 
     * @return newsType
     */
    public int getNewsType() {
        // Plain int code; any value is accepted without validation.
        return newsType;
    }

    /**
     * newsType.
     * 
     * @param newsType newsType
     */
    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }
}
