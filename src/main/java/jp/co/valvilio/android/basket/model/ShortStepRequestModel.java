/*
 * Serializable request that adds a single nullable useAsuraku flag to the inherited basket API
 * request fields.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class ShortStepRequestModel extends BasketApiRequestModel implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * useAsuraku
     */
    protected Boolean useAsuraku;

    /**
     * @return the useAsuraku
     */
    public Boolean isUseAsuraku() {
        // Returns the boxed Boolean, so the result is null until set and unboxing it in a
        // condition would throw a NullPointerException.
        return useAsuraku;
    }

    /**
     * @param useAsuraku the useAsuraku to set
     */
    public void setUseAsuraku(final Boolean useAsuraku) {
        this.useAsuraku = useAsuraku;
    }

}
