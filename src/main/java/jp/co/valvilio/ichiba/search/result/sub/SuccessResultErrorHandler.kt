/*
 * Logs any throwable passed to create through the shared Logger.
 */
package jp.co.valvilio.ichiba.search.result.sub

import jp.co.valvilio.ichiba.logger.Logger

internal class SuccessResultErrorHandler {
    fun create(throwable: Throwable) {
        Logger.error(throwable)
    }
}
