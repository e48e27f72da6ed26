/*
 * Hosts the point-up screen. createIntent packs the point list, shop id and shop code into intent
 * extras under the view model's keys. On first creation only, onCreate hands the whole extras
 * bundle to a new PointUpFragment as its arguments. The view model later reads the values back
 * from those arguments under the same keys.
 */
package jp.co.valvilio.ichiba.shop.top.pointup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.shop.features.shopinfo.ShopPoint
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.shop.main.ShopTopMainFragment

class PointUpActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_top_point_up)

        // commitAllowingStateLoss does not throw if the activity state is already saved, but the
        // replace can then be lost on restore. Only on first creation; after recreation the
        // restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                PointUpFragment().apply {
                    // The extras become the arguments unchanged, so the keys written by
                    // createIntent are the ones readArguments looks up.
                    arguments = intent?.extras
                },
                ShopTopMainFragment::class.java.canonicalName
            )
            .commitAllowingStateLoss()
    }

    companion object {
        fun createIntent(
            context: Context?,
            pointsList: List<ShopPoint>?,
            shopId: Long?,
            shopCode: String?
        ): Intent {
            // The list is copied into an ArrayList, which is the type the extra is stored as. A
            // null list becomes an empty one, so the extra is always present.
            val points = pointsList?.let { ArrayList<ShopPoint>(it) } ?: ArrayList()
            return Intent(context, PointUpActivity::class.java).apply {
                putExtra(PointUpFragmentViewModel.BUNDLE_POINT_UP_LIST, points)
                // The id is a nullable Long and may be stored as null. With a bundle present,
                // readArguments' getLong then reads it back as 0 rather than null.
                putExtra(PointUpFragmentViewModel.BUNDLE_SHOP_ID, shopId)
                putExtra(PointUpFragmentViewModel.BUNDLE_SHOP_CODE, shopCode)
            }
        }
    }
}
