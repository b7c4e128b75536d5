package app.screens;

/**
 * Click handler that writes a fixed string into a state holder; both branches do the same thing.
 */
public final class SetTextAction implements v4.a_2 {
    public final int branch;
    public final String value;
    public final a0.X_2 state;

    public SetTextAction(String value, a0.X_2 state, int branch) {
        this.branch = branch;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.branch) {
            case 0:
                this.state.setValue(this.value);
                return i4.z_2.a;
            default:
                this.state.setValue(this.value);
                return i4.z_2.a;
        }
    }
}
