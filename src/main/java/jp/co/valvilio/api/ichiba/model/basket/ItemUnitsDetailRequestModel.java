/*
 * One entry of an ItemUnitsRequestModel list: it adds a unit count to the fields inherited from
 * ItemKeyRequestModel.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ItemUnitsDetailRequestModel extends ItemKeyRequestModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -1603827503888961420L;

    /**
     * Boxed, so it stays null and is left out of the JSON when not set.
     */
    @SerializedName("units")
    protected Integer units;

    public Integer getUnits() {
        return units;
    }
    public void setUnits(Integer units) {
        this.units = units;
    }
}
