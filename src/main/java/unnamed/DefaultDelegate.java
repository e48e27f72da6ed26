/*
 * Builder that starts from ProtoRecord's default instance; the ConstructorTag argument is unused.
 */
package unnamed;

public final class DefaultDelegate extends ProtoBuilderBase implements ProtoMessageView {
  public DefaultDelegate(ConstructorTag tag) {
    super(ProtoRecord.defaultInstance());
  }
}
