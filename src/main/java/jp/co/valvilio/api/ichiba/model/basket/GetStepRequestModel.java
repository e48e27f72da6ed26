package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Entity class for getStep API
 */
public class GetStepRequestModel implements Serializable, Gsonable {

    /**
     * For serialization
     */
    private static final long serialVersionUID = 8390317112887036703L;

    /** 生年月日などの取得 */
    @SerializedName(value = "requireAddressBook")
    protected boolean requireAddressBook;

    /**
     * @return the requireAddressBook
     */
    public boolean isRequireAddressBook() {
        // Primitive boolean, so requireAddressBook is always sent; it goes out as false unless a
        // caller sets it.
        return requireAddressBook;
    }

    /**
     * @param requireAddressBook the requireAddressBook to set
     */
    public void setRequireAddressBook(boolean requireAddressBook) {
        this.requireAddressBook = requireAddressBook;
    }
}
