/*
 * Gson-mapped request that adds a list of ItemInfoRequestModel entries to the fields inherited
 * from ShopRequestModel. The getter creates the list on first read, so items can be appended
 * without a separate setter call.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SetItemInfoRequestModel extends ShopRequestModel implements Serializable, Gsonable {

    private static final long serialVersionUID = 1L;

    /** 送信商品リスト */
    @SerializedName(value = "itemModelList")
    protected List<ItemInfoRequestModel> itemModelList;



    /**
     * 送信商品リスト
     * @return itemModelList - 送信商品リスト
     */
    public List<ItemInfoRequestModel> getItemModelList() {
        // Creating and storing the list here means a null field never reaches the caller. A list
        // passed to the setter is kept as the same reference.
        if(itemModelList == null) {
            itemModelList = new ArrayList<ItemInfoRequestModel>();
        }
        return itemModelList;
    }

    /**
     * 送信商品リスト
     * @param itemModelList 送信商品リスト
     */
    public void setItemModelList(List<ItemInfoRequestModel> itemModelList) {
        this.itemModelList = itemModelList;
    }

}
