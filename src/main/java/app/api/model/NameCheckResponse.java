/*
 * Holds the result of a name check: an available flag and an optional reason text. Both fields are
 * optional, since the constructor reads bit 1 of seen1 for available and bit 2 for reason and
 * otherwise falls back to false and null.
 */
package app.api.model;

public final class NameCheckResponse {
   public static final NameCheckResponseCompanion Companion = new NameCheckResponseCompanion();
   public final boolean available;
   public final String reason;

   /**
    * The arguments come as reason, then available, the reverse of the field order, and the
    * serializer's c passes them the same way. Example: seen1 = 2 keeps the reason and sets
    * available to false.
    */
   public NameCheckResponse(int seen1, String reason, boolean available) {
      if ((seen1 & 1) == 0) {
         this.available = false;
      } else {
         this.available = available;
      }

      if ((seen1 & 2) == 0) {
         this.reason = null;
      } else {
         this.reason = reason;
      }
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      else if (!(other instanceof NameCheckResponse)) {
         return false;
      }
      else {
         NameCheckResponse that = (NameCheckResponse) other;
         if (this.available != that.available) {
            return false;
         }
         else if (!w4.i.a(this.reason, that.reason)) {
            return false;
         }
         else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // A null reason adds 0, so the hash also works when no reason was given.
      return Boolean.hashCode(this.available) * 31
         + (this.reason == null ? 0 : this.reason.hashCode());
   }

   public final String toString() {
      return "NameCheckResponse("
         + "available="
         + this.available
         + ", "
         + "reason="
         + this.reason
         + ')';
   }
}
