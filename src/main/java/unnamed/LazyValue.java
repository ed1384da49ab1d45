/*
 * Computes its value on the first getValue by calling the initializer, then caches the result and
 * drops the initializer; a sentinel object marks the not-yet-computed state. toString never
 * triggers the computation.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;

public final class LazyValue implements Lazy, Serializable {
   public Clock initializer;
   public Object value;

   @Override
   public final Object getValue() {
      Object value = this.value;
      if (value == PolicyEqualityHolder.VARIANT_21) {
         Clock initializer = this.initializer;
         value = initializer.invoke();
         this.value = value;
         // The initializer is released because the sentinel check can no longer pass, so it is
         // never called again.
         this.initializer = null;
      }

      return value;
   }

   @Override
   public final String toString() {
      String text;
      if (this.value != PolicyEqualityHolder.VARIANT_21) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }

   @Override
   public final boolean isInitialized() {
      return this.value != PolicyEqualityHolder.VARIANT_21;
   }
}
