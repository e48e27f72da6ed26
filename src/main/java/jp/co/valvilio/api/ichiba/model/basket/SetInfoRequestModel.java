/*
 * Gson-mapped request that wraps a single InfoMap under the JSON key "infoMap".
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SetInfoRequestModel implements Serializable, Gsonable {

    private static final long serialVersionUID = 4512560714625757972L;
    
    @SerializedName(value = "infoMap")
    protected InfoMap infoMap;

    public InfoMap getInfoMap() {
        return infoMap;
    }

    public void setInfoMap(InfoMap infoMap) {
        this.infoMap = infoMap;
    }

    /**
     * InfoMap declares no fields, so Gson writes it as an empty object and ignores any keys when
     * reading.
     */
    public static class InfoMap {

    }

}
