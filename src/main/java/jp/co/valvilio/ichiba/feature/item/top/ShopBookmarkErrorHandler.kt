/*
 * Reports a shop bookmark failure to onError as null, dropping the cause. It then sends tracking
 * with the record-created flag false, as the collector does for an unrecognized response.
 */
package jp.co.valvilio.ichiba.feature.item.top

internal fun ShopBookmarkErrorHandler(
    onError: (Throwable?) -> Unit,
    mItemFragmentViewModel: ItemFragmentViewModel,
    cause: @ParameterName(name = "cause") Throwable?,
) {
    onError.invoke(null)
    ItemFragmentViewModel.sendTrackingWithDefaults(
        mItemFragmentViewModel,
        mItemFragmentViewModel.buildCartAddParam(false),
        null,
        2,
        null,
    )
}
