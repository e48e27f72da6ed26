package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * The request of setInfo: one value of the step's info map. The client sends it with the JSON name
 * "value" replaced by the entry's key, so {"infoMap":{"value":"true"}} goes as
 * {"infoMap":{"UseAsuraku":"true"}}.
 */
public class SetInfoRequestModel extends BasketApiRequestModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the value to set */
    protected InfoMap infoMap;

    public InfoMap getInfoMap() {
        return infoMap;
    }

    public void setInfoMap(InfoMap infoMap) {
        this.infoMap = infoMap;
    }

    /** The value of the entry to set (its key is put in by the client). */
    public static class InfoMap implements Serializable {
        private static final long serialVersionUID = 1L;

        protected String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
