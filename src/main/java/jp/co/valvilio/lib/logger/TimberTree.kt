package jp.co.valvilio.lib.logger

import android.content.Context
import timber.log.Timber

/**
 * Interface for abstracting creations of tree list for Timber library initialization
 */
interface TimberTree {
    /**
     * Every tree returned here is planted globally by TimberLogger's init.
     */
    fun createTreeList(context: Context): List<Timber.Tree>
}
