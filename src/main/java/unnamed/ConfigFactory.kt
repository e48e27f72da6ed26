package unnamed

object ConfigFactory : Configurable<SheetConfig> {

    /**
     * Each call applies block to a new SheetConfig and wraps it in a result.
     */
    override fun configure(block: SheetConfig.() -> Unit): ConfiguredResult {
        val configuration = SheetConfig().apply(block)
        return SheetConfigResult(configuration)
    }
}
