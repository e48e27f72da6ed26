package r10.one.auth

import java.util.Date

interface Expiring {
    object Expiry {
        /**
         * expiresAt is epoch milliseconds. At exactly that instant the value already counts as
         * expired.
         */
        fun isExpired(d: Expiring): Boolean {
            // 1. Get current date/time
            val currentDate = Date()

            // 2. Get expiration date epoch in milliseconds
            val expDateMillis = d.expiresAt

            // 3. Convert milliseconds to Date
            val expDate = Date(expDateMillis)

            // 4. Compare and return
            return currentDate >= expDate
        }
    }

    val issuedAt: Long
    val expiresAt: Long
}
