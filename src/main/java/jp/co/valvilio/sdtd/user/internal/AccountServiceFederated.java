/*
 * Keeps at most one account in an encrypted store, as a user ID, a password, a modification time
 * and prefixed extra fields. login writes these, first wiping the store when a different user was
 * stored. The readers check that the requested ID matches the stored one before returning
 * anything. Most methods are synchronized on the instance, so their reads and writes of the store
 * do not interleave, and logout and removeAccount clear the whole store, extras included.
 */
package jp.co.valvilio.sdtd.user.internal;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.NotLoggedInException;
import jp.co.valvilio.sdtd.user.account.AccountInfo;
import jp.co.valvilio.sdtd.user.account.AccountNotFoundException;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * An AccountService that just stores "login" credentials on the device.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
final class AccountServiceFederated implements AccountService
{
    private static final Logger LOGGER = new Logger("Account");
    /**
     * All state lives here under the keys in Fields; nothing is cached in memory.
     */
    private final EncryptedDataStore user;

    /**
     * Constructs a new AccountServiceFederated.
     *
     * @param context Context.
     */
    public AccountServiceFederated(final Context context)
    {
        this.user = new EncryptedDataStore(context, "user");
    }

    /**
     * Checks if an account exists.
     *
     * @param userId User ID.
     */
    private void checkAccountExists(final String userId)
        throws AccountNotFoundException
    {
        final String userIdInUse = this.currentUserId();
        // The stored ID must equal the requested one exactly; for example, with "u1" stored,
        // asking for "u2" or asking when nothing is stored throws AccountNotFoundException.
        if (userIdInUse == null || !userIdInUse.equals(userId)) {
            throw new AccountNotFoundException("Account not found: " + userId);
        }
    }

    /**
     * Gets the stored user id.
     * @return the current user id, or null if none is stored.
     */
    @Nullable
    private String currentUserId()
    {
        return this.user.get(Fields.USER_ID, null);
    }

    @Override
    public List<AccountInfo> getAccounts(@Nullable final Collection<String> fields)
        throws AuthException
    {
        LOGGER.debug("#getAccounts(fields:", fields, ")");

        // With no stored ID the list is empty; otherwise it has exactly the one stored account.
        final String userId = this.user.get(Fields.USER_ID, null);
        if (userId == null) {
            return Collections.emptyList();
        }

        final AccountInfo account = this.getInfo(userId, fields);
        final List<AccountInfo> result = new ArrayList<>(1);
        result.add(account);
        return result;
    }

    @Override
    public synchronized AccountInfo getInfo(final String userId, final Collection<String> fields)
        throws AuthException
    {
        this.checkAccountExists(userId);

        // Every key starting with the extra prefix becomes an extra field with the prefix cut off,
        // so "x-nickname" is returned as "nickname"; keys whose value reads as null are left out.
        final Set<String> keys = this.user.getAllKeys();
        final Map<String, String> extra = new HashMap<>(keys.size());

        for (final String key : keys) {
            if (key.startsWith(Fields.EXTRA_PREFIX)) {
                final String value = this.user.get(key, null);
                if (value != null) {
                    final String extraKey = key.substring(Fields.EXTRA_PREFIX.length());
                    extra.put(extraKey, value);
                }
            }
        }

        // A missing or unparsable modification time becomes 0.
        long modificationTime = 0L;

        try {
            final String modificationTimeStr = this.user.get(Fields.MODIFICATION_TIME, null);
            if (modificationTimeStr != null) {
                modificationTime = Long.parseLong(modificationTimeStr);
            }
        } catch (final NumberFormatException ignored) {
        }

        final String password = this.user.get(Fields.PASSWORD, null);
        return new AccountInfoWithPassword(userId, password, extra, modificationTime);
    }

    @Override
    @Nullable
    public synchronized String getPassword(final String userId)
        throws AuthException
    {
        this.checkAccountExists(userId);
        return this.user.get(Fields.PASSWORD, null);
    }

    @Override
    public synchronized boolean isLoggedIn(final String userId)
    {
        LOGGER.debug("#isLoggedIn(userId:", userId, ")");

        final String storedUserId = this.currentUserId();
        // Logged in means the stored ID matches and a password is stored.
        if (storedUserId != null && storedUserId.equals(userId)) {
            return this.user.get(Fields.PASSWORD, null) != null;
        }

        return false;
    }

