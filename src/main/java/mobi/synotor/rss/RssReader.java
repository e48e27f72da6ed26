/*
 * Declares an empty public class with no fields or methods.
 */
package mobi.synotor.rss;

public class RssReader {}
