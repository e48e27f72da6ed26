/*
 * Shows the member information screen. createIntent packs an optional member info response into an
 * intent, and onCreate passes it to a new fragment placed in the layout's container. The toolbar
 * home button works as back navigation.
 */
package jp.co.valvilio.ichiba.member.information

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.common.core.CoreActivity

/**
 * Activity hosting [MemberInformationFragment]
 */
class MemberInformationActivity : CoreActivity() {

    companion object {
        /**
         * The response may be null. It is stored under the "EXTRA_RESPONSE" key that onCreate
         * reads, so the two strings must match.
         */
        fun createIntent(context: Context, response: MemberInfoResponse?): Intent {
            val intent = Intent(context, MemberInformationActivity::class.java)
            intent.putExtra("EXTRA_RESPONSE", response)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_information)
        // Only on first creation: after recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container,
                        MemberInformationFragment.newInstance(intent?.getParcelableExtra<MemberInfoResponse>(
                        "EXTRA_RESPONSE")))
                .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home (the toolbar up arrow) is treated as a back press and consumed. Other items go
            // to the superclass.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
