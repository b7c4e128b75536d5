/*
 * Wraps content in composition-local providers so that it can reach a HostView tied to the current
 * Android View and, in providedContent, a derived cache. providedContent supplies both locals and
 * iconProvidedContent supplies only the host. defaultProvidedContent forwards to
 * iconProvidedContent, and optionalProvidedContent checks which locals are already non-null, then
 * emits a plain box or takes one of the other paths. Each public helper opens a restart group,
 * merges parameter change checks into its flags, then either runs or skips, and on close installs
 * a ComposableCallAdapter so that recomposition reruns it with the same arguments.
 * rememberHostView keeps the HostView alive across recompositions and attaches a disposable effect
 * to it.
 */
package app.game.actions;

import measure.MeasurePolicy;

import runtime.CompositionLocalMap;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ProvidedValue;
import runtime.RecomposeScope;
import runtime.SnapshotMutableState;

import app.dispatch.StateDispatch;
import app.game.ui3.ItemComposables;

import layout.BoxLayout;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import content.ContentBody;

import node.ComposeFactory;
import node.ComposeNodeDefaults;
import node.ComposeNodeSetters;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierHelper;

import platform.ResourceResolver;

import providers.DerivedCache;
import providers.LocalProviders;

import functions.Function0;
import functions.Function1;

public abstract class ProvidedContentHelper {
    /**
     * Static lambdas with fixed keys; secondContent is the source handed to rememberDerivedCache
     * in providedContent.
     */
    public static final ComposableLambda firstContent = new ComposableLambda(636288403, false, new ContentBody(1));
    public static final ComposableLambda secondContent = new ComposableLambda(-1357803046, false, new ContentBody(2));

    public static final void providedContent(Modifier modifier, ComposableLambda composableLambda, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(790527681);
        // Flag layout used by every helper here: bits 2 and 4 (mask 6) mark the modifier as
        // unchanged or changed, and bits 16 and 32 (mask 48) mark the content lambda. If the
        // caller already filled a slot, the composer check for it is not made.
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedValue(composableLambda) ? 32 : 16;
        }
        // Mask 19 keeps bit 1 plus the unchanged bits of both slots. It equals 18 only when both
        // are known unchanged and bit 1 is clear. For example, i = 0 with nothing changed gives 2
        // | 16 = 18, so the second argument is false and shouldExecute may skip the group.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Remembered slots are read by position, so the state must stay before the dispatcher;
            // reordering them would hand each slot the other's object on recomposition. The state
            // starts as null and the same object survives recompositions.
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.Empty;
            if (rememberedValue == emptyMarker) {
                SnapshotMutableState snapshotMutableState = new SnapshotMutableState(null, EmptyMarker.Default);
                composer.updateRememberedValue(snapshotMutableState);
                rememberedValue = snapshotMutableState;
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                // The dispatcher wraps the remembered state and is built only once; StateDispatch
                // gets 5 here and 4 in iconProvidedContent.
                rememberedValue2 = new StateDispatch((MutableState) mutableState, 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            ProvidedValue[] providedValues = new ProvidedValue[2];
            Function0 callback = (Function0) rememberedValue2;
            ResourceResolver resourceResolver = IconRenderer.resourceResolver;
            // The cache and the host are both created before provideCompositionLocals so that both
            // values exist when the locals are provided. The content body also receives the cache,
            // the state and the dispatcher directly.
            DerivedCache derivedCache = ItemComposables.rememberDerivedCache(secondContent, composer, 6);
            HostView hostView = rememberHostView(callback, composer, 2);
            providedValues[0] = LocalProviders.LocalHost.provides(hostView);
            providedValues[1] = LocalProviders.LocalCache.provides(derivedCache);
            ComposerUtils.provideCompositionLocals(providedValues, ComposableLambdas.rememberComposableLambda(1070596993, new ProvidedContentBody(modifier, mutableState, composableLambda, derivedCache, callback), composer), composer, 56);
        } else {
            composer.skipCurrentGroup();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the caller's original flags i, not i2, with case 4, so the adapter reruns
            // providedContent.
            endRestartGroup.block = new ComposableCallAdapter(modifier, composableLambda, i, 4);
        }
    }

