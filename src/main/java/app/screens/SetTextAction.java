/*
 * A no-argument callback that writes its captured string into a Compose MutableState. Both switch
 * cases do the same write, so branch does not change the result.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTextAction implements Function0 {
    public final int branch;
    public final String value;
    public final MutableState state;

    public SetTextAction(String value, MutableState state, int branch) {
        this.branch = branch;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
