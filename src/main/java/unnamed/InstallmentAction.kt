package unnamed

/**
 * The item store's installment action: the installment details were asked for, so they are
 * loaded again when the SKU is next reset.
 */
sealed class InstallmentAction : ItemStoreAction {
    data object Requested : InstallmentAction()
}
