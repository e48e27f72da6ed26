package jp.co.valvilio.ichiba.genre.top

import android.content.Context
import android.content.Intent
import android.os.Bundle
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.genre.core.main.GenreMainActivity

/**
 * Hosts GenreTopFragment in the container that GenreMainActivity provides.
 */
class GenreTopActivity : GenreMainActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation, so a recreated activity keeps the restored fragment.
        // Allowing state loss keeps the commit from throwing after state is saved.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, GenreTopFragment())
            .commitAllowingStateLoss()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, GenreTopActivity::class.java)
        }
    }
}
