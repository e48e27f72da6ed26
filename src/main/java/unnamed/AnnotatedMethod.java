/*
 * Wraps a reflected method taken from a MethodBinding together with one annotation and an array of
 * parameter annotations, and answers type questions from the method's first parameter. Annotation
 * lookup goes through a lazily filled cache, and getMethod makes the method accessible before
 * handing it out.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class AnnotatedMethod implements MethodPart {

    public AnnotatedMethod(MethodBinding value, Annotation path, Annotation[] params) {
        excited = value.getMethod();
        meat = value.getLabel();
        butter = value.getTarget();
        fire = path;
        throwable = params;
    }

    @Override
    public <T extends Annotation> T findAnnotation(Class<T> classType) {
        // The cache is filled on the first lookup only; if the array is empty it stays empty and
        // the loop simply runs again on the next call. When two annotations share a type, the
        // later one in the array is kept.
        if (fiveStar.isEmpty()) {
            for (Annotation a : throwable) {
                fiveStar.put(a.annotationType(), a);
            }
        }

        return (T)fiveStar.get(classType);
    }

    /** @return the dependency type */
    @Override
    public Class getType() { return excited.getParameterTypes()[0]; }

    @Override
    public String getName() { return meat; }

    @Override
    public Class[] getActualTypeArguments() {
        // Index 0 means the method must declare at least one parameter, as getType and
        // getDependent also assume.
        return ReflectionUtils.getParameterTypeArguments(excited,0);
    }

    @Override
    public Class getDependent() {
        return ReflectionUtils.getParameterTypeArgument(excited,0);
    }

    /** @inheritDoc */
    @Override
    public Annotation getAnnotation() {
        return fire;
    }

    /** @inheritDoc */
    @Override
    public MethodKind getParameterKindOf() { return butter; }

    @Override
    public String toString() {
        return excited.toGenericString();
    }

    @Override
    public Class getDeclaringType() {
        return excited.getDeclaringClass();
    }

    @Override
    public Method getMethod() {
        if (!excited.isAccessible()){
            excited.setAccessible(true);
        }
            return excited;
    }
    public final Annotation[] throwable;

    public final Annotation fire;
    public final MethodKind butter;
    public final String meat;
    public final Method excited;
    public final Cache<Annotation> fiveStar = new MapCache<>();
}
