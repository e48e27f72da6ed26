/*
 * Supplies the Timber trees to plant: a list holding a single CrashlyticsTree built from the given
 * context.
 */
package jp.co.valvilio.lib.logger.timber

import android.content.Context
import jp.co.valvilio.lib.logger.TimberTree
import timber.log.Timber

/**
 * This is TimberTree implementation in application level
 */
class TimberLog : TimberTree {

    override fun createTreeList(context: Context): List<Timber.Tree> {
        return listOf(
            CrashlyticsTree(context)
        )
    }
}
