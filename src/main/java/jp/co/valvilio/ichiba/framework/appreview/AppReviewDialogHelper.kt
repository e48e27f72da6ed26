/*
 * Interface for deciding whether to show the app review dialog and then showing it. Both checks
 * are suspending, so call them from a coroutine.
 */
package jp.co.valvilio.ichiba.framework.appreview

interface AppReviewDialogHelper {
    suspend fun shouldShowAppReviewDialog(): Boolean

    @Deprecated(
        message = "This function is used for old checkout system, it will be removed after CO revamp is fully rollout",
        replaceWith = ReplaceWith("shouldShowAppReviewDialog()")
    )
    suspend fun shouldShowAppReviewDialog(url: String): Boolean

    fun showAppReviewDialog()
}
