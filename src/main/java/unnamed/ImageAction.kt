package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

/**
 * The item page's image gallery changes: SelectedImageUpdated carries the image the user paged to
 * (or picked on the images screen), which becomes ImagesState.currentImage.
 */
sealed class ImageAction : ItemStoreAction {
    data class SelectedImageUpdated(val image: ImagesState.ItemImage?) : ImageAction()
}

val selectedImageReducer: ItemStoreActionReducer<ImageAction> =
    ItemStoreActionReducer(ImageAction::class.java.simpleName) { state: ItemState, action: Action ->
        when (val imageAction = action as ImageAction) {
            is ImageAction.SelectedImageUpdated ->
                state.copy(images = state.images.copy(currentImage = imageAction.image))
        }
    }
