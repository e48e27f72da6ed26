package jp.co.valvilio.sdtd.user.account;

/**
 * Names of the fields the user module keeps in an account record.
 */
public final class AccountConfig {
    public static final String KEY_FIRST_NAME = "_firstName";
    public static final String KEY_LAST_NAME = "_lastName";

    private AccountConfig() {
    }
}
