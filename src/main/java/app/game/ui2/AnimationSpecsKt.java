package app.game.ui2;

import s.t_2;
import s.y_2;
import s.z0_2;

public abstract class AnimationSpecsKt {
    public static final z0_2 fastSpec;
    public static final z0_2 linearSpec;
    public static final z0_2 slowSpec;

    static {
        // One easing curve is shared by the slow and fast specs; only linearSpec uses y_2.a.
        t_2 easing = new t_2(0.4f, 0.0f, 0.6f, 1.0f);
        linearSpec = new z0_2(120, 0, y_2.a);
        slowSpec = new z0_2(150, 0, easing);
        fastSpec = new z0_2(120, 0, easing);
    }
}
