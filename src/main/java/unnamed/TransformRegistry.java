/*
 * Finds a Converter4 for each class and uses it for string read and write. Converters that are
 * found are cached, and classes with no converter are remembered too. read and write throw
 * TransformException for an unsupported class, while supports reports the same lookup as a
 * boolean.
 */
package unnamed;

import org.simpleframework.xml.transform.TransformException;

public class TransformRegistry {

   public final KeyCache<Converter4> transformCache;
   public final KeyCache<Object> unsupportedCache;
   public final TransformMatcher matcher;


   public TransformRegistry(TransformMatcher matcher) {
      this.transformCache = new ConcurrentKeyCache();
      this.unsupportedCache = new ConcurrentKeyCache();
      CachingMatcher cache = new CachingMatcher(matcher);
      this.matcher = cache;
   }

   public Object read(String source, Class type) throws Exception {
      Converter4 transform = this.findTransform(type);
      Object value;
      if(transform == null) {
         value = new TransformException("Transform of %s not supported", new Object[]{type});
         throw (Exception)value;
      } else {
         Object items = transform.read(source);
         return items;
      }
   }

   public String write(Object source, Class type) throws Exception {
      Converter4 transform = this.findTransform(type);
      Object value;
      if(transform == null) {
         value = new TransformException("Transform of %s not supported", new Object[]{type});
         throw (Exception)value;
      } else {
         String data = transform.write(source);
         return data;
      }
   }

   public boolean supports(Class type) throws Exception {
      Converter4 transform = this.findTransform(type);
      boolean register;
      if(transform != null) {
         register = true;
      } else {
         register = false;
      }

      return register;
   }

   public final Converter4 findTransform(Class type) throws Exception {
      Object transform;
      // A class recorded as unsupported returns null at once, without asking the matcher again.
      // Otherwise a cached converter is returned, and a miss falls through to loadTransform.
      if(!this.unsupportedCache.contains(type)) {
         transform = this.transformCache.fetch(type);
         if(transform == null) {
            transform = this.loadTransform(type);
            return (Converter4)transform;
         }
      } else {
         transform = null;
      }

      return (Converter4)transform;
   }

   public final Converter4 loadTransform(Class type) throws Exception {
      // If match throws, the exception propagates and neither cache records the class, so a later
      // call tries again.
      Converter4 transform = this.matcher.match(type);
      if(transform != null) {
         this.transformCache.cache(type, transform);
      } else {
         KeyCache cache = this.unsupportedCache;
         // The registry itself is stored only as a placeholder, since unsupportedCache is queried
         // just by key. For example, the first supports call on an unmatched class consults the
         // matcher, and later calls return false from this entry.
         cache.cache(type, this);
      }

      return transform;
   }
}
