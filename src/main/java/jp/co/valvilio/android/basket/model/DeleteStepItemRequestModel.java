/*
 * Adds a list of item key strings to the base basket API request.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
　*DeleteStepItemRequestModelクラス.
 *
 */
public class DeleteStepItemRequestModel extends BasketApiRequestModel implements Serializable {
    private static final long serialVersionUID = 1L;

    protected List<String> itemKeyList;

    /**
     * 商品キーリストを取得します.
     *
     * @return List String itemKeyList
     */
    public List<String> getItemKeyList() {
        // Created on first access so the getter never returns null; there is no setter, so callers
        // add keys to the returned list.
        if (this.itemKeyList == null) {
            this.itemKeyList = new ArrayList<>();
        }
        return itemKeyList;
    }
}
