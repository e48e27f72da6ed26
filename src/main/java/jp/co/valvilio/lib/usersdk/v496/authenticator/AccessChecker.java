package jp.co.valvilio.lib.usersdk.v496.authenticator;

/**
 * Interface for checking if an application is allowed to access the data
 * provided by an authenticator.
 *
 * @see AccessCheckerNone
 * @see AccessCheckerWhitelist
 */
@Deprecated
public interface AccessChecker {
    /**
     * Checks if the specified caller package is allowed to access data
     * provided by an authenticator. The caller application is specified by
     * its package name that may be obtained with
     * {@link android.content.pm.PackageManager#getNameForUid(int)}.
     *
     * @param user package name of the calling application
     * @throws AccessException on denial of access
     */
    void checkAccess(String user) throws AccessException;
}
