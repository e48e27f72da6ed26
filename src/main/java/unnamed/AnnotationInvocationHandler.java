/*
 * Acts as a dynamic-proxy handler that lets an annotation interface answer calls by method name.
 * toString, equals, annotationType, required and attribute get answers from the handler's own
 * fields and logic, and every other method returns its declared default. The same required and
 * attribute values feed getMemberValue, which toString uses to print each declared member.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.simpleframework.xml.core.PersistenceException;

public class AnnotationInvocationHandler implements InvocationHandler {

   /**
    * Used by annotationsEqual to compare two annotations once their types match.
    */
   public final AnnotationComparator comparator; 
   public final Class annotationType;
   public final boolean required;
   public final boolean attribute;

   public AnnotationInvocationHandler(Class type, boolean require, boolean attr) {
      this.comparator = new AnnotationComparator();
      this.attribute = attr;
      this.required = require;
      this.annotationType = type;
   }
   
   @Override
   public Object invoke(Object object, Method method, Object[] list) throws Throwable {
      String name = method.getName();
      
      if(name.equals("toString")) {
         return toString();
      }
      // The proxy arrives as object, and the value compared against it arrives as the first
      // argument.
      if(name.equals("equals")) {
         return annotationsEqual(object, list);
      }
      if(name.equals("annotationType")) {
         return annotationType;
      }
      if(name.equals("required")) {
         return required;
      }
      if(name.equals("attribute")) {
         return attribute;
      }    
      // Returns the method's declared default value, which is null when none is declared.
      return method.getDefaultValue();
   }
   
   public final boolean annotationsEqual(Object source, Object[] list) throws Throwable {
      Annotation left = (Annotation)source;
      Annotation right = (Annotation)list[0];
      Class leftType = left.annotationType();
      Class rightType = right.annotationType();
      
      if(leftType != rightType) {
         // Annotations of different types raise a PersistenceException instead of comparing
         // unequal.
         throw new PersistenceException("Annotation %s is not the same as %s", left, right);
      }
      return comparator.areEqual(left, right);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();

      // With no annotation type set, the result is an empty string.
      if(annotationType != null) {
         appendPrefix(builder);
         appendMembers(builder);
      }
      return builder.toString();
   }

   public final void appendPrefix(StringBuilder builder) {
      String name = annotationType.getName();

      builder.append('@');
      builder.append(name);
      builder.append('(');
   }

   public final void appendMembers(StringBuilder builder) {
      // Prints members in the order getDeclaredMethods returns them, which reflection does not
      // fix. For example, required true and attribute false give @Type(required=true,
      // attribute=false).
      Method[] list = annotationType.getDeclaredMethods();

      for(int i = 0; i < list.length; i++) {
         String name = list[i].getName();
         Object value = getMemberValue(list[i]);

         if(i > 0) {
            builder.append(',');
            builder.append(' ');
         }
         builder.append(name);
         builder.append('=');
         builder.append(value);
      }
      builder.append(')');
   }

   public final Object getMemberValue(Method method) {
      String name = method.getName();
      
      if(name.equals("required")) {
         return required;
      }
      if(name.equals("attribute")) {
         return attribute;
      }
      return method.getDefaultValue();
   }
}
