/*
 * Adds one requireAddressBook flag to the base basket API request.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 *GetStepRequestModelクラス.
 *
 */
public class GetStepRequestModel extends BasketApiRequestModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive boolean, so it reads false until set, never null.
     */
    protected boolean requireAddressBook;

    /**
     * requireAddressBookを取得します.
     *
     * @return boolean requireAddressBook
     */

    public boolean isRequireAddressBook() {

        return requireAddressBook;
    }

    /**
     * requireAddressBookを登録します.
     *
     * @param requireAddressBook を登録します.
     */

    public void setRequireAddressBook(boolean requireAddressBook) {
        this.requireAddressBook = requireAddressBook;
    }
}
