/*
 * Supplies a page provider backed by a client data reader.
 */
package unnamed

import android.content.Context
import androidx.annotation.NonNull

internal object ProviderFactory2 {
    fun create(@NonNull context: Context): PageProvider {
        return ClientDataReader(context)
    }
}
