/*
 * An immutable footer entry with a title, an optional url and an intent that defaults to null.
 */
package unnamed

import android.content.Intent
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class FooterAdapterItem(
    val title: String,
    val url: String?,
    val intent: Intent? = null
) : DefaultIndexable()
