/*
 * Lets a purchase overlay receive store updates and check its required fields inside a given
 * RecyclerView.
 */
package jp.co.valvilio.ichiba.item.purchaseoverlay.contracts

import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.ichiba.item.store.ItemDetailStore

interface RequiredFieldsValidationContract {
    fun onStoreUpdated(updatedStore: ItemDetailStore?)
    fun validateFields(parentRecyclerView: RecyclerView, updatedStore: ItemDetailStore?)
}
