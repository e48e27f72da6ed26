/*
 * Converts between strings and arrays of a configured component type, one character per element.
 * read splits the string into chars: a char component type gets that char[] itself, and any other
 * type gets a new array filled through fromChars. write does the reverse, joining the elements'
 * string forms.
 */
package unnamed;

import java.lang.reflect.Array;

public class ArrayTransform implements Converter4 {

   public final Class type;


   public ArrayTransform(Class type) {
      this.type = type;
   }

   @Override
   public Object read(String value) throws Exception {
      char[] array = value.toCharArray();
      int length = array.length;
      if(this.type == char.class) {
         return array;
      } else {
         Object data = this.fromChars(array, length);
         return data;
      }
   }

   @Override
   public String write(Object value) throws Exception {
      int length = Array.getLength(value);
      if(this.type == char.class) {
         char[] data = (char[]) value;
         return new String(data);
      } else {
         String string = this.arrayToString(value, length);
         return string;
      }
   }

   /**
    * Appends each element's string form in order and skips nulls, so Character[]{'a', null, 'b'}
    * yields "ab". size only presizes the builder.
    */
   private String arrayToString(Object source, int size) throws Exception {
      StringBuilder builder = new StringBuilder(size);
      for(int i = 0; i < size; ++i) {
         Object value = Array.get(source, i);
         if(value != null) {
            builder.append(value);
         }
      }

      return builder.toString();
   }

   public final Object fromChars(char[] data, int size) throws Exception {
      Object value = Array.newInstance(this.type, size);

      for(int i = 0; i < size; ++i) {
         char item = data[i];
         Array.set(value, i, Character.valueOf(item));
      }

      return value;
   }
}
