/*
 * Extra data passed with a navigation, each variant wrapping a Bundle.
 */
package jp.co.valvilio.ichiba.navigation

import android.os.Bundle

sealed class Payload {
    class DeepLink(val extras: Bundle) : Payload()
    class Top(val extras: Bundle) : Payload()
}
