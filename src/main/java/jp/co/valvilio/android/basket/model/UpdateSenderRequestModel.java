/*
 * Address request extended with an optional flag and a contact id. Both are boxed, so null means
 * the value was not given.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class UpdateSenderRequestModel extends AddressRequestModel implements Serializable {

    /**
     * Serial number
     */
    private static final long serialVersionUID = 1L;

    protected Boolean addAddressBookFlag;

    protected Integer contactId;

    /**
     * Returns a Boolean, so using the result directly in a condition unboxes it and throws
     * NullPointerException when the flag was never set.
     */
    public Boolean isAddAddressBookFlag() {
        return addAddressBookFlag;
    }

    public void setAddAddressBookFlag(Boolean addAddressBookFlag) {
        this.addAddressBookFlag = addAddressBookFlag;
    }

    public Integer getContactId() {
        return contactId;
    }

    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }
}
