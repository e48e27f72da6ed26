package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * One image of a cart item.
 */
public class ItemImageModel implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String imageUrl;
    protected String imageAlt;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageAlt() {
        return imageAlt;
    }

    public void setImageAlt(String imageAlt) {
        this.imageAlt = imageAlt;
    }

}
