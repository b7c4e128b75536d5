package app.game.ui2;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class AnimationSpecsKt {
    public static final TweenSpec fastSpec;
    public static final TweenSpec fastOutSlowInSpec;
    public static final TweenSpec slowSpec;

    static {
        // One easing curve is shared by the slow and fast specs; only fastOutSlowInSpec uses FastOutSlowInEasing.
        CubicBezierEasing easing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        fastOutSlowInSpec = new TweenSpec(120, 0, EasingKt.getFastOutSlowInEasing());
        slowSpec = new TweenSpec(150, 0, easing);
        fastSpec = new TweenSpec(120, 0, easing);
    }
}
