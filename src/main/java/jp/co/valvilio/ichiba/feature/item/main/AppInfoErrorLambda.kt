/*
 * Error handler for the app-info request; invoking it with a scope does nothing.
 */
package jp.co.valvilio.ichiba.feature.item.main

import kotlinx.coroutines.CoroutineScope

class AppInfoErrorLambda(@Suppress("UNUSED_PARAMETER") private val e: Exception, private val viewModel: ItemMainFragmentViewModel) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
    }
}
