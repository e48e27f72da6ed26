package jp.co.valvilio.ichiba.logger

/**
 * holds the tags and log levels for the loggers
 */
data class LoggerBuilder(var tags: MutableList<String>, var levels: MutableList<Int>) {
    /**
     * Both lists start empty and stay mutable after creation.
     */
    class Builder {
        var tags = arrayListOf<String>()
        var levels = arrayListOf<Int>()
    }
}
