package unnamed

object AnalyticsCarrierSetter : CarrierSetter<RequestBuilder> {
    /**
     * If the carrier or its headers is null, nothing is set.
     */
    override fun set(carrier: RequestBuilder?, key: String, value: String) {
        carrier?.headers?.set(key, value)
    }
}
