/*
 * Holds an asset file descriptor together with its UriComponents as session metadata, and hands
 * the descriptor back through a getter.
 */
package unnamed

import android.content.res.AssetFileDescriptor

class AssetDataSource(
    val uri: UriComponents,
    private val assetFileDescriptor: AssetFileDescriptor
) : MetadataSession.SessionMetadata() {

    fun getAssetFileDescriptor(): AssetFileDescriptor {
        return assetFileDescriptor
    }
}
