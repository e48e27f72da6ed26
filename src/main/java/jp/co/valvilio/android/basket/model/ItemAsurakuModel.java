/*
 * Wraps one list of Integer values for an ItemModel.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemAsurakuModel extends AbstractEvolvable implements Serializable {
    private static final long serialVersionUID = 0x1L;
    protected List<Integer> dlvAreaList;

    /**
     * Creates an empty list on the first call so it never returns null; there is no setter, so
     * callers fill the list by adding to the returned instance, which this model keeps.
     */
    public List<Integer> getDlvAreaList() {
        if (dlvAreaList == null) {
            dlvAreaList = new ArrayList<Integer>();
        }
        return dlvAreaList;
    }
}
