package jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku.main

internal object TrackingErrorHandler {
    /**
     * The throwable is printed with its cause chain, so a throwable without a cause still leaves a trace.
     */
    fun handle(th: Throwable) {
        th.printStackTrace()
    }
}
