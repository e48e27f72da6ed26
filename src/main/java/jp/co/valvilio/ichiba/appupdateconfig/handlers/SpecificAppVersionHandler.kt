/*
 * Ends the chain with true when the app version matches any entry in
 * specificAppVersionsRequiredToUpdateList. A null list or no matching entry falls through to the
 * next handler, which in both executors is SpecificAppAndOSVersionHandler.
 */
package jp.co.valvilio.ichiba.appupdateconfig.handlers

import jp.co.valvilio.ichiba.api.appupdateconfig.Config
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigBuilder
import jp.co.valvilio.ichiba.appupdateconfig.parseVersionParts
import jp.co.valvilio.ichiba.logger.Logger

/**
 * Responsible to check if the app version is equal to [Config].specificAppVersionsRequiredToUpdate
 * For example,
 * "specificAppVersionsRequiredToUpdate": [
 *   "1.2.3.8",
 *   "1.2.3.7",
 *   "1.2.3.6",
 *   "1.2.3.5",
 *   "1.2.3.4",
 *   "1.2.3.3",
 *   "1.2.3.2",
 *   "1.2.3.1"
 * ]
 *
 * @param [nextHandler] is the instance of [SpecificAppAndOSVersionHandler]
 */

class SpecificAppVersionHandler(nextHandler: ConditionHandler? = null) :
        ConditionHandler(nextHandler) {

    override fun isSatisfied(builder: AppUpdateConfigBuilder, config: Config): Boolean {

        val isSatisfied = config.specificAppVersionsRequiredToUpdateList?.any {
            var matched = false

            val listA = it.parseVersionParts()
            val listB = builder.appVersion.parseVersionParts()

            val length = minOf(listA.size, listB.size) - 1

            if (length >= 0 ) {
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
        }?.takeIf { it }?.also {
            Logger.debug("SpecificAppVersionHandler -> true && $builder.appVersion matched ${builder.appVersion}")
        }?: passToNext(builder, config)

        return isSatisfied
    }
}
