/*
 * Response wrapping a list of VNewsModel entries under the JSON key vnewsList; the getter creates
 * an empty list when the key was absent or null was set.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * VNewsレスポンスモデル。
 */
public class VNewsResponseModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -4893207185011394367L;

    /** VNews一覧。 */
    @SerializedName(value = "vnewsList")
    protected List<VNewsModel> vnewsList;

    /**
     * VNews一覧。
     * 
     * @return VNews一覧
     */
    public List<VNewsModel> getVnewsList() {
        if (vnewsList == null) {
            vnewsList = new ArrayList<VNewsModel>();
        }
        return vnewsList;
    }

    /**
     * VNews一覧。
     * 
     * @param vnewsList VNews一覧
     */
    public void setVnewsList(List<VNewsModel> vnewsList) {
        // Keeps the passed reference without copying, so later edits to that list change this
        // response.
        this.vnewsList = vnewsList;
    }
}
