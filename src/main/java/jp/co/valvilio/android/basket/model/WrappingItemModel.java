/*
 * Describes one wrapping option: a long id, a name, an image string, and the image's height and
 * width as ints. The numeric fields read 0 until set, so a width or height of 0 cannot be told
 * apart from an unset one.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class WrappingItemModel extends AbstractEvolvable implements Serializable {

    /**
     * Serial number
     */
    private static final long serialVersionUID = 1L;

    protected long shopWrapItemId;

    protected String shopWrapItemName;

    protected String wrapImg;

    /**
     * Paired with wrapImgWidth. For an image 200 wide and 100 high, the width-to-height ratio is
     * 2, and a 0 in either field leaves that ratio undefined.
     */
    protected int wrapImgHeight;

    protected int wrapImgWidth;

    public long getShopWrapItemId() {
        return shopWrapItemId;
    }

    public void setShopWrapItemId(long shopWrapItemId) {
        this.shopWrapItemId = shopWrapItemId;
    }

    public String getShopWrapItemName() {
        return shopWrapItemName;
    }

    public void setShopWrapItemName(String shopWrapItemName) {
        this.shopWrapItemName = shopWrapItemName;
    }

    public String getWrapImg() {
        return wrapImg;
    }

    public void setWrapImg(String wrapImg) {
        this.wrapImg = wrapImg;
    }

    public int getWrapImgHeight() {
        return wrapImgHeight;
    }

    public void setWrapImgHeight(int wrapImgHeight) {
        this.wrapImgHeight = wrapImgHeight;
    }

    public int getWrapImgWidth() {
        return wrapImgWidth;
    }

    public void setWrapImgWidth(int wrapImgWidth) {
        this.wrapImgWidth = wrapImgWidth;
    }
}
