/*
 * Implements Configurator without declaring any members of its own.
 */
package unnamed;

public final class NoOpConfigurator implements Configurator {}
