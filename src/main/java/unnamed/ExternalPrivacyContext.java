/*
 * Immutable PrivacyContext carrying one possibly null PrivacyRequest, built either directly or
 * through the nested Builder, which stores the request and wraps it in a new instance on build.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ExternalPrivacyContext extends PrivacyContext {
  public final PrivacyRequest prequest;

  public ExternalPrivacyContext(@Nullable PrivacyRequest prequest) {
    this.prequest = prequest;
  }

  @Nullable
  @Override
  public PrivacyRequest getPrequest() {
    return prequest;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any PrivacyContext through getPrequest, not just this class, and treats two
    // null requests as equal.
    if (o instanceof PrivacyContext) {
      PrivacyContext that = (PrivacyContext) o;
      if (prequest == null) {
        return that.getPrequest() == null;
      }
      return prequest.equals(that.getPrequest());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null request hashes as 0 before the XOR, so every null-request instance shares one hash
    // code.
    return (prequest == null ? 0 : prequest.hashCode()) ^ 1000003;
  }

  @Override
  public String toString() {
    return "ExternalPrivacyContext{prequest=" + prequest + "}";
  }

  public static final class Builder extends PrivacyContext.Builder {
    public PrivacyRequest prequest;

    @Override
    public PrivacyContext build() {
      return new ExternalPrivacyContext(prequest);
    }

    @Override
    public PrivacyContext.Builder setPrequest(@Nullable PrivacyRequest prequest) {
      this.prequest = prequest;
      return this;
    }
  }
}
