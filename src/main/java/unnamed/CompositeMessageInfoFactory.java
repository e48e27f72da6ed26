/*
 * Combines several message info factories into one. A class counts as supported if any child
 * factory supports it, and creation goes to the first child, in array order, that reports support.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory2 {
  /**
   * The array is stored exactly as passed to the constructor, and its order decides which factory
   * wins when several support the same class.
   */
  public MessageInfoFactory2[] factories;
  
  public CompositeMessageInfoFactory(MessageInfoFactory2... factories) {
    this.factories = factories;
  }
  
  @Override
  public final MessageInfo3 createMessageInfo(Class<?> clazz) {
    MessageInfoFactory2[] factories = this.factories;
    int k = this.factories.length;
    MessageInfoFactory2 newScope;
    for(int i = 0; i < k; i++) {
      newScope = factories[i];
      if(newScope.isSupported(clazz)) {
        return newScope.createMessageInfo(clazz);
      }
    }
    // Reached when no child matched, which includes an empty array.
    String className = clazz.getName();
    throw new UnsupportedOperationException(("No factory is available for message type: " + className));
  }
  
  @Override
  public final boolean isSupported(Class<?> clazz) {
    MessageInfoFactory2[] factories = this.factories;
    MessageInfoFactory2[] candidates = factories;
    int i = candidates.length;
    for(int k = 0; k < i; k++) {
      MessageInfoFactory2 factory = candidates[k];
      if(!factory.isSupported(clazz)) {
        continue;
      }
      return true;
    }
    return false;
  }
}
