/*
 * Coroutine body run for the shop. It copies the repository's current snapshot value into the view
 * model's displayed value, and it logs a "shop_open" event at most once per view model instance.
 * It has no suspension points, so a single invokeSuspend call finishes it.
 */
package app.screens;

import async.CoroutineScope;
import continuations.Continuation;
import core.Results;
import core.Unit;
import functions.BinaryBlock;
import shared.Maps;
import suspend.SuspendBlock;
import util.Util;
import app.game.GameViewModel;

public final class ShopOpenLogger extends SuspendBlock implements BinaryBlock {
    public final GameViewModel viewModel;

    public ShopOpenLogger(GameViewModel gameViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = gameViewModel;
    }

    @Override // BinaryBlock
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh instance bound to the same view model and runs it with Unit as
        // the starting result.
        return ((ShopOpenLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShopOpenLogger(this.viewModel, continuation);
    }

    @Override // SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // If the incoming result is a failure, it is rethrown before any state is touched.
        Results.throwOnFailure(obj);
        GameViewModel gameViewModel = this.viewModel;
        gameViewModel.displayedValue.setIntValue(gameViewModel.repository.snapshot.value);
        // The shopOpenLogged flag guards the event, so later runs still refresh the displayed
        // value but log nothing.
        if (!gameViewModel.shopOpenLogged) {
            gameViewModel.shopOpenLogged = true;
            Util.logEvent("shop_open", Maps.EMPTY);
        }
        return Unit.INSTANCE;
    }
}
