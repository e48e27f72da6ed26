/*
 * Request data that adds two ID lists, contact IDs and noshi IDs, to the shared
 * BasketApiRequestModel fields; both lists are filled only through their getters.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NoshiRequestModel extends BasketApiRequestModel implements Serializable {
    private static final long serialVersionUID = 1L;
    // コンタクトID
    protected List<Integer> contactIdList;
    /* 熨斗ID */
    protected List<Long> noshiIdList;

    /**
     * contactIdListを提供します。
     *
     * @return contactIdList
     */
    public List<Integer> getContactIdList() {
        // The list is null until first read, and creating it here gives callers a non-null list to
        // add to.
        if (contactIdList == null) {
            contactIdList = new ArrayList<>();
        }
        return contactIdList;
    }

    /**
     * noshiIdListを提供します。
     *
     * @return noshiIdList
     */
    public List<Long> getNoshiIdList() {
        if (noshiIdList == null) {
            noshiIdList = new ArrayList<>();
        }
        return noshiIdList;
    }
}
