/*
 * Creates a BoardScreen bound to one state object, and in f rebinds an existing node to the
 * current state before calling j.l.
 */
package app.game.ui2;

import O0.Y_2;
import O0.j;

import o0.o_2;

public final class BoardScreenElement extends Y_2 {
    public final v4.c_2 state;

    public BoardScreenElement(v4.c_2 gameState) {
        this.state = gameState;
    }

    @Override
    public final o_2 e() {
        BoardScreen screen = new BoardScreen();
        screen.viewModel = this.state;
        return screen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by state identity, and hashCode uses that same state, so elements over one
        // state object compare equal.
        return (obj instanceof BoardScreenElement) && ((BoardScreenElement) obj).state == this.state;
    }

    @Override
    public final void f(o_2 modifierNode) {
        BoardScreen screen = (BoardScreen) modifierNode;
        screen.viewModel = this.state;
        j.l(screen);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
