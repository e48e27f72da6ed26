/*
 * Holds the notifier channel identifier string.
 */
package jp.co.valvilio.ichiba.api.notifier

import kotlin.jvm.JvmField

object NotifierConstants {
    /**
     * Java callers read it as a plain static field.
     */
    @JvmField
    val notifierChannel = "3"
}
