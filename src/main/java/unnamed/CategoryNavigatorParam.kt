package unnamed

/**
 * The navigator parameter of a shop category screen (top, set or item list): the category main
 * screen hands any of them to the screen it shows, as its argument.
 */
interface CategoryNavigatorParam
