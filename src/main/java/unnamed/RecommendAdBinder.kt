/*
 * Fills a recommended-ad row's image, name and price from an adapter item, doing nothing when the
 * item or its data is null.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.recommendad.recyclerview.RecommendAdAdapterItem
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class RecommendAdBinder {    

    

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindAd(binding: RecommendAdBinding, adapterItem: RecommendAdAdapterItem?) {
        val ad = adapterItem?.data ?: return
        
        binding.itemImage.setImageUrl(ad.imageUrl)        
        binding.itemName.text = ad.text
        // A null price is passed on as null, and hasPriceRange counts as true only when it is
        // exactly true, so null means no range.
        binding.itemPrice.update(
            price = ad.price?.toInt(), hasPriceRange = ad.hasPriceRange == true
        )
    }
}
