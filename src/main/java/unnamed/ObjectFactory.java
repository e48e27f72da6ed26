/*
 * Single-method interface turning a FactoryInput into a FactoryProduct, so a lambda can implement
 * it.
 */
package unnamed;

public interface ObjectFactory {
    FactoryProduct create(final FactoryInput input);
}
