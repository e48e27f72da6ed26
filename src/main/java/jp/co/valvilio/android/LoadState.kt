package jp.co.valvilio.android

/**
 * Constants are kept in declaration order, and reordering them changes their ordinal values.
 */
enum class LoadState {
    /**
     * Initial load state of the view
     */
    DEFAULT,

    /**
     * Loading state of the view
     */
    LOADING,

    /**
     * Success state
     */
    SUCCESS,

    /**
     * Maintenance error state
     */
    MAINTENANCE_ERROR,

    /**
     * No network error
     */
    NETWORK_ERROR,

    /**
     * General error state
     */
    GENERAL_ERROR,
}
