/*
 * Holds three untyped arguments and reads them according to kind. Kind 0 is a composable body that
 * places content in a centered box whose layout callback writes to a state. Kind 1 starts a fling
 * animation from a velocity. Any other kind applies one step of a drag to a scroll target and
 * keeps a running total. ProvidedContentHelper.iconProvidedContent builds kind 0 with a modifier,
 * a state and content, and every caller must pass arguments of the types its branch casts to.
 */
package app.game.actions;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;

import layout.BoxLayout;

import lambdas.ComposableLambda;

import core.Unit;

import handlers.StateWriter;

import measure.LayoutModifierUtils;
import measure.MeasurePolicy;

import node.ComposeFactory;
import node.ComposeNodeDefaults;
import node.ComposeNodeSetters;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierHelper;

import functions.Function1;

import coroutines.CoroutineScope;
import coroutines.CoroutineUtils;

import animation.DecaySpec;

import fling.FlingAnimation;

import motion.FlingState;

import gestures.DragScope;
import gestures.DragState;

import intrinsics.FloatRef;

public final class ProvidedContentLambda implements functions.Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ProvidedContentLambda(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                // Keeps bit 1 and the unchanged bit of the single slot; a value of 2 means
                // unchanged with bit 1 clear, which allows a skip.
                if (composer.shouldExecute(((Integer) p1).intValue() & 1, (((Integer) p1).intValue() & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerEmpty.Empty;
                    // The StateWriter is remembered once and never rebuilt, so it keeps writing to
                    // the state it first saw; the caller also remembers that state, so it stays
                    // the same object.
                    if (rememberedValue == emptyMarker) {
                        MutableState mutableState = (MutableState) secondArg;
                        rememberedValue = new StateWriter(mutableState, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 positionCallback = (Function1) rememberedValue;
                    Modifier modifier = (Modifier) firstArg;
                    // The layout callback is chained onto the caller's modifier before the box
                    // modifier is materialized.
                    Modifier modifier2 = LayoutModifierUtils.onLayout(modifier, positionCallback);
                    MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Center, true);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materialize = ModifierHelper.materialize(composer, modifier2);
                    ComposeNodeDefaults.Instance.getClass();
                    ComposeFactory composeFactory = ComposeNodeSetters.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, boxMeasurePolicy, ComposeNodeSetters.SetMeasurePolicy);
                    ComposerUtils.set(composer, currentCompositionLocalMap, ComposeNodeSetters.SetCompositionLocals);
                    ComposerUtils.setInt(composer, hashCode, ComposeNodeSetters.SetCompositeKeyHash);
                    ComposerUtils.setBlock(composer, ComposeNodeSetters.SetUpdate);
                    ComposerUtils.set(composer, materialize, ComposeNodeSetters.SetModifier);
                    // The content is invoked with flags 0, so it receives no change information
                    // from here.
                    Integer num = 0;
                    ((ComposableLambda) thirdArg).invoke(composer, num);
                    // Only the node is closed here; the surrounding group belongs to whoever
                    // invoked this lambda.
                    composer.endGroup(true);
                    return Unit.INSTANCE;
                }
                composer.skipCurrentGroup();
                return Unit.INSTANCE;
            }
            case 1: {
                // p0 is the velocity; p1 is only cast and not otherwise used.
                float floatValue = ((Float) p0).floatValue();
                ((Float) p1).getClass();
                FlingAnimation flingAnimation = new FlingAnimation(floatValue, (FlingState) secondArg, (DecaySpec) thirdArg, null);
                // The fling is launched as a coroutine in the scope held in firstArg, so it keeps
                // running after this call returns.
                CoroutineUtils.launch((CoroutineScope) firstArg, null, null, flingAnimation, 3);
                return Unit.INSTANCE;
            }
            default: {
                float floatValue = ((Float) p0).floatValue();
                ((Float) p1).getClass();
                FloatRef scrollAccumulator = (FloatRef) firstArg;
                // p0 is a running position, so subtracting what has already been applied gives
                // this step's delta. For example, accumulator 10 and input 25 give f = 15; if the
                // scroll consumes 12, the accumulator becomes 22, and an input of 30 next time
                // gives 8.
                float f = floatValue - scrollAccumulator.element;
                DragScope dragScope = (DragScope) secondArg;
                // reverseIfNeeded is applied both before converting the delta to an offset and to
                // the consumed amount, so the accumulator is kept in the same direction as the
                // input.
                long offset = dragScope.toOffset(dragScope.reverseIfNeeded(f));
                DragState dragState = (DragState) thirdArg;
                DragScope dragScope2 = dragState.scrollable;
                // scrollBy runs on the DragState's scrollable with its decayFactor. The amount it
                // reports as consumed is what gets added, not the requested delta, so any part it
                // did not consume is requested again on the next call.
                float consumed = dragScope.reverseIfNeeded(dragScope.toFloat(dragScope2.scrollBy(dragScope2.decayFactor, offset, 1)));
                scrollAccumulator.element += consumed;
                return Unit.INSTANCE;
            }
        }
    }
}
