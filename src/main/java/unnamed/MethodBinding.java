/*
 * Pairs a reflected Method with a MethodTarget and a text label. The constructor sets them and
 * getters read them, and because the fields are public and non-final, they can also be reassigned
 * directly.
 */
package unnamed;

import java.lang.reflect.Method;

public class MethodBinding {
    public Method method;
    public String label;
    public MethodTarget target;

    public MethodBinding(Method topMethod, MethodTarget methodTarget, String descrip)
    {
        this.method = topMethod;
        this.target = methodTarget;
        this.label = descrip;
    }

    public Method getMethod() {
        return this.method;
    }

    public String getLabel() {
        return this.label;
    }

    public MethodTarget getTarget() {
        return this.target;
    }
}
