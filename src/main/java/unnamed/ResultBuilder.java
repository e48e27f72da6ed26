/*
 * Collects objects through chained add calls. build marks the builder as built and wraps the
 * inherited elements and size.
 */
package unnamed;

public final class ResultBuilder extends AbstractBuilder {

  public ResultBuilder() {
    super(4);
  }

  public final ResultBuilder add(Object object) {
    super.addElement(object);
    return this;
  }

  public final BuiltResult build() {
    built = true;
    return BuiltResult.create(elements, size);
  }
}
