package jp.co.valvilio.ichiba.framework.api.rae

import java.util.concurrent.TimeUnit

object RaeApiConst {
    /**
     * 30 seconds in milliseconds, so 30000, as for the BFF and web clients.
     */
    val SOCKET_TIMEOUT = TimeUnit.SECONDS.toMillis(30)
}
