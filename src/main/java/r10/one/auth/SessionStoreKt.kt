/*
 * Extension functions on the key-value store that find, decode and delete stored session metadata
 * and its linked entries. allSessionMetadata lazily turns each key containing "metadata" into a
 * decoded SessionMetadata. removeSessionsForClient feeds those records through two filters into
 * removeSession. removeSession deletes a record's entries and then its key pair.
 */
package r10.one.auth

import android.content.Context
import unnamed.StringKeyValueStore
import unnamed.JsonCodec
import unnamed.KeyManager

internal fun StringKeyValueStore.allSessionMetadata(): Sequence<SessionMetadata> {
  class MetadataReader : (String) -> SessionMetadata? {
    override fun invoke(metadataKey: String): SessionMetadata? {
      // A key with no stored value yields null, which mapNotNull drops.
      val json = this@allSessionMetadata.get(metadataKey)
      return json?.let { JsonCodec.json.decodeFromString(SessionMetadata.serializer(), it) }
    }
  }

  return this.keys.asSequence()
    .filter(MetadataKeyFilter)
    .mapNotNull(MetadataReader())
}

internal fun StringKeyValueStore.clearAll(keyStore: KeyManager, context: Context) {
  // Clears every entry first, then calls init on the key manager.
  this.clear()
  keyStore.init(context)
}

// Removes the sessions of the given client, except the one belonging to the pending session
internal fun StringKeyValueStore.removeSessionsForClient(
  clientId: String,
  keyStore: KeyManager,
  pendingSession: PendingSession,
  context: Context
) {
  class PendingSessionFilter : (SessionMetadata) -> Boolean {
    override fun invoke(it: SessionMetadata): Boolean {
      // The ephemeralKeyKid entry holds the key alias, and sessions whose alias equals the pending
      // session's kid are kept.
      val alias = this@removeSessionsForClient.get(it.ephemeralKeyKid)
      return pendingSession.kid != alias
    }
  }

  class ClientIdFilter : (SessionMetadata) -> Boolean {
    override fun invoke(it: SessionMetadata): Boolean {
      // Only sessions whose clientId equals the given clientId pass this filter.
      return clientId == it.clientId
    }
  }

  this.allSessionMetadata()
    .filter(PendingSessionFilter())
    .filter(ClientIdFilter())
    .forEach {
      removeSession(it, keyStore, context)
    }
}

// Removes the stored entries of a session and its key pair
internal fun StringKeyValueStore.removeSession(
  sessionMetadata: SessionMetadata,
  keyStore: KeyManager,
  context: Context
) {
  // The alias is read before its entry is removed below, since it could not be read afterwards.
  val alias = this@removeSession.get(sessionMetadata.ephemeralKeyKid)
  this@removeSession.remove(sessionMetadata.cacheKey)
  this@removeSession.remove(sessionMetadata.refreshTokenKey)
  this@removeSession.remove(sessionMetadata.idTokenKey)
  this@removeSession.remove(sessionMetadata.ephemeralKeyKid)

  // delete keypair
  alias?.let {
    // Runs only when an alias was stored, so a missing entry leaves the key manager untouched.
    keyStore.removeKeyPair(context, it)
  }
}
