/*
 * Serves as one callback with two behaviours, chosen by which constructor built it. Built with a
 * FloatState, it takes a graphics-layer scope and sets both scale axes to the state's current
 * value times factor. Built with an AnimatableValue, it takes a frame time and starts the value's
 * clock on the first frame. It then advances the value by the elapsed time divided by factor.
 */
package app.animation;

import a0.AnimationClock;
import a0.AnimationData;
import a0.FloatState;
import a0.MutableStateHolder;

import m0.StateReader;

import s.AnimatableValue;

import v0.GraphicsLayerScope;

import v4.GameState;

import i4.Unit;

import w4.Intrinsics;

import y4.AnimationRenderer;

public final class AnimatedFloatScaler implements GameState {
    /**
     * Set to 0 by the FloatState constructor and 1 by the AnimatableValue constructor; i uses it
     * to decide how to cast both state and its argument.
     */
    public final int mode;
    public final float factor;
    public final Object state;

    public AnimatedFloatScaler(float factor, FloatState floatState) {
        this.mode = 0;
        this.factor = factor;
        this.state = floatState;
    }

    public AnimatedFloatScaler(AnimatableValue animatableValue, float factor) {
        this.mode = 1;
        this.state = animatableValue;
        this.factor = factor;
    }

    @Override // v4.GameState
    public final Object i(Object arg) {
        switch (this.mode) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) arg;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                FloatState floatState = (FloatState) this.state;
                float currentValue = ((Number) floatState.getValue()).floatValue();
                float scale = this.factor;
                graphicsLayerScope.setScaleX(currentValue * scale);
                // Each axis is the state value times factor, so a value of 0.5 with factor 2 gives
                // a scale of 1 on both axes.
                graphicsLayerScope.setScaleY(((Number) floatState.getValue()).floatValue() * scale);
                return Unit.INSTANCE;
            default:
                long frameTime = (Long) arg;
                AnimatableValue animatableValue = (AnimatableValue) this.state;
                if (!animatableValue.isFinished()) {
                    AnimationClock animationClock = animatableValue.clock;
                    // a start time of Long.MIN_VALUE means the clock has not started yet
                    if (((AnimationData) StateReader.readValue(animationClock.owner, animationClock)).value == Long.MIN_VALUE) {
                        animationClock.start(frameTime);
                        ((MutableStateHolder) animatableValue.animation.holder).setValue(Boolean.TRUE);
                    }
                    // Elapsed time since the clock's start, in the units of frameTime; a frame at
                    // 1,500 with a start of 1,000 gives 500.
                    long playTime = frameTime - ((AnimationData) StateReader.readValue(animationClock.owner, animationClock)).value;
                    float durationScale = this.factor;
                    // A factor of 0 leaves playTime undivided and reaches onFrame as true;
                    // otherwise playTime is divided and rounded, so 500 with factor 2 becomes 250.
                    if (durationScale != 0.0f) {
                        playTime = AnimationRenderer.roundToLong(((double) playTime) / durationScale);
                    }
                    // Both calls receive the same scaled playTime.
                    animatableValue.updateValue(playTime);
                    animatableValue.onFrame(durationScale == 0.0f, playTime);
                }
                return Unit.INSTANCE;
        }
    }
}
