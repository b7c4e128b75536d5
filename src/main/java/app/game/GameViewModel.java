package app.game;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import app.data.GameRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds per-game counters; coins start from the wallet balance at construction and are not kept in
 * sync afterwards.
 */
public final class GameViewModel extends ViewModel {
    public final GameRepository repository;
    public final a0.e0_2 coins;
    public final MutableState<Integer> selectedLevel = a0.r_2.u(null);
    public final MutableState<Boolean> isBusy = a0.r_2.u(Boolean.FALSE);
    public final a0.e0_2 comboCount = new a0.e0_2(0);
    public final a0.e0_2 scoreCount = new a0.e0_2(0);
    public final a0.e0_2 moveCount = new a0.e0_2(0);
    /**
     * Fixed game constants: 3 lives and 100 points per clear.
     */
    public final int lives = 3;
    public final int pointsPerClear = 100;
    public boolean paused;

    public GameViewModel(GameRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        super();
        this.repository = repository;
        this.coins = new a0.e0_2(repository.wallet.coins);
    }
}
