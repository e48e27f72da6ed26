/*
 * Drives the in-shop search box of the shop info section. requireBinding wires the SearchView's
 * close button and its loss of focus to a shared reset. bind installs a query listener that turns
 * a submitted query into a ShopMenuInShopSearchContainerEvent carrying the shop and the member's
 * prefecture. Every submit, close tap or focus loss ends in resetSearch, which empties the query
 * and drops focus.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.search

import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import com.appboy.uix.R
import jp.co.valvilio.android.databinding.ShopSearchSectionBinding
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.shopinfo.ShopInfoEvent
import jp.co.valvilio.ichiba.item.shopinfo.sections.BaseViewHelper

class InShopSearchViewHelper : BaseViewHelper<ShopSearchSectionBinding>() {

    private fun resetSearch(binding: ShopSearchSectionBinding) {
        val searchView = binding.searchView
        // Passing false clears the text without submitting it, so onQueryTextSubmit is not called
        // by this reset.
        searchView.setQuery("",false)
        searchView.clearFocus()
        binding.root.clearFocus()
    }

    public override fun requireBinding(binding: ShopSearchSectionBinding) {
        super.requireBinding(binding)
        val searchView = binding.searchView
        // The SearchView's own close button is found by id, and its click handler is replaced with
        // resetSearch, which also clears focus.
        val searchButton = searchView.findViewById<ImageView>(R.id.search_close_btn)
        searchButton.setOnClickListener {
            resetSearch(binding)
        }

        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                //if not focused reset search
                resetSearch(binding)
            }
        }
    }

    public override fun bind(binding: ShopSearchSectionBinding,
                               listener: ShopInfoAdapter.EventTriggerListener?,
                               holder: ItemDetailInfoHolder?) {
        // When holder or its shopInfoData is null, no query listener is set, and any listener from
        // an earlier bind stays on the view.
        val memberInfo = holder?.memberInfoData
        holder?.shopInfoData?.also { shopInfoHolder ->
            binding.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // With no listener the query is dropped, but the search box is still reset.
                    if (listener != null) {
                        // The prefecture falls back to code 0 and an empty name when the member
                        // info or its prefectureInfo is null.
                        val prefectureCode = memberInfo?.prefectureInfo?.code ?: 0
                        val prefectureName = memberInfo?.prefectureInfo?.name ?: ""
                        listener.onEvent(ShopInfoEvent.ShopMenuInShopSearchContainerEvent(prefectureCode,
                            prefectureName,
                            shopInfoHolder.shopName,
                            shopInfoHolder.shopCode,
                            query))
                    }
                    resetSearch(binding)
                    // Returning false lets SearchView carry out its default submit handling after
                    // the reset.
                    return false
                }
                override fun onQueryTextChange(newText: String?): Boolean = false
            })
        }
    }
}
