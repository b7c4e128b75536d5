/*
 * A node that, on B0 and on each event in w, calls j.w with ScopeHolder.INSTANCE and a
 * BoardEffect, and then forwards events to viewModel.i.
 */
package app.game.ui2;

import O0.j;
import O0.x0_2;

import W0.w_2;

import o0.o_2;

public final class BoardScreen extends o_2 implements x0_2 {
    public v4.c_2 viewModel;

    @Override
    public final void B0() {
        j.w(this, ScopeHolder.INSTANCE, new BoardEffect(2));
    }

    @Override
    public final void w(w_2 event) {
        j.w(this, ScopeHolder.INSTANCE, new BoardEffect(1));
        this.viewModel.i(event);
    }
}
