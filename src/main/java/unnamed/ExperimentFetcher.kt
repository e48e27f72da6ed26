/*
 * Turns a JSON array of experiments into a flat list of Feature objects and reports it through an
 * ErrorCallback. After validation, parseExperiments walks the array, parseExperiment reads each
 * experiment's shared fields into an ExperimentInfo, and parseNoActionFeatures adds one Feature
 * per "noAction" entry to a single list passed down through both calls. A malformed experiment or
 * entry is logged and skipped, and only text that is not a JSON array produces an error.
 */
package unnamed

import com.valvilio.pitari.domain.Feature
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ExperimentFetcher: BaseFetcher<List<Feature>>() {

    /**
     * Used as the log tag for the summary, the top-level parse failure and per-entry failures.
     */
    val tag: String = ExperimentFetcher::class.java.name

    override fun parse(experiment: String?, callback: ErrorCallback<List<Feature>>) {
        val error = validate(experiment, false)
        // This path runs the callback synchronously on the calling thread, with the validation
        // error; the success path answers from a background thread.
        if (error != null) {
            callback.onError(error)
        } else {
            Thread {
                parseExperiments(experiment, this, callback)
            }.start()
        }
    }

    private fun parseExperiments(jsonData: String?, fetcher: ExperimentFetcher, callback: ErrorCallback<List<Feature>>) {
        try {
            val experiments = JSONArray(jsonData)
            val features = arrayListOf<Feature>()
            for (i in 0 until experiments.length()) {
                // A missing or mistyped field fails only this experiment, which is logged with a
                // 1-based number, and the loop goes on.
                try {
                    val experiment = experiments.getJSONObject(i)
                    parseExperiment(i + 1, experiment, features)
                } catch (ex: JSONException) {
                    PitariLogger.logException("TAG : Experiment#${i + 1}", ex)
                }
            }
            PitariLogger.logDebug(fetcher.tag, "Fetched total number of Experiments = ${experiments.length()}, total number of features = ${features.size}, ")
            // Success is reported even if every entry was skipped, so the list may be empty.
            callback.onResult(features)
        } catch (ex: JSONException) {
            PitariLogger.logException(fetcher.tag, ex)
            callback.onError(
                Throwable("1002 : Data received from server is in incorrect format.")
            )
        }
    }

    fun parseExperiment(index: Int, experiment: JSONObject, features: ArrayList<Feature>) {
        val patternId = experiment.getString("patternId")
        val patternName = experiment.getString("patternName")
        val campaignName = experiment.getString("campaignName")
        val ratio = experiment.getDouble("ratio")
        val experimentId = experiment.getInt("experimentId")
        val experimentStartDate = experiment.getString("experimentStartDate")
        val experimentEndDate = experiment.getString("experimentEndDate")
        val info = ExperimentInfo(patternId, patternName, campaignName, ratio, experimentId, experimentStartDate, experimentEndDate)

        // A missing "actions" object throws to the per-experiment catch, while a missing
        // "noAction" key only logs, leaving this experiment with no features.
        val actions = experiment.getJSONObject("actions")
        if (actions.has("noAction")) {
            val noActionArray = actions.getJSONArray("noAction")
            parseNoActionFeatures(noActionArray, info, features)
        } else {
            PitariLogger.logError("parseExperiment#$index", "noAction key does not exists.")
        }
    }

    fun parseNoActionFeatures(noActionArray: JSONArray, info: ExperimentInfo, features: ArrayList<Feature>) {
        for (i in 0 until noActionArray.length()) {
            try {
                // Entries added before a failing one stay in the list, and each stored Feature
                // carries the "noAction" type plus this experiment's info.
                val noActionObject = noActionArray.getJSONObject(i)
                val target = noActionObject.getString("target")
                val source = noActionObject.getString("source")
                features.add(Feature(
                    target, source, "noAction", info.experimentId, info.experimentStartDate, info.experimentEndDate, info.campaignName, info.patternId, info.patternName, info.ratio
                )
                )
            } catch (ex: JSONException) {
                PitariLogger.logException("$tag : Experiment#${info.experimentId} Item#$i", ex)
            }
        }
    }

}
