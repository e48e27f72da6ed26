package jp.co.valvilio.sdtd.user.account;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.sdtd.user.AuthException;

/**
 * The device's store of accounts: user ids with their password and extra fields, so that a user
 * can log in again without typing the password (single sign-on).
 */
public interface AccountService {

    /**
     * The stored accounts, each with the requested fields, newest first.
     */
    List<AccountInfo> getAccounts(@Nullable Collection<String> fields) throws AuthException;

    AccountInfo getInfo(String userId, Collection<String> fields) throws AuthException;

    @Nullable
    String getPassword(String userId) throws AuthException;

    boolean isLoggedIn(String userId) throws AuthException;

    /**
     * Stores the account; with a null password the stored one is kept.
     */
    void login(String userId, @Nullable String password) throws AuthException;

    void logout(String userId) throws AuthException;

    void removeAccount(String userId) throws AuthException;

    void setInfo(String userId, Map<String, String> values) throws AuthException;
}
