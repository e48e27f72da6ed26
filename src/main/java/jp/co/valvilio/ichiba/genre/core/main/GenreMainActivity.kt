package jp.co.valvilio.ichiba.genre.core.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import java.util.ArrayList
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.navigation.Navigable
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.Payload

/**
 * Base of the genre screens (top, ranking and search genre pickers): a screen that holds one
 * fragment in R.id.fragment_container, which the subclass puts there in onCreate.
 */
open class GenreMainActivity : CoreActivity(), Navigable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A destination outside the genre screens: the screen closes with the path as its result
     * (EXTRA_NAVIGATION_PATH), for the screen that opened it to go on there.
     */
    override fun navigateTo(path: List<Node>, payload: Payload?) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_NAVIGATION_PATH, ArrayList(path)))
        finish()
    }

    companion object {
        const val EXTRA_NAVIGATION_PATH = "EXTRA_NAVIGATION_PATH"
    }
}
