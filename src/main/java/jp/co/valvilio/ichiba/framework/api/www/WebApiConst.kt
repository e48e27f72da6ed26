/*
 * Holds a shared socket timeout of 30 seconds, stored as 30000 milliseconds.
 */
package jp.co.valvilio.ichiba.framework.api.www

import java.util.concurrent.TimeUnit

internal object WebApiConst {

    val SOCKET_TIMEOUT = TimeUnit.SECONDS.toMillis(30)
}
