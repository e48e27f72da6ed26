package jp.co.valvilio.android.benefitscalculation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.base.FullScreenBottomSheetActivity
import jp.co.valvilio.ichiba.bff.benefitcalculation.BenefitsCalculationParam

/**
 * Container activity for benefits calculation fragment
 */
class BenefitsCalculationActivity : FullScreenBottomSheetActivity() {

    companion object {

        /**
         * These keys are shared by createIntent and onCreate. Renaming one side makes onCreate's
         * read return null.
         */
        const val KEY_ITEM_DATA = "key_item_data"
        const val KEY_RAT_REF = "key_rat_ref"
        const val KEY_RAT_SSC = "key_rat_ssc"
        const val KEY_RAT_PGN = "key_rat_pgn"

        /**
         * Creates container activity intent for BenefitsCalculationFragment
         * @param context activity context
         * @param itemId id of selected item
         * @param shopId shop id of product
         * @param ref reference data
         * @param ssc secondary data
         * @param pgn pagename data
         * @return created activity intent
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            itemId: String,
            shopId: String,
            ref: String,
            ssc: String,
            pgn: String
        ): Intent {
            // createIntent and onCreate must use the same keys. The item data is read back with
            // getParcelableExtra and the tracking values with getStringExtra.
            return Intent(context, BenefitsCalculationActivity::class.java).apply {
                putExtra(KEY_ITEM_DATA, BenefitsCalculationParam(itemId, shopId))
                putExtra(KEY_RAT_REF, ref)
                putExtra(KEY_RAT_SSC, ssc)
                putExtra(KEY_RAT_PGN, pgn)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragmentholder)
        // The fragment is shown through the fragment manager, tagged with its canonical class
        // name, rather than placed into a container view. On recreation the restored one is kept.
        if (savedInstanceState != null) return
        BenefitsCalculationFragment.newInstance(
            intent.getParcelableExtra(KEY_ITEM_DATA),
            intent.getStringExtra(KEY_RAT_REF),
            intent.getStringExtra(KEY_RAT_SSC),
            intent.getStringExtra(KEY_RAT_PGN)
        ).show(supportFragmentManager, BenefitsCalculationFragment::class.java.canonicalName)
    }
}
