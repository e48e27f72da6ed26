/*
 * Holds the BFF socket timeout: 30 seconds as milliseconds, 30000.
 */
package jp.co.valvilio.ichiba.framework.api.bff

import java.util.concurrent.TimeUnit

object BffApiConst {
    val SOCKET_TIMEOUT = TimeUnit.SECONDS.toMillis(30)
}
