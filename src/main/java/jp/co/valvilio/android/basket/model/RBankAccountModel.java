package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * The member's bank account (for the bank payment of the quick order).
 */
public class RBankAccountModel implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String bankName;
    protected String branchName;
    /** the account number, masked */
    protected String accountNumber;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

}
