package jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.navigation.DcpLabelNavigator
import jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.navigation.DcpLabelNavigatorParam

/**
 * Opens the delivery label info screen: the intent carries the param as "EXTRA_PARAM", which the
 * screen's view model reads; the fragment asked for is a new one.
 */
class DcpLabelNavigatorImpl : DcpLabelNavigator {
    override fun createIntent(context: Context, navigatorParam: DcpLabelNavigatorParam): Intent =
        Intent(context, DcpLabelInfoActivity::class.java).putExtra("EXTRA_PARAM", navigatorParam)

    override fun createFragment(): Fragment = DcpLabelInfoFragment()
}
