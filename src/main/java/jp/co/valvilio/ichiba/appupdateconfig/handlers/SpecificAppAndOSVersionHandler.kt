package jp.co.valvilio.ichiba.appupdateconfig.handlers

import jp.co.valvilio.ichiba.api.appupdateconfig.Config
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigBuilder
import jp.co.valvilio.ichiba.appupdateconfig.parseVersionParts

/**
 * Responsible to check if the given OS version matches a key of [Config].specificOSandAppVersionsRequiredToUpdate
 * and return the boolean if app version matches a value of
 * [Config].specificOSandAppVersionsRequiredToUpdate
 * {
 *  ...
 *  "specificOSandAppVersionsRequiredToUpdate": {
 *   "OS Version": "App Version"
 *  }
 * }
 *
 * @param [nextHandler] is the next handler, if any
 */

class SpecificAppAndOSVersionHandler(nextHandler: ConditionHandler? = null)
    : ConditionHandler(nextHandler) {

    @Suppress("ReturnCount")
    override fun isSatisfied(builder: AppUpdateConfigBuilder, config: Config): Boolean {

        // With no map, defer to the next handler. It is null in both executor chains, so this
        // yields false.
        val versionList = config.specificOSandAppVersionsRequiredToUpdate  ?:
                            return passToNext(builder, config)

        // Keys are OS versions compared only over their shared parts, so key "8" matches OS
        // "8.1.0".
        val matchedKeys = versionList.keys.filter {
            var isSame = false

            val listA = it.parseVersionParts()
            val listB = builder.osVersion.parseVersionParts()

            val length = minOf(listA.size, listB.size) - 1

            if (length >= 0) {
                for (i in 0..length) {
                    if (listB[i] == listA[i]) {
                        if (i == length) {
                            isSame = true
                            break
                        }
                        continue
                    }
                    break
                }
            }
            isSame
        }

        // No OS key matched, which includes an empty map: no update, and the next handler is not
        // asked.
        if (matchedKeys.isEmpty()) {
            return false
        }

        // The app version is tested against the values of the matched keys, again over shared parts
        // only, so value "5.2" matches app "5.2.1". A false result falls through to the next handler.
        return versionList.filterKeys { it in matchedKeys }.values.any {
            var matched = false

            val listA = it.parseVersionParts()
            val listB = builder.appVersion.parseVersionParts()

            val length = minOf(listA.size, listB.size) - 1

            if (length >= 0) {
                for (i in 0..length) {
                    if (listA[i] == listB[i]) {
                        if (i == length) {
                            matched = true
                            break
                        }
                        continue
                    }
                    break
                }
            }

            matched
        }.takeIf { it }?: passToNext(builder, config)
    }
}
