/*
 * Top-level entry point that builds one JSONObject through a fresh JsonObjectBuilder on each call.
 */
package jp.co.valvilio.lib.logger

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import org.json.JSONObject

@IgnoreTestReportGenerated(reason = "This is just alias extension")
fun json(build: JsonObjectBuilder.() -> Unit): JSONObject =
    JsonObjectBuilder()
        .json(build)
