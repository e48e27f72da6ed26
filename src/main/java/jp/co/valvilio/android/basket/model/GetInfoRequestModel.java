/*
 * Adds a list of key strings, documented as shop keys, to the base basket API request.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
　*GetInfoRequestModelクラス.
 *
 */
public class GetInfoRequestModel extends BasketApiRequestModel implements Serializable {
    private static final long serialVersionUID = 1L;

    protected List<String> keyList;

    /**
     * 店舗キーのリストを取得します.
     *
     * @return keyList 店舗のキー
     */
    public List<String> getKeyList() {
        // Lazy creation lets callers add keys directly, and the getter never returns null.
        if (this.keyList == null) {
            this.keyList = new ArrayList<>();
        }
        return keyList;
    }
}
