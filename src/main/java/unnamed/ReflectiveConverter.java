/*
 * Creates instances for input nodes and uses an override type when getOverride finds one. It also
 * converts values to and from strings through Base64Utils2.
 */
package unnamed;

public class ReflectiveConverter extends InstanceFactory {
    public ReflectiveConverter(Format2 format, AnnotatedElementContext annotatedElementContext, Class cls) {
        super(format, annotatedElementContext, cls);
    }

    public ReflectiveConverter(Format2 format, AnnotatedElementContext annotatedElementContext) {
        super(format, annotatedElementContext);
    }

    public InstanceHolder createResult(InputNode inputNode) throws Exception {
        TypeOverride typeOverride = getOverride(inputNode);
        Class type = getType();
        // With no override, the context supplies an instance of the declared type. Otherwise an
        // OverrideInstance wraps the override.
        return typeOverride == null ? this.context.getInstance(type) : new OverrideInstance(this.context, typeOverride);
    }

    public Object parseObject(String str, Class cls) throws Exception {
        return Base64Utils2.read(str, cls);
    }

    public String serializeValue(Object obj) throws Exception {
        // Uses the runtime class, so a subclass is written as its own class; a null obj throws
        // here.
        Class<?> cls = obj.getClass();
        return cls.isEnum() ? Base64Utils2.write(obj, cls) : Base64Utils2.write(obj, cls);
    }
}
