/*
 * Defines the two image-search actions; both share the action name ImageSearchActions, so reducers
 * registered under that name receive either one.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.imagesearch


import unnamed.Action
import android.net.Uri
import unnamed.BaseAction
sealed class ImageSearchActions : BaseAction(ImageSearchActions::class.java.simpleName) {
    data class Selection(
        val imageUri: Uri?,
        val items: List<String?>?,
        val xRequestId: String?,
        val rispAbTestGroup: String?,
    ) : ImageSearchActions(), Action

    object JailBreak : ImageSearchActions()
}
