package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * ラッピング情報。
 */
public class WrappingItemModel implements Serializable, Gsonable {

    /**
     * The numeric fields are primitives. A missing shopWrapItemId or image size reads as 0, so 0
     * cannot mark "unknown" apart from a real 0.
     */
    private static final long serialVersionUID = 4463284714021575492L;

    /** ラッピング Item ID。 */
    @SerializedName(value = "shopWrapItemId")
    protected long shopWrapItemId;

    /** ラッピング名。 */
    @SerializedName(value = "shopWrapItemName")
    protected String shopWrapItemName;

    /** ラッピング画像。 */
    @SerializedName(value = "wrapImg")
    protected String wrapImg;

    /** ラッピング画像の高さ。 */
    @SerializedName(value = "wrapImgHeight")
    protected int wrapImgHeight;

    /** ラッピング画像の幅。 */
    @SerializedName(value = "wrapImgWidth")
    protected int wrapImgWidth;

    /** ラッピングの Item ID を取得する。 */
    public long getShopWrapItemId() {
        return shopWrapItemId;
    }

    /** ラッピングの Item ID を設定する。 */
    public void setShopWrapItemId(long shopWrapItemId) {
        this.shopWrapItemId = shopWrapItemId;
    }

    /**
     * ラッピングの Item Name を取得する。
     * 
     * @return shopWrapItemName ラッピングの Item Name
     */
    public String getShopWrapItemName() {
        return shopWrapItemName;
    }

    /**
     * ラッピングの Item Name を設定する。
     * 
     * @param shopWrapItemName ラッピングの Item Name
     */
    public void setShopWrapItemName(String shopWrapItemName) {
        this.shopWrapItemName = shopWrapItemName;
    }

    /**
     * ラッピング画像を取得する。
     * 
     * @return wrapImg ラッピング画像
     */
    public String getWrapImg() {
        // The image value is held as a plain string and is not checked or parsed here; it may be
        // null when absent.
        return wrapImg;
    }

    /**
     * ラッピング画像を設定する。
     * 
     * @param wrapImg ラッピング画像
     */
    public void setWrapImg(String wrapImg) {
        this.wrapImg = wrapImg;
    }

    /**
     * ラッピング画像の高さを取得する。
     * 
     * @return wrapImgHeight ラッピング画像の高さ
     */
    public int getWrapImgHeight() {
        return wrapImgHeight;
    }

    /**
     * ラッピング画像の高さを設定する。
     * 
     * @param wrapImgHeight ラッピング画像の高さ
     */
    public void setWrapImgHeight(int wrapImgHeight) {
        this.wrapImgHeight = wrapImgHeight;
    }

    /**
     * ラッピング画像の幅を取得する。
     * 
     * @return wrapImgWidth ラッピング画像の幅。
     */
    public int getWrapImgWidth() {
        return wrapImgWidth;
    }

    /**
     * ラッピング画像の幅を設定する。
     * 
     * @param wrapImgWidth ラッピング画像の幅。
     */
    public void setWrapImgWidth(int wrapImgWidth) {
        this.wrapImgWidth = wrapImgWidth;
    }
}
