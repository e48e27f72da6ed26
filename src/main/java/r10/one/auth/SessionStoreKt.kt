package r10.one.auth

import android.content.Context
import unnamed.EncryptedStore
import unnamed.JsonCodec
import unnamed.KeyManager

/**
 * Lazy sequence: values are read and decoded only as it is consumed. Keys with no stored value are
 * dropped.
 */
internal fun EncryptedStore.allSessionMetadata(): Sequence<SessionMetadata> {
  class MetadataReader : (String) -> SessionMetadata? {
    override fun invoke(metadataKey: String): SessionMetadata? {
      val json = this@allSessionMetadata.get(metadataKey)
      return json?.let { JsonCodec.json.decodeFromString(SessionMetadata.serializer(), it) }
    }
  }

  return this.keys.asSequence()
    .filter(MetadataKeyFilter)
    .mapNotNull(MetadataReader())
}

fun EncryptedStore.clearAll(keyStore: KeyManager, context: Context) {
  this.clear()
  keyStore.init(context)
}

// Removes the sessions of the given client, except the one belonging to the pending session
internal fun EncryptedStore.removeSessionsForClient(
  clientId: String,
  keyStore: KeyManager,
  pendingSession: PendingSession,
  context: Context
) {
  // Keeps sessions whose stored key alias differs from the pending kid. A session with no stored
  // alias is kept unless kid is null too.
  class PendingSessionFilter : (SessionMetadata) -> Boolean {
    override fun invoke(it: SessionMetadata): Boolean {
      val alias = this@removeSessionsForClient.get(it.keyAliasKey)
      return pendingSession.kid != alias
    }
  }

  class ClientIdFilter : (SessionMetadata) -> Boolean {
    override fun invoke(it: SessionMetadata): Boolean {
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
internal fun EncryptedStore.removeSession(
  sessionMetadata: SessionMetadata,
  keyStore: KeyManager,
  context: Context
) {
  // The alias must be read before its entry is removed below. Without it, the key pair could not
  // be deleted.
  val alias = this@removeSession.get(sessionMetadata.keyAliasKey)
  this@removeSession.remove(sessionMetadata.iatKey)
  this@removeSession.remove(sessionMetadata.issuerKey)
  this@removeSession.remove(sessionMetadata.keyAliasKey)
  this@removeSession.remove(sessionMetadata.versionKey)

  // delete keypair
  alias?.let {
    // The key pair is deleted only when an alias was stored.
    keyStore.removeKeyPair(context, it)
  }
}
