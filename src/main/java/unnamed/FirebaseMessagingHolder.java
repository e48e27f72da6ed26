/*
 * Keeps one FirebaseMessaging instance and is typed as a KeyValueStore listener, adding no
 * callback logic of its own.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingHolder implements KeyValueStore.Listener {

  public final FirebaseMessaging messaging;

  public FirebaseMessagingHolder(FirebaseMessaging messaging) {
    this.messaging = messaging;
  }
}
