package jp.co.valvilio.ichiba.shop.top.carea.category.top.medama

import android.content.Context
import android.content.Intent
import android.os.Bundle
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.ichiba.common.core.CoreActivity

class MedamaDetailActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_shop_top)

        // The fragment reads its data from this activity's intent extras, not from fragment
        // arguments, so it is added without any. Only on first creation; after recreation the
        // restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_container,
                MedamaDetailFragment(),
                MedamaDetailFragment::class.java.canonicalName
            )
            .commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            categoryList: ArrayList<MedamaCategoryListItem>?,
            shopId: Long?,
            shopCode: String?
        ): Intent {
            // Keys must match those read in MedamaDetailFragmentViewModel.loadArguments. A null
            // shopId is stored as a null entry, and getLong reads it back as 0.
            val intent = Intent(context, MedamaDetailActivity::class.java)
            intent.putParcelableArrayListExtra("extra_medama_category_info", categoryList)
            intent.putExtra("shop_id", shopId)
            intent.putExtra("shop_code", shopCode)

            return intent
        }
    }
}
