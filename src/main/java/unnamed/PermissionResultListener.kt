/*
 * Callback that receives whether a requested permission was granted.
 */
package unnamed

interface PermissionResultListener {

    fun onResult(isGranted: Boolean)
}
