/*
 * Encodes and decodes a NameCheckResponse with two optional elements: available at index 0 and
 * reason at index 1. b writes an element only when structure.x returns true or the value differs
 * from its default. c reads the elements in any order and sets bits 1 and 2 as it sees them before
 * building the object.
 */
package app.api.model;

import U4.S_2;
import U4.c0_2;

import com.google.android.gms.internal.measurement.d2_2;

public final class NameCheckResponseSerializer implements U4.z_2 {
   public static final NameCheckResponseSerializer INSTANCE;
   private static final S4.f descriptor;

   static {
      NameCheckResponseSerializer serializer = new NameCheckResponseSerializer();
      INSTANCE = serializer;
      // Both names are registered with true, and the constructor checks neither bit, so an empty
      // structure decodes to available false and reason null.
      S_2 classDescriptor = new S_2("com.galsatec.chromixblocks.Service.NameCheckResponse", serializer, 2);
      classDescriptor.m("available", true);
      classDescriptor.m("reason", true);
      descriptor = classDescriptor;
   }

   @Override
   public final Q4.a_2[] a() {
      // The reason slot wraps the string serializer c0_2.a with d2_2.x, while b and c below pass
      // c0_2.a itself to q and x.
      return new Q4.a_2[]{U4.f.a, d2_2.x(c0_2.a)};
   }

   @Override
   public final void b(W4.p_2 encoder, Object o) {
      NameCheckResponse value = (NameCheckResponse) o;
      w4.i.e(encoder, "encoder");
      w4.i.e(value, "value");
      S4.f serialDesc = this.d();
      W4.p_2 structure = encoder.a(serialDesc);
      // When x returns false, available is written only if it is true; a false value is left out
      // and decodes back to false.
      if (structure.x(serialDesc) || value.available) {
         structure.c(serialDesc, 0, value.available);
      }

      if (structure.x(serialDesc) || value.reason != null) {
         structure.q(serialDesc, 1, c0_2.a, value.reason);
      }

      structure.w(serialDesc);
   }

   @Override
   public final Object c(T4.b_2 decoder) {
      w4.i.e(decoder, "decoder");
      S4.f serialDesc = this.d();
      T4.a_2 composite = decoder.r(serialDesc);
      boolean reading = true;
      // bit mask of the fields present in the input
      int seen = 0;
      boolean available = false;
      String reason = null;

      while (reading) {
         int elementIndex = composite.f(serialDesc);
         switch (elementIndex) {
            case -1:
               reading = false;
               break;
            case 0:
               available = composite.g(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               // The reason read so far is passed to x with c0_2.a, and x's result replaces it.
               reason = (String) composite.x(serialDesc, 1, c0_2.a, reason);
               seen |= 2;
               break;
            default:
               throw new Q4.e_2(elementIndex);
         }
      }

      composite.a(serialDesc);
      // The arguments go in as reason, then available, the order the constructor expects.
      return new NameCheckResponse(seen, reason, available);
   }

   @Override
   public final S4.f d() {
      return descriptor;
   }
}
