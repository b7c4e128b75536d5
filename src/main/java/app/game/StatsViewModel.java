/*
 * Gathers the player's summary for a stats screen, each part in its own Compose state: highest
 * completed level, total stars, summed best scores, coin balance, next treasure level and the
 * daily reward state. refreshStats recomputes all of them from GameRepository and
 * DailyRewardManager and reports level, coins and stars to AnalyticsManager; the constructor calls
 * it once. claimDailyReward credits the day's reward through the repository and updates coins and
 * the reward state.
 */
package app.game;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.galsatec.chromixblocks.Data.GameRepository;
import com.galsatec.chromixblocks.Data.Model.GameProgress;
import com.galsatec.chromixblocks.Domain.Engine.ScoreCalculator;
import com.galsatec.chromixblocks.Util.AnalyticsManager;
import com.galsatec.chromixblocks.Util.DailyReward;
import com.galsatec.chromixblocks.Util.DailyRewardManager;
import com.galsatec.chromixblocks.Util.DailyRewardState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatsViewModel extends ViewModel {
    public final GameRepository repository;
    public final DailyRewardManager dailyRewardManager;
    public final MutableState<Integer> currentLevel;
    public final MutableState<Integer> totalStars;
    public final MutableState<Integer> totalScore;
    public final MutableState<Integer> coins;
    public final MutableState<Integer> nextLevel;
    public final MutableState<DailyRewardState> dailyRewardState;

    public StatsViewModel(GameRepository repository, Context context) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.dailyRewardManager = new DailyRewardManager(context);
        this.currentLevel = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        this.totalStars = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        this.totalScore = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        this.coins = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        // Null means no treasure level lies beyond the current one.
        this.nextLevel = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Seven false entries form the initial reward state; refreshStats, run at the end of the
        // constructor, replaces it.
        List state = new ArrayList(7);
        for (int i = 0; i < 7; ++i) {
            state.add(Boolean.FALSE);
        }
        this.dailyRewardState = SnapshotStateKt.mutableStateOf(
                new DailyRewardState(0, false, state, false, null), SnapshotStateKt.structuralEqualityPolicy());
        this.refreshStats();
    }

    public final int getCurrentLevel() {
        return this.currentLevel.getValue();
    }

    public final void refreshStats() {
        currentLevel.setValue(repository.getMaxCompletedLevel());
        // The progress list is walked twice, once for stars and once for scores, so it must allow
        // repeated iteration.
        Iterable progressList = repository.getAllProgress();
        int scoreSum = 0;
        int starSum = 0;

        for (Iterator iterator = progressList.iterator(); iterator.hasNext(); ) {
            starSum += ((GameProgress) iterator.next()).getStars();
        }

        totalStars.setValue(starSum);

        for (Iterator iterator = progressList.iterator(); iterator.hasNext(); ) {
            scoreSum += ((GameProgress) iterator.next()).getHighScore();
        }

        totalScore.setValue(scoreSum);
        coins.setValue(repository.getPlayerData().getTotalCoins());
        Iterator thresholds = ScoreCalculator.Companion.getTreasureLevels().iterator();
        Object threshold;

        // First threshold above the current level, or null if none is left
        do {
            if (!thresholds.hasNext()) {
                threshold = null;
                break;
            }

            // Example: with thresholds 10, 25 and 50 and current level 12, the loop skips 10 and
            // stops at 25. At level 50 or more it runs out and nextLevel becomes null. The first
            // qualifying entry is taken, so it is the lowest one only if the list is ascending.
            threshold = thresholds.next();
        } while (((Number) threshold).intValue() <= this.getCurrentLevel());

        nextLevel.setValue((Integer) threshold);
        // refresh returns the current reward state, including whether today's reward can still be
        // claimed.
        dailyRewardState.setValue(this.dailyRewardManager.refresh());
        AnalyticsManager.INSTANCE.setUserLevel(this.getCurrentLevel());
        AnalyticsManager.INSTANCE.setTotalCoins(coins.getValue());
        AnalyticsManager.INSTANCE.setTotalStars(totalStars.getValue());
    }

    /**
     * Claims today's daily reward and credits its coins and power-up; once claimed today, it does
     * nothing until the next day.
     */
    public final void claimDailyReward() {
        // Checking refresh first stops a second claim on the same day from crediting anything.
        if (!this.dailyRewardManager.refresh().getCanClaimToday()) {
            return;
        }
        DailyRewardState state = this.dailyRewardManager.claim();
        DailyReward reward = state.getReward();
        // Zero-coin rewards skip addCoins, and a reward without a power-up skips grantPowerUp.
        if (reward.getCoins() > 0) {
            repository.addCoins(reward.getCoins());
        }
        if (reward.getPowerUp() != null) {
            repository.grantPowerUp(reward.getPowerUp(), reward.getPowerUpCount());
        }
        // The balance is read back from the repository after crediting rather than added locally.
        coins.setValue(repository.getPlayerData().getTotalCoins());
        dailyRewardState.setValue(state);
        AnalyticsManager.INSTANCE.logDailyRewardClaim(state.getStreak(), reward.getCoins());
        AnalyticsManager.INSTANCE.setTotalCoins(coins.getValue());
    }
}
