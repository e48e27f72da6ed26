/*
 * Converts between Java arrays and a stream of nodes, one element at a time. write passes each
 * element to the primitive converter under one entry name, then commits the writer. readArray gets
 * an array instance from the object converter and, only when that instance is not reported as
 * created, fills it by index through read and readItem. The element class comes from itemType in
 * both directions.
 */
package unnamed;

import java.lang.reflect.Array;

import org.simpleframework.xml.core.ElementException;

public class ArrayConverter implements Converter {

   public final ObjectConverter itemConverter;
   public final PrimitiveConverter valueConverter;
   public final String entryName;
   public final AnnotatedElementContext itemType;
   public final AnnotatedElementContext arrayType;

   public ArrayConverter(Format format, AnnotatedElementContext arrayType, AnnotatedElementContext itemType, String entryName) {
      this.itemConverter = new ObjectConverter(format, arrayType);
      this.valueConverter = new PrimitiveConverter(format);
      this.entryName = entryName;
      this.itemType = itemType;
      this.arrayType = arrayType;
   }

   @Override
   public void write(JsonWriterResult writer, Object source) throws Exception {
      int length = Array.getLength(source);

      for (int i = 0; i < length; i++) {
         Object object = Array.get(source, i);
         Class type = itemType.getType();

         valueConverter.write(writer, object, type, entryName);
      }
      writer.commit();
   }

   @Override
   public Object read(InputNode node, Object source) throws Exception {
      // The given array is filled in place and its length caps the number of children. With length
      // 3, a fourth child throws, while fewer children leave the later slots unchanged.
      int length = Array.getLength(source);
      int index = 0;

      while (true) {
         // The position is taken before advancing, so the error points at where the surplus child
         // starts.
         SourceLocation mark = node.getPosition();
         InputNode child = node.getNext();

         if (child == null) {
            break;
         }
         if (index >= length) {
            throw new ElementException("Array length missing or incorrect for %s at %s", arrayType, mark);
         }
         readItem(child, source, index++);
      }
      return source;
   }

   @Override
   public Object readArray(InputNode node) throws Exception {
      InstanceHolder value = itemConverter.getInstance(node);
      Object source = value.get();

      if (!value.isCreated()) {
         return read(node, source);
      }
      return source;
   }

   public final void readItem(InputNode node, Object source, int index) throws Exception {
      Class type = itemType.getType();
      Object item = null;

      // An empty node stores null; for an array of primitives, Array.set rejects null with
      // IllegalArgumentException.
      if (!node.isEmpty()) {
         item = valueConverter.read(node, type);
      }
      Array.set(source, index, item);
   }
}
