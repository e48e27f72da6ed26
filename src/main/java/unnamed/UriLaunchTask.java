/*
 * Captures a tracker and four launch values so they can run later as a Runnable; run passes all
 * five to the static Rf2.a.
 */
package unnamed;

import android.net.Uri;

public final class UriLaunchTask implements Runnable {
  public final boolean openComposeDraftBoxInGmailIfPossible;

  public final Uri uri;

  public final String uriResultUserActionLabel;

  public final String uriResultUserActionSubject;

  public final Rf2 uriResultUserActionTracker;

  /**
   * The uriLauncher parameter is stored in uriResultUserActionTracker.
   */
  public UriLaunchTask(Rf2 uriLauncher, boolean openComposeDraftBoxInGmailIfPossible, Uri uri,
      String uriResultUserActionLabel, String uriResultUserActionSubject) {
    this.openComposeDraftBoxInGmailIfPossible = openComposeDraftBoxInGmailIfPossible;
    this.uri = uri;
    this.uriResultUserActionLabel = uriResultUserActionLabel;
    this.uriResultUserActionSubject = uriResultUserActionSubject;
    this.uriResultUserActionTracker = uriLauncher;
  }

  @Override
  public final void run() {
    // The tracker goes first, then the remaining fields in constructor order.
    Rf2.a(this.uriResultUserActionTracker, this.openComposeDraftBoxInGmailIfPossible, this.uri, this.uriResultUserActionLabel, this.uriResultUserActionSubject);
  }
}
