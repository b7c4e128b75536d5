package app.game;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsHolder;
import app.board.ScoreCalculator;
import app.data.GameRepository;
import app.data.model.GameProgress;
import app.rewards.DailyRewardManager;
import app.rewards.DailyRewardState;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes summary totals for the stats screen and mirrors some of them to analytics user
 * properties.
 */
public final class StatsViewModel extends ViewModel {
    public final GameRepository repository;
    public final DailyRewardManager progressStore;
    public final MutableState<Integer> currentLevel;
    public final MutableState<Integer> totalStars;
    public final MutableState<Integer> totalScore;
    public final MutableState<Integer> coins;
    public final MutableState<Integer> nextLevel;
    public final MutableState<DailyRewardState> progressState;

    public StatsViewModel(GameRepository repository, Context context) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        super();
        this.repository = repository;
        this.progressStore = new DailyRewardManager(context);
        Integer zero = 0;
        this.currentLevel = a0.r_2.u(zero);
        this.totalStars = a0.r_2.u(zero);
        this.totalScore = a0.r_2.u(zero);
        this.coins = a0.r_2.u(zero);
        this.nextLevel = a0.r_2.u(null);
        // Seven false entries, one per day of the reward week, form the placeholder until the
        // stored state loads.
        List state = new ArrayList(7);
        for (int i = 0; i < 7; ++i) {
            state.add(Boolean.FALSE);
        }
        this.progressState = a0.r_2.u(
                new DailyRewardState(0, false, state, false, null));
        // Real values load immediately, so the zeros above are only seen before this call.
        this.refreshStats();
    }

    public final int getCurrentLevel() {
        return ((Number) this.currentLevel.getValue()).intValue();
    }

    public final void refreshStats() {
        GameRepository repository = this.repository;
        currentLevel.setValue(repository.getMaxLevel());
        // The progress list is iterated twice, so it must be an Iterable that can be walked more
        // than once.
        Iterable progressList = repository.getAllProgress();
        int scoreSum = 0;
        int starSum = 0;

        for (Iterator iterator = progressList.iterator(); iterator.hasNext(); ) {
            starSum += ((GameProgress) iterator.next()).stars;
        }

        totalStars.setValue(starSum);

        for (Iterator iterator = progressList.iterator(); iterator.hasNext(); ) {
            scoreSum += ((GameProgress) iterator.next()).highScore;
        }

        totalScore.setValue(scoreSum);
        coins.setValue(repository.wallet.coins);
        // Assumes the thresholds are in ascending order. For level 5 with thresholds [3, 10, 20],
        // the result is 10.
        Iterator thresholds = ScoreCalculator.scoreThresholds.iterator();
        Object threshold;

        // First threshold above the current level, or null if none is left
        do {
            if (!thresholds.hasNext()) {
                threshold = null;
                break;
            }

            threshold = thresholds.next();
        } while (((Number) threshold).intValue() <= this.getCurrentLevel());

        nextLevel.setValue((Integer) threshold);
        progressState.setValue(this.progressStore.loadState());
        int value = this.getCurrentLevel();
        FirebaseAnalytics analytics = AnalyticsHolder.analytics;
        // Analytics may not be initialised yet; in that case each property is skipped.
        if (analytics != null) {
            analytics.setUserProperty("max_level", String.valueOf(value));
        }

        value = ((Number) coins.getValue()).intValue();
        analytics = AnalyticsHolder.analytics;
        if (analytics != null) {
            analytics.setUserProperty("total_coins", String.valueOf(value));
        }

        value = ((Number) totalStars.getValue()).intValue();
        analytics = AnalyticsHolder.analytics;
        if (analytics != null) {
            analytics.setUserProperty("total_stars", String.valueOf(value));
        }

    }
}
