package unnamed

/**
 * Defines the prompt for authorization.
 */
enum class PromptType(private val value: String) {

    /**
     *  Prompts the user for reauthentication.
     */
    LOGIN("login"),
    /**
     * Shows the consent dialog.
     */
    CONSENT("consent"),

    /**
     * Shows an account selection prompt for any logged-in users, for the purpose of switching users.
     */
    SELECT_ACCOUNT("select_account"),

    NONE("none");

    /**
     * Returns the lowercase value, e.g. SELECT_ACCOUNT gives "select_account".
     */
    override fun toString(): String {
        return value
    }
}
