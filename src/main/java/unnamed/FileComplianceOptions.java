/*
 * Immutable upload policy holding an owner tag, an enabled flag, a check mode and an access mode,
 * with value equality over exactly those four. Verifier and signer are always null here, because
 * neither constructor stores them and both getters return null. The seven-argument constructor
 * also ignores its resolver and forwards to the six-argument one. hashCode mixes the same four
 * fields, and toString prints the two resolvers as fixed null text.
 */
package unnamed;

public final class FileComplianceOptions extends UploadPolicy {
    public final String fileOwner;
    public final boolean hasDifferentDmaOwner;
    public final PolicyCheck fileChecks;
    public final AccessMode filePurpose;

    public FileComplianceOptions (String fileOwner, boolean hasDifferentDmaOwner, PolicyCheck fileChecks, Verifier verifier, Signer signer, AccessMode filePurpose, ForwardingResolver resolver){
        this(fileOwner, hasDifferentDmaOwner, fileChecks, null, null, filePurpose);
    }

    /**
     * Stores the four values without null checks; equals and hashCode call methods on fileOwner,
     * fileChecks and filePurpose, so a null in any of them surfaces there as NullPointerException.
     */
    public FileComplianceOptions(
            String fileOwner, boolean hasDifferentDmaOwner, PolicyCheck fileChecks, Verifier verifier, Signer signer, AccessMode filePurpose) {
        this.fileOwner = fileOwner;
        this.hasDifferentDmaOwner = hasDifferentDmaOwner;
        this.fileChecks = fileChecks;
        this.filePurpose = filePurpose;
    }

    @Override
    public final Verifier getVerifier() {
        return null;
    }

    @Override
    public final Signer getSigner() {
        return null;
    }

    @Override
    public final PolicyCheck getCheckMode() {
        return this.fileChecks;
    }

    @Override
    public final AccessMode getAccessMode() {
        return this.filePurpose;
    }

    @Override
    public final String getTag() {
        return this.fileOwner;
    }

    /**
     * The enabled flag is backed by hasDifferentDmaOwner, and equals compares it against the other
     * policy's isEnabled().
     */
    @Override
    public final boolean isEnabled() {
        return this.hasDifferentDmaOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any UploadPolicy, not only this class, and compares through its getters in the
        // order tag, enabled flag, check mode, access mode, returning false at the first mismatch.
        if (obj instanceof UploadPolicy){
            UploadPolicy uploadOptions = (UploadPolicy) obj;
            if (!this.fileOwner.equals(uploadOptions.getTag())) {
                return false;
            }
            if (this.hasDifferentDmaOwner != uploadOptions.isEnabled() || !this.fileChecks.equals(uploadOptions.getCheckMode())) {
                return false;
            }
            uploadOptions.getVerifier();
            uploadOptions.getSigner();
            if (this.filePurpose.equals(uploadOptions.getAccessMode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Trace: take fileOwner's hash XOR 1000003, times 1000003, XOR 1231 or 1237 for true or false
     * (the Boolean.hashCode values), times 1000003, XOR fileChecks' hash, times 583896283, XOR
     * filePurpose's hash. It uses the same four fields as equals, so two equal
     * FileComplianceOptions hash alike.
     */
    @Override
    public final int hashCode() {
        String string = this.fileOwner;
        return ((this.fileChecks.hashCode() ^ ((((string.hashCode() ^ 1000003) * 1000003) ^ (this.hasDifferentDmaOwner ? 1231 : 1237)) * 1000003))
                * 583896283) ^ this.filePurpose.hashCode();
    }

    /**
     * The two resolver entries are literal text because no resolver is kept.
     */
    @Override
    public final String toString() {
        return "FileComplianceOptions{fileOwner=" + this.fileOwner + ", hasDifferentDmaOwner=" + this.hasDifferentDmaOwner + ", fileChecks=" + this.fileChecks + ", dataForwardingNotAllowedResolver=null" + ", multipleProductIdGroupsResolver=null" + ", filePurpose=" + this.filePurpose + "}";
    }

}
