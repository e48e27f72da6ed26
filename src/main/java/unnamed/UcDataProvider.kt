package unnamed

/**
 * Supplies the host app's data that the Universal Concierge SDK asks for when it starts
 * (UCConfig.Builder.setHostAppDataProvider).
 */
fun interface UcDataProvider {
    suspend fun provideUcInitData(): List<String>
}
