package jp.co.valvilio.ichiba.prefecture

import android.os.Bundle
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity

class PrefectureSelectActivity : CoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragmentholder)

        // The fragment gets this activity's intent extras as its arguments.
        // commitAllowingStateLoss lets the commit go through even after state is saved. Only on
        // first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                PrefectureSelectFragment.newInstance(intent.extras),
                PrefectureSelectFragment::class.java.canonicalName
            ).commitAllowingStateLoss()
    }
}
