/*
 * One news entry: a text comment, an int display order and an int type code, all unset until their
 * setters run. Nothing here sorts by dispOrder or rejects equal orders.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class VNewsModel extends AbstractEvolvable implements Serializable {

    /**
     * Serial number
     */
    private static final long serialVersionUID = 1L;

    protected String comment;

    protected int dispOrder;

    protected int newsType;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getDispOrder() {
        return dispOrder;
    }

    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }
}
