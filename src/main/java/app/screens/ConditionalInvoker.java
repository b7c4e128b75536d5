package app.screens;

/**
 * Runs the action only when the condition is false if mode is 0, and only when it is true for any
 * other mode.
 */
public final class ConditionalInvoker implements v4.a_2 {
    public final int mode;
    public final boolean condition;
    public final v4.a_2 action;

    public ConditionalInvoker(boolean bl, v4.a_2 g_22, int n) {
        this.mode = n;
        this.condition = bl;
        this.action = g_22;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                if (!this.condition) {
                    this.action.a();
                }
                return i4.z_2.a;
            default:
                if (this.condition) {
                    this.action.a();
                }
                return i4.z_2.a;
        }
    }
}
