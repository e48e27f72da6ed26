/*
 * Login callback that asks the fragment to request the affiliated link once login succeeds.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.framework.authentication.LoginCallback

class LoginSuccessListener(private val fragment: ItemFragment): LoginCallback {
    override fun onSuccess() {
        fragment.requestAffiliatedLink()
    }
}
