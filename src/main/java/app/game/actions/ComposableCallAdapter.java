/*
 * Serves as the recompose callback that the helpers in this package install when their restart
 * group closes. It keeps the modifier, content lambda and original changed flags from the first
 * call, and when invoked with a composer it calls the same helper again. caseIndex picks the
 * target and matches the number each helper passes when it creates the adapter: 0
 * defaultProvidedContent, 1 iconProvidedContent, 2 renderIcon, 3 optionalProvidedContent, 4
 * providedContent, and any other value ContentBox. Every branch returns Unit.
 */
package app.game.actions;

import app.ui2.ContentBoxKt;

import runtime.Composer;
import runtime.ComposerUtils;

import lambdas.ComposableLambda;

import core.Unit;

import ui.Modifier;

public final class ComposableCallAdapter implements functions.Function2 {
    /**
     * Selects which composable invoke reruns; any value outside 0 to 4 falls through to
     * ContentBox.
     */
    public final int caseIndex;
    public final Modifier modifier;
    public final ComposableLambda content;
    /**
     * The helpers store the flags exactly as they received them, not the ones they later merged
     * with their own change checks, so a restarted call makes those checks again.
     */
    public final int changedFlags;

    public ComposableCallAdapter(Modifier modifier, ComposableLambda content, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    // Restarts the composable selected by caseIndex with the stored arguments.
    @Override
    public final Object invoke(Object p0, Object p1) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        switch (caseIndex) {
            case 0: {
                // Bit 1 is set on the stored flags before updateChangedFlags, and the result goes
                // to the helper, which passes that bit to shouldExecute; for example, stored 34
                // becomes 35. The same step repeats in every branch.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                ComposableLambda content = this.content;
                Modifier modifier = this.modifier;
                ProvidedContentHelper.defaultProvidedContent(modifier, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                ComposableLambda content = this.content;
                Modifier modifier = this.modifier;
                ProvidedContentHelper.iconProvidedContent(modifier, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                ComposableLambda content = this.content;
                Modifier modifier = this.modifier;
                IconRenderer.renderIcon(modifier, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                ComposableLambda content = this.content;
                Modifier modifier = this.modifier;
                ProvidedContentHelper.optionalProvidedContent(modifier, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                ComposableLambda content = this.content;
                Modifier modifier = this.modifier;
                ProvidedContentHelper.providedContent(modifier, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                ComposableLambda content = this.content;
                Modifier modifier = this.modifier;
                ContentBoxKt.ContentBox(modifier, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
