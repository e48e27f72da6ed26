/*
 * Binds one ranking row. The base holder fills the shared item fields, then this holder hides the
 * postage flag, shows a free-shipping badge for postage-included items and writes the rank number.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.ranking.seemore

import android.content.res.Resources
import android.view.View
import android.view.ViewStub
import android.widget.TextView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.adapter.BaseItemListRecyclerAdapter
import jp.co.valvilio.android.common.listener.OnItemClickListener
import jp.co.valvilio.ichiba.api.common.item.IchibaItem
import jp.co.valvilio.ichiba.api.common.type.Postage

class InShopRankingDetailViewHolder(view: View):
    BaseItemListRecyclerAdapter.IchibaItemListHolder(view) {

    /**
     * Inflating both stubs up front means the badge and rank views already exist when bind looks
     * them up by id.
     */
    init {
        view.findViewById<ViewStub>(R.id.ranking_stub).inflate()
        view.findViewById<ViewStub>(R.id.free_shipping_stub).inflate()
    }

    override fun bind(
        ichibaItem: IchibaItem,
        res: Resources,
        itemClickListener: OnItemClickListener<IchibaItem>,
        imageClickListener: OnItemClickListener<IchibaItem>
    ) {
        super.bind(ichibaItem, res, itemClickListener, imageClickListener)
        mPostageFlag?.visibility = View.GONE
        val freeShippingImage: TextView? = itemView.findViewById(R.id.freeShippingImage)
        freeShippingImage?.visibility =
            if (ichibaItem.postage == Postage.Included) View.VISIBLE else View.GONE

        val rankingIndicatorText = itemView.findViewById<TextView>(R.id.textBadge)
        // The rank comes from the list position, so position 0 shows 1 and the list must already
        // be in ranking order.
        rankingIndicatorText?.text = adapterPosition.plus(1).toString()
    }

}
