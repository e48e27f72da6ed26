package unnamed

import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelper

/**
 * Hosts whose links, handed from the web view to another app, start that app in a new task: the
 * flea-market app, which the web-view navigator also opens with FLAG_ACTIVITY_NEW_TASK.
 */
object NewTaskHosts {
    fun hosts(): Set<String> = setOf(GeneralInflowHelper.RAKUMA_EXPLICT_DOMAIN)
}
