package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The response of getInfo: the step's info map (see StepModel.InfoMap for the entries' shape).
 */
public class InfoResponseModel extends BasketApiResponseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the entries asked for */
    protected InfoMap infoMap;

    public InfoMap getInfoMap() {
        return infoMap;
    }

    public void setInfoMap(InfoMap infoMap) {
        this.infoMap = infoMap;
    }

    /** The info map's entries, as a list (a key may repeat). */
    public static class InfoMap implements Serializable {
        private static final long serialVersionUID = 1L;

        protected List<Entry> entry;

        /** Never null: an absent list reads as an empty one, kept on this map. */
        public List<Entry> getEntry() {
            if (entry == null) {
                entry = new ArrayList<>();
            }
            return entry;
        }

        public void setEntry(List<Entry> entry) {
            this.entry = entry;
        }

        /** One key and its value (a Boolean, a String or a number, as the API gives it). */
        public static class Entry implements Serializable {
            private static final long serialVersionUID = 1L;

            protected String key;
            protected Object value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public Object getValue() {
                return value;
            }

            public void setValue(Object value) {
                this.value = value;
            }
        }
    }

}
