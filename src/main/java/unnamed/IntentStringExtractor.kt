package unnamed

import android.content.Intent

object IntentStringExtractor : FormatFunction<Intent> {

    /**
     * A null intent, absent key or non-string extra yields null.
     */
    override fun getExtra(carrier: Intent?, key: String): String? {
        return carrier?.getStringExtra(key)
    }
}
