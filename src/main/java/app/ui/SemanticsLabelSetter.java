/*
 * Writes one semantics property into a receiver, chosen by kind: kind 0 sets the label key to the
 * stored text, and any other kind sets the content description to a one-element list holding the
 * text and assigns role 5. ComposableContent remembers a kind 0 instance so the label changes only
 * with its string.
 */
package app.ui;

import app.base.Unit;
import app.collections.CollectionUtils;
import app.reflect.PropertyReference;
import app.semantics.SemanticsDelegates;
import app.semantics.SemanticsKey;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsReceiver;
import v4.GameState;

public final class SemanticsLabelSetter implements GameState {
    public final int kind;
    public final String text;

    public SemanticsLabelSetter(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // v4.GameState
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        int i = this.kind;
        SemanticsReceiver register = (SemanticsReceiver) obj;
        PropertyReference[] properties = SemanticsDelegates.delegatedProperties;
        switch (i) {
            case 0:
                SemanticsKey key = SemanticsKeys.label;
                PropertyReference property = properties[2];
                register.set(key, str);
                break;
            default:
                // The content description takes a list, so the single text is wrapped in one.
                register.set(SemanticsKeys.contentDescription, CollectionUtils.listOf(str));
                SemanticsDelegates.setRole(register, 5);
                break;
        }
        return unit;
    }
}
