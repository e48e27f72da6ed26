package jp.co.valvilio.ichiba.common.utils

/**
 * The job ids under which the app's JobIntentServices enqueue their work.
 */
object JobIdManager {

    /**
     * A job's id, the same for the same name on every call and in every process, as a
     * JobIntentService needs for all the work it is given.
     */
    @JvmStatic
    fun getJobId(name: String): Int = name.hashCode()
}
