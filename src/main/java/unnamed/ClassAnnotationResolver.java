/*
 * Turns an ElementAnnotation into a ConvertedValue through AnnotationConverter. The annotation on
 * the context wins, and only if it has none is a fallback class read through AnnotationCache.
 * readWithOverride takes that class from the TypeOverride and readWithValue from the value's
 * runtime class, each using the context's own type when given null. An annotation found in either
 * place must come with its marker annotation, ElementMarker on the context or RootMarker on the
 * class, or ConvertException is thrown.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.simpleframework.xml.convert.ConvertException;

/**
 * Looks up the annotation declared on a context or, failing that, on its
 * class, and converts it into a value.
 */
public class ClassAnnotationResolver {

   public final AnnotationConverter converter;
   public final AnnotationCache annotationCache;
   
   public ClassAnnotationResolver() {
      this.converter = new AnnotationConverter();
      this.annotationCache = new AnnotationCache();
   }
   
   public final <T extends Annotation> T findAnnotation(Class<?> type, Class<T> example) {
      return annotationCache.forClass(type).getAnnotation(example);
   }
   
   /**
    * Returns null when the context has no ElementAnnotation; one found without ElementMarker
    * beside it is rejected rather than ignored.
    */
   public final ElementAnnotation getElementAnnotation(AnnotatedElementContext context) throws Exception {
      ElementAnnotation element = context.getAnnotation(ElementAnnotation.class);
      if (element != null && context.getAnnotation(ElementMarker.class) == null) {
         throw new ConvertException("Element annotation required for %s", context);
      }
      return element;
   }
   
   public final ElementAnnotation resolveElementAnnotation(AnnotatedElementContext context, Class type) throws Exception {
      ElementAnnotation element = getElementAnnotation(context);
      
      if (element == null) {
         return getRootAnnotation(type);
      }
      return element;
   }
   
   /**
    * Returns null when the class has no ElementAnnotation; one found without RootMarker throws.
    */
   public final ElementAnnotation getRootAnnotation(Class type) throws Exception {
      ElementAnnotation element = findAnnotation(type, ElementAnnotation.class);
      
      if (element != null && findAnnotation(type, RootMarker.class) == null) {
         throw new ConvertException("Root annotation required for %s", type);
      }
      return element;
   }
   
   public final Class resolveOverrideType(AnnotatedElementContext context, TypeOverride override) {
      Class contextType = context.getType();
            
      if(override != null) {
         Class overrideType = override.getType();
         return overrideType;
      }
      return contextType;
   }
   
   /**
    * Example: for a context typed Object and a String value, String.class is chosen, so the
    * annotation on String is the fallback; a null value keeps Object.
    */
   public final Class resolveValueType(AnnotatedElementContext context, Object value) {
      Class contextType = context.getType();
            
      if(value != null) {
         Class overrideType = value.getClass();
         return overrideType;
      }
      return contextType;
   }
   
   /**
    * Returns null when neither the context nor the fallback class carries an ElementAnnotation.
    */
   public ConvertedValue readWithOverride(AnnotatedElementContext context, TypeOverride override) throws Exception {
      Class type = resolveOverrideType(context, override);      
      ElementAnnotation annotation = resolveElementAnnotation(context, type);

      if (annotation != null) {
         return converter.convert(annotation);
      }
      return null;
   }
   
   public ConvertedValue readWithValue(AnnotatedElementContext context, Object value) throws Exception {
      Class type = resolveValueType(context, value);
      ElementAnnotation annotation = resolveElementAnnotation(context, type);

      if (annotation != null) {
         return converter.convert(annotation);
      }
      return null;
   }
}
