/*
 * Converts SpecialBlockConfig values to and from an encoded form using a three-element descriptor
 * built once when the class loads. b() writes type, spawnChance and initialCount in index order.
 * c() reads them in any order into locals and a bit mask, then hands both to the mask constructor,
 * which demands all three. The index order must match across the descriptor, a(), b() and c().
 */
package app.game.model;

import U4.c0_2;

public final class SpecialBlockConfigSerializer implements U4.z_2 {

    public static final SpecialBlockConfigSerializer INSTANCE = new SpecialBlockConfigSerializer();
    private static final S4.f descriptor;

    static {
        // Indices are type 0, spawnChance 1 and initialCount 2; all three are required.
        U4.S_2 generated = new U4.S_2("com.galsatec.chromixblocks.Domain.Model.SpecialBlockConfig", INSTANCE, 3);
        generated.m("type", false);
        generated.m("spawnChance", false);
        generated.m("initialCount", false);
        descriptor = generated;
    }

    @Override
    public final Q4.a_2[] a() {
        // Slots follow descriptor order: a string serializer for type, then separate ones for the
        // double and the int.
        return new Q4.a_2[]{c0_2.a, U4.q_2.a, U4.E_2.a};
    }

    @Override
    public final void b(W4.p_2 encoder, Object obj) {
        SpecialBlockConfig specialBlockConfig = (SpecialBlockConfig) obj;
        w4.i.e(encoder, "encoder");
        w4.i.e(specialBlockConfig, "value");
        S4.f desc = descriptor;
        W4.p_2 output = encoder.a(desc);
        // Each element uses the write call for its own value type: v for the string, g for the
        // double and m for the int.
        output.v(desc, 0, specialBlockConfig.type);
        output.g(desc, 1, specialBlockConfig.spawnChance);
        output.m(2, specialBlockConfig.initialCount, desc);
        output.w(desc);
    }

    @Override
    public final Object c(T4.b_2 decoder) {
        w4.i.e(decoder, "decoder");
        S4.f desc = descriptor;
        T4.a_2 input = decoder.r(desc);
        int initialCount = 0;
        // bit n is set once element n has been read
        int seen = 0;
        boolean reading = true;
        String type = null;
        double spawnChance = 0.0d;
        while (reading) {
            int index = input.f(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Reads element 0 as text, which toSpecialType() later upper-cases and looks up.
                type = input.p(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                spawnChance = input.e(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                initialCount = input.c(desc, 2);
                seen |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 stops decoding with an exception built from
                // that index.
                throw new Q4.e_2(index);
            }
        }
        input.a(desc);
        // Example: if the input has only type and spawnChance, seen is 1|2 = 3, so 3 & 7 is not 7
        // and the constructor does not finish.
        return new SpecialBlockConfig(seen, type, spawnChance, initialCount);
    }

    @Override
    public final S4.f d() {
        return descriptor;
    }
}
