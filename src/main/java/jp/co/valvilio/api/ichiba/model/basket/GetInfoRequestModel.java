/*
 * Request body carrying key strings under the "keyList" JSON key; the getter never returns null.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Entity class for getInfo API
 */
public class GetInfoRequestModel implements Serializable, Gsonable {

    /**
     * For serialization
     */
    private static final long serialVersionUID = -7324683172848666955L;

    @SerializedName(value = "keyList")
    protected List<String> keyList;

    /**
     * @return the keyList
     */
    public List<String> getKeyList() {
        // An empty list is created once and kept, so keys added through the returned list are part
        // of the serialized request.
        if (null == this.keyList) {
            this.keyList = new ArrayList<>();
        }
        return keyList;
    }

    /**
     * @param keyList the keyList to set
     */
    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }
}
