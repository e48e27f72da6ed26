/*
 * Exposes DEFAULT, set once at class initialization to UploadPolicy.noChecks.
 */
package unnamed;

public final class RetryDefaults {

  public static final UploadPolicy DEFAULT;
  static {
    DEFAULT = UploadPolicy.noChecks;
  }

}