    // Adds only the providers that are not already present above this point.
    public static final void optionalProvidedContent(Modifier modifier, ComposableLambda composableLambda, Composer composer, int i) {
        int i2;
        int i3;
        boolean z;
        composer.startRestartGroup(155925518);
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedValue(composableLambda) ? 32 : 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Presence is judged only by whether the current LocalCache and LocalHost values are
            // non-null.
            if (composer.consume(LocalProviders.LocalCache) != null) {
                i3 = 1;
            } else {
                i3 = 0;
            }
            if (composer.consume(LocalProviders.LocalHost) != null) {
                z = true;
            } else {
                z = false;
            }
            // With both locals present nothing more is provided: a centered box node is emitted
            // with the modifier and the content runs inside it. Each branch has its own
            // replaceable group key, so switching branch replaces the old subtree instead of
            // reusing it.
            if (i3 != 0 && z) {
                composer.startReplaceableGroup(-1977187922);
                MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Center, true);
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                Modifier materialize = ModifierHelper.materialize(composer, modifier);
                ComposeNodeDefaults.Instance.getClass();
                ComposeFactory composeFactory = ComposeNodeSetters.Constructor;
                composer.startNode();
                // On insert a new layout node is created; otherwise the node already at this
                // position is reused and only the setters below update it.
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
                // Shifts the content's slot bits down into slot 0 for the lambda call; for
                // example, i2 = 34 gives (34 >> 3) & 14 = 4, which marks it changed.
                composableLambda.invoke(composer, (i2 >> 3) & 14);
                // endGroup(true) closes the node and endGroup(false) closes the replaceable group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (i3 != 0) {
                composer.startReplaceableGroup(-1976997706);
                // Mask 126 passes both parameter slots through but clears bit 1; for example, 35
                // becomes 34.
                defaultProvidedContent(modifier, composableLambda, composer, i2 & 126);
                composer.endGroup(false);
            } else if (z) {
                composer.startReplaceableGroup(-1976846922);
                // Only the host is present, so this case goes to IconRenderer.renderIcon.
                IconRenderer.renderIcon(modifier, composableLambda, composer, i2 & 126);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1976716505);
                // Neither local is present, so providedContent supplies both.
                providedContent(modifier, composableLambda, composer, i2 & 126);
                composer.endGroup(false);
            }
        } else {
            composer.skipCurrentGroup();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableCallAdapter(modifier, composableLambda, i, 3);
        }
    }

    public static final void defaultProvidedContent(Modifier modifier, ComposableLambda composableLambda, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(2064964257);
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedValue(composableLambda) ? 32 : 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Rebuilds the flags for the three-parameter iconProvidedContent. The modifier slot is
            // kept, slot 1 is preset to 48 so that the null middle argument is not checked, and
            // the lambda's bits move up three places into mask 896. For example, i2 = 34 gives 2 |
            // 48 | 256 = 306.
            iconProvidedContent(modifier, composableLambda, composer, (i2 & 14) | 48 | (i2 << 3 & 896));
        } else {
            composer.skipCurrentGroup();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableCallAdapter(modifier, composableLambda, i, 0);
        }
    }

    public static final void iconProvidedContent(Modifier modifier, ComposableLambda composableLambda, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(771959668);
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // The middle slot stands for a fixed null argument; when called from
            // defaultProvidedContent it arrives preset to 48, so this check is not made.
            i2 |= composer.changedValue(null) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedValue(composableLambda) ? 256 : 128;
        }
        // Mask 147 covers bit 1 and the unchanged bits of all three slots (2, 16, 128), and 146
        // means all three are unchanged. Tracing 306 from defaultProvidedContent: 306 & 147 = 18,
        // which is not 146, so the body runs because the lambda was marked changed.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.Empty;
            if (rememberedValue == emptyMarker) {
                SnapshotMutableState snapshotMutableState = new SnapshotMutableState(null, EmptyMarker.Default);
                composer.updateRememberedValue(snapshotMutableState);
                rememberedValue = snapshotMutableState;
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new StateDispatch((MutableState) mutableState, 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Only LocalHost is provided here. The content is wrapped in ProvidedContentLambda
            // kind 0, which places it in a box and registers a StateWriter over the remembered
            // state as its layout callback.
            ComposerUtils.provideCompositionLocal(LocalProviders.LocalHost.provides(rememberHostView((Function0) rememberedValue2, composer, 0)), ComposableLambdas.rememberComposableLambda(-291176396, new ProvidedContentLambda(modifier, mutableState, composableLambda, 0), composer), composer, 56);
        } else {
            composer.skipCurrentGroup();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableCallAdapter(modifier, composableLambda, i, 1);
        }
    }

    public static final HostView rememberHostView(Function0 callback, Composer composer, int i) {
        // Reads the current Android View; a different View replaces the HostView, but a new
        // callback on its own does not.
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        boolean changed = composer.changed(view);
        Object rememberedValue = composer.rememberedValue();
        EmptyMarker emptyMarker = ComposerEmpty.Empty;
        // The HostView is rebuilt on first composition or when the View differs from the last
        // composition; its second constructor argument is null here.
        if (changed || rememberedValue == emptyMarker) {
            rememberedValue = new HostView(view, null, callback);
            composer.updateRememberedValue(rememberedValue);
        }
        HostView hostView = (HostView) rememberedValue;
        // The effect callback is keyed on the HostView's identity, so it is rebuilt exactly when a
        // new HostView is made.
        boolean changedValue = composer.changedValue(hostView);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedValue || rememberedValue2 == emptyMarker) {
            rememberedValue2 = new HostViewCallback(hostView, 3);
            composer.updateRememberedValue(rememberedValue2);
        }
        // Registers the remembered callback as a disposable effect with hostView as its key, then
        // returns the same HostView that was provided.
        ComposerUtils.disposableEffect(hostView, (Function1) rememberedValue2, composer);
        return hostView;
    }
}
