/*
 * Request carrying a single optional Boolean. It stays null until set, and unboxing that null, as
 * in an if test on isUseAsuraku, throws NullPointerException.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class UseAsurakuRequestModel extends BasketApiRequestModel implements Serializable {

    /**
     * Serial number
     */
    private static final long serialVersionUID = 1L;

    protected Boolean useAsuraku;

    public Boolean isUseAsuraku() {
        return useAsuraku;
    }

    public void setUseAsuraku(Boolean useAsuraku) {
        this.useAsuraku = useAsuraku;
    }
}
