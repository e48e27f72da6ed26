/*
 * Response carrying a list of VNewsModel. getVnewsList never returns null: it creates an empty
 * list on its first call, which callers fill by adding to it.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VNewsResponseModel extends BasketApiResponseModel implements Serializable {

    /**
     * Serial number
     */
    private static final long serialVersionUID = 1L;

    protected List<VNewsModel> vnewsList;

    public List<VNewsModel> getVnewsList() {
        if (vnewsList == null) {
            vnewsList = new ArrayList<>();
        }
        return vnewsList;
    }
}