    @Override
    public synchronized void login(
        final String userId,
        @Nullable final String password)
        throws AuthException
    {
        LOGGER.debug("#login(userId:", userId, ", password:", (password != null ? "#########" : null), ")");

        final String storedUserId = this.currentUserId();
        final boolean hasStoredUserId = storedUserId != null;
        // Compares the requested ID with the stored one; a different stored user is logged out,
        // which clears the whole store, including that user's password.
        final boolean isStoredUserId = hasStoredUserId && userId.equals(storedUserId);

        // Logout the previous user if it's a different user ID.
        if (hasStoredUserId && !isStoredUserId) {
            this.logout(storedUserId);
        }

        String actualPassword;
        if (password != null) {
            actualPassword = password;
        } else {
            // A null password reuses the stored one, so re-login works without it only for the
            // same user; after switching users the store was just cleared, so the result is null
            // and NotLoggedInException follows.
            actualPassword = this.user.get(Fields.PASSWORD, null);
        }

        if (actualPassword == null) {
            throw new NotLoggedInException("No password provided");
        }

        // The && chain stops at the first put that returns false; the time is stored as epoch
        // milliseconds in decimal text.
        final boolean success = this.user.put(Fields.PASSWORD, actualPassword) &&
                this.user.put(Fields.USER_ID, userId) &&
                this.user.put(Fields.MODIFICATION_TIME, String.valueOf(System.currentTimeMillis()));

        if (!success) {
            // Clearing on any failed write leaves no half-written record, such as a password
            // without a user ID.
            this.user.clear();
            throw new NotLoggedInException("Could not persist credentials");
        }
    }

    @Override
    public synchronized void logout(final String userId)
    {
        LOGGER.debug("#logout(userId:", userId, ")");

        // Clears only when this user is the one logged in; any other ID leaves the store
        // untouched.
        if (this.isLoggedIn(userId)) {
            this.user.clear();
        }
    }

    @Override
    public synchronized void removeAccount(final String userId)
    {
        LOGGER.debug("#removeAccount(userId:", userId, ")");
        // With a single stored account, removing it is the same as logging it out.
        this.logout(userId);
    }

    @Override
    public synchronized void setInfo(final String userId, final Map<String, String> options)
        throws AuthException
    {
        this.checkAccountExists(userId);

        for (final Map.Entry<String, String> entry : options.entrySet()) {
            final String key = entry.getKey();
            final String value = entry.getValue();
            // Each option is stored under the extra prefix, so getInfo returns it under its
            // original key; a key that already starts with "x-" is stored as "x-x-..." and still
            // reads back unchanged.
            this.user.put(Fields.EXTRA_PREFIX + key, value);
        }
    }

    /**
     * Exposes those fields that are not publicly available in AccountInfo.
     */
    public static class AccountInfoWithPassword extends AccountInfo
    {
        /** If set, the password used to login in. */
        final String password;

        /**
         * Constructs a new AccountInfoWithPassword object.
         * @param userId userId.
         * @param password password.
         * @param info any extra fields.
         * @param modificationTime Timestamp of when the account was last modified.
         */
        public AccountInfoWithPassword(
            final String userId,
            final String password,
            @Nullable final Map<String, String> info,
            final long modificationTime)
        {
            super(userId, info, modificationTime);
            this.password = password;
        }

        @Override
        public boolean equals(final Object otherObject)
        {
            // Requires exactly the same runtime class, not a subclass, plus equal base fields and
            // an equal password.
            if (otherObject != null && otherObject.getClass() == this.getClass()) {
                return super.equals(otherObject) && this.password.equals(((AccountInfoWithPassword)otherObject).getPassword());
            }
            return false;
        }

        /**
         * @return the password used to login in.
         */
        public String getPassword()
        {
            return this.password;
        }

        @Override
        public int hashCode()
        {
            // Uses the base hash alone; equal objects still match, because equals also requires
            // the base fields to be equal.
            return super.hashCode();
        }
    }

    /**
     * Keys used to store fields
     */
    public interface Fields
    {
        /**
         * The user ID.
         */
        String USER_ID = "u";

        /**
         * The password.
         */
        String PASSWORD = "p";

        /**
         * Prefix for extra fields.
         */
        String EXTRA_PREFIX = "x-";

        /**
         * The last modification time.
         */
        String MODIFICATION_TIME = "mt";
    }
}
