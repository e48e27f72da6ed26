package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * The base of the requests that send an address (addSender, updateSender).
 */
public class AddressRequestModel extends BasketApiRequestModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the address sent */
    protected AddressModel address;

    public AddressModel getAddress() {
        return address;
    }

    public void setAddress(AddressModel address) {
        this.address = address;
    }

}
