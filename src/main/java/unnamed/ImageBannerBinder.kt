/*
 * Fills the title, subtext and icon from a link search item; null, other item types or an empty
 * image URL leave the views unchanged.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ImageBannerBinder {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(binding: ProductBinding, data: SearchItem?) {
        if (data is SearchItem.LinkItem) {
            val item = data

            if (item.link.imageUrl.isNullOrEmpty()) {
                return
            }

            binding.title.text = item.name
            binding.subtext.text = item.link.subtext
            binding.icon.setImageUrl(item.link.imageUrl)
        }
    }
}
