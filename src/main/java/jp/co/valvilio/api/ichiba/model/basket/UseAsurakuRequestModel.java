/*
 * Request carrying one flag under the key useAsuraku; the boxed Boolean lets an unset value stay
 * null, separate from false.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * あす楽リクエストモデル。
 */
public class UseAsurakuRequestModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -9015031961896249084L;

    /** あす楽をご利用になりますか。 */
    @SerializedName(value = "useAsuraku")
    protected Boolean useAsuraku;

    /**
     * あす楽をご利用になりますか。
     * 
     * @return あす楽をご利用になりますか
     */
    public Boolean isUseAsuraku() {
        // Can return null, so check before using the result as a primitive boolean.
        return useAsuraku;
    }

    /**
     * あす楽の利用有無を設定する。
     * 
     * @param useAsuraku あす楽をご利用になりますか
     */
    public void setUseAsuraku(Boolean useAsuraku) {
        this.useAsuraku = useAsuraku;
    }
}
