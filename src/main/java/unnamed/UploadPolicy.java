/*
 * Declares an abstract policy exposing a verifier, signer, check mode, access mode, enabled flag
 * and tag. It builds two shared instances with PolicyBuilder, both disabled and set to
 * READ_AND_WRITE, which differ only in check mode: ALL_CHECKS and NO_CHECKS.
 */
package unnamed;

public abstract class UploadPolicy {
    /**
     * Built once when the class initialises, so every reader of this field gets the same object.
     */
    public static final UploadPolicy allChecks = new PolicyBuilder().setTag("")
            .setEnabled(false)
            .setCheckMode(PolicyCheck.ALL_CHECKS)
            .setAccessMode(AccessMode.READ_AND_WRITE)
            .build();
    public static final UploadPolicy noChecks = new PolicyBuilder().setTag("")
            .setEnabled(false)
            .setCheckMode(PolicyCheck.NO_CHECKS)
            .setAccessMode(AccessMode.READ_AND_WRITE)
            .build();

    static {
        // Built for its side effects only; the result is not kept.
        new PolicyBuilder().setTag("")
                .setEnabled(false)
                .setCheckMode(PolicyCheck.SKIP_COMPLIANCE_CHECK)
                .setAccessMode(AccessMode.READ_AND_WRITE)
                .build();
    }

    public abstract Verifier getVerifier();

    public abstract Signer getSigner();

    public abstract PolicyCheck getCheckMode();

    public abstract AccessMode getAccessMode();

    public abstract boolean isEnabled();

    public abstract String getTag();
}
