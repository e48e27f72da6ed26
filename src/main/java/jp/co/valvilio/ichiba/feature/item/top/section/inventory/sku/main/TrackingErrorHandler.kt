package jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku.main

internal object TrackingErrorHandler {
    /**
     * Only the cause is printed, so a throwable without a cause leaves no trace.
     */
    fun handle(th: Throwable) {
        th.cause?.printStackTrace()
    }
}
