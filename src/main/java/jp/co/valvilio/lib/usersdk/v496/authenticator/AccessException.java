package jp.co.valvilio.lib.usersdk.v496.authenticator;

/**
 * Thrown by an {@link AccessChecker} when access to authenticator data is denied.
 *
 * @see AccessChecker
 */
public final class AccessException extends Exception
{
    public static final long serialVersionUID = 1L;

    /**
     * Creates a new instance with the provided message
     * @param detail Message
     */
    public AccessException(final String detail)
    {
        super(detail);
    }
}
