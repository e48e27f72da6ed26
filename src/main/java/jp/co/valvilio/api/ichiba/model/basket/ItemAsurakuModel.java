package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * This class have the item supported using Asuraku system.
 * (itemAsurakuModel)
 *
 *<p>
 *
 *<h3>Sample usage</h3>
 *
 *
 *<pre>
 *itemAsurakuModel: {
                dlvAreaList: [Number]
            }
 *</pre>
 */
public class ItemAsurakuModel implements Serializable, Gsonable {

    /**
     * For serialization
     */
    private static final long serialVersionUID = -916028825958292207L;


    /** 配送エリアリスト */
    @SerializedName(value = "dlvAreaList")
    protected List<Integer> dlvAreaList;


    /**
     * @return the dlvAreaList
     */
    public List<Integer> getDlvAreaList() {
        // Never returns null; an absent dlvAreaList becomes an empty list, which callers can fill
        // and Gson will write as [].
        if (null == this.dlvAreaList) {
            this.dlvAreaList = new ArrayList<>();
        }
        return dlvAreaList;
    }


    /**
     * @param dlvAreaList the dlvAreaList to set
     */
    public void setDlvAreaList(List<Integer> dlvAreaList) {
        // Null is accepted here and replaced by an empty list on the next read.
        this.dlvAreaList = dlvAreaList;
    }
}
