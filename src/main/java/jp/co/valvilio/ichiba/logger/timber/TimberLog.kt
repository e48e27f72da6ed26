/*
 * Supplies the trees that TimberLogger plants, which is one CrashlyticsTree built from the given
 * context.
 */
package jp.co.valvilio.ichiba.logger.timber

import android.content.Context
import jp.co.valvilio.ichiba.logger.TimberTree
import timber.log.Timber

internal class TimberLog : TimberTree {

    override fun createTrees(context: Context): List<Timber.Tree> {
        return listOf(CrashlyticsTree(context))
    }

}
