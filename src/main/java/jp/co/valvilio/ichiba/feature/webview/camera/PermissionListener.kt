package jp.co.valvilio.ichiba.feature.webview.camera

/**
 * Permission listener when request permission.
 *
 */
interface PermissionListener {
    /**
     * Called when allow or disallow option is selected
     *
     * @param isGranted boolean flag which indicates whether the request has been granted or not
     */
    fun onPermissionSelect(isGranted: Boolean)
}
