/*
 * Holds a message lazily together with a cached byte form, using volatile fields and locked
 * re-checks. replaceMessage drops the cached bytes so that getBytes recomputes them, and
 * getOrSetMessage installs a message only while none is held.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkb;

public class LazyFieldHolder {
   public volatile MessageValue lazyMessage;
   public volatile ByteString2 cachedBytes;

   /**
    * Prefers the cached bytes' size, falls back to the message's size, and reports 0 when neither
    * is set.
    */
   public int getSerializedSize() {
      if(this.cachedBytes != null) {
         return this.cachedBytes.size();
      } else {
         if(this.lazyMessage != null) {
            return this.lazyMessage.getSerializedSize();
         }

         return 0;
      }
   }

   public MessageValue replaceMessage(MessageValue value) {
      MessageValue old = this.lazyMessage;
      // The cache is cleared before the new message is stored, so a later getBytes recomputes from
      // the new message.
      this.cachedBytes = null;
      this.lazyMessage = value;
      return old;
   }

   public ByteString2 getBytes() {
      if(this.cachedBytes != null) {
         return this.cachedBytes;
      } else {
         // The check is repeated under the lock so that concurrent callers compute the bytes once;
         // with no message, the cache becomes EMPTY.
         synchronized(this) {
            if(this.cachedBytes == null) {
               if(this.lazyMessage == null) {
                  this.cachedBytes = ByteString2.EMPTY;
               } else {
                  this.cachedBytes = this.lazyMessage.getSchema();
               }
            }

            return this.cachedBytes;
         }
      }
   }

   public MessageValue getOrSetMessage(MessageValue value) {
      if(this.lazyMessage == null) {
         synchronized(this) {
            if(this.lazyMessage == null) {
               try {
                  // Keeps the catch clause legal for the checked exception.
                  if(false) {
                     throw (zzkb) null;
                  }
                  this.lazyMessage = value;
                  this.cachedBytes = ByteString2.EMPTY;
               } catch (zzkb e) {
                  this.lazyMessage = value;
                  this.cachedBytes = ByteString2.EMPTY;
               }
            }
         }
      }

      return this.lazyMessage;
   }

   @Override
   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof LazyFieldHolder)) {
         return false;
      } else {
         LazyFieldHolder other = (LazyFieldHolder)obj;
         ResultHolder value = this.lazyMessage;
         ResultHolder otherValue = other.lazyMessage;
         if(value == null && otherValue == null) {
            // When neither side holds a message, equality compares byte forms, computing them on
            // demand.
            return this.getBytes().equals(other.getBytes());
         } else {
            if(value != null && otherValue != null) {
               return value.equals(otherValue);
            } else {
               // When only one side has a message, a snapshot of it is installed in the other
               // holder through getOrSetMessage, so equals can change that holder's state.
               return value != null?value.equals(other.getOrSetMessage(value.getSnapshot())):this.getOrSetMessage(otherValue.getSnapshot()).equals(otherValue);
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // A constant hash stays consistent with equals, which may match holders only by their byte
      // forms.
      return 1;
   }
}
