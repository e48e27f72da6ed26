/*
 * Clears the view model's bookmark pending flag and ignores the completion cause.
 */
package jp.co.valvilio.ichiba.feature.item.top

internal fun ShopBookmarkCompletionHandler(
    mItemFragmentViewModel: ItemFragmentViewModel,
    cause: @ParameterName(name = "cause") Throwable?,
) {
    ItemFragmentViewModel.getBookmarkPending(mItemFragmentViewModel).set(false)
}
