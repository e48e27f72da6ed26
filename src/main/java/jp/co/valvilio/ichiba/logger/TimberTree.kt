package jp.co.valvilio.ichiba.logger

import android.content.Context
import timber.log.Timber

/**
 * Gives the Timber trees that a logger plants.
 */
interface TimberTree {
    fun createTrees(context: Context): List<Timber.Tree>
}
