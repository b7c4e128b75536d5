/*
 * Converts LevelGoal to and from an encoded form one element at a time, through a four-element
 * descriptor built once in the static block. b always writes type and count, and writes each
 * string only when it is non-null or output.x(descriptor) is true. c accepts elements in any order
 * and records each one in a seen bitmask, which it hands to LevelGoal's checking constructor.
 */
package app.game.model;

import U4.c0_2;

import com.google.android.gms.internal.measurement.d2_2;

public final class LevelGoalSerializer implements U4.z_2 {
    public static final LevelGoalSerializer INSTANCE = new LevelGoalSerializer();
    private static final S4.f descriptor;

    static {
        // The element order here fixes the indexes 0 to 3 used by a, b and c. Type and count are
        // registered with false and the strings with true, matching the constructor's required
        // bits 0x1 and 0x8.
        U4.S_2 descriptorBuilder = new U4.S_2("com.galsatec.chromixblocks.Domain.Model.LevelGoal", INSTANCE, 4);
        descriptorBuilder.m("type", false);
        descriptorBuilder.m("targetColor", true);
        descriptorBuilder.m("targetObstacle", true);
        descriptorBuilder.m("count", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public Q4.a_2[] a() {
        Q4.a_2 typeSerializer = LevelGoal.$childSerializers[0];
        c0_2 stringSerializer = c0_2.a;
        return new Q4.a_2[]{typeSerializer, d2_2.x(stringSerializer), d2_2.x(stringSerializer), U4.E_2.a};
    }

    @Override
    public void b(W4.p_2 encoder, Object value) {
        LevelGoal self = (LevelGoal) value;
        S4.f descriptor = LevelGoalSerializer.descriptor;
        // Elements are written between encoder.a and output.w, which closes the structure.
        W4.p_2 output = encoder.a(descriptor);
        output.r(descriptor, 0, LevelGoal.$childSerializers[0], self.type);
        // A skipped null string leaves its bit unset on decoding, and the constructor then
        // restores null.
        if (output.x(descriptor) || self.targetColor != null) {
            output.q(descriptor, 1, c0_2.a, self.targetColor);
        }

        if (output.x(descriptor) || self.targetObstacle != null) {
            output.q(descriptor, 2, c0_2.a, self.targetObstacle);
        }

        output.m(3, self.count, descriptor);
        output.w(descriptor);
    }

    @Override
    public Object c(T4.b_2 decoder) {
        S4.f descriptor = LevelGoalSerializer.descriptor;
        T4.a_2 input = decoder.r(descriptor);
        Q4.a_2[] childSerializers = LevelGoal.$childSerializers;
        Goal type = null;
        String targetColor = null;
        String targetObstacle = null;
        int count = 0;
        int seen = 0;

        boolean reading = true;
        while (reading) {
            // -1 ends the loop; each index that is read sets its bit in seen.
            int index = input.f(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    type = (Goal) input.u(descriptor, 0, childSerializers[0], type);
                    seen |= 1;
                    break;
                case 1:
                    targetColor = (String) input.x(descriptor, 1, c0_2.a, targetColor);
                    seen |= 2;
                    break;
                case 2:
                    targetObstacle = (String) input.x(descriptor, 2, c0_2.a, targetObstacle);
                    seen |= 4;
                    break;
                case 3:
                    count = input.c(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    throw new Q4.e_2(index);
            }
        }

        // Missing type or count is caught by the LevelGoal constructor: a type alone gives seen 1,
        // which fails the check against 9.
        input.a(descriptor);
        return new LevelGoal(seen, type, targetColor, targetObstacle, count);
    }

    @Override
    public S4.f d() {
        return descriptor;
    }
}
