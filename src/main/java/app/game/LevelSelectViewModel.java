/*
 * Loads one page of 100 levels at a time and pairs each level with the player's saved progress for
 * a Compose level picker. The constructor opens on the last page reached. previousPage and
 * nextPage step currentPage and call loadLevels, which rebuilds levelItems from the repository and
 * recalculates lastPage. isLoading is true while a load runs.
 */
package app.game;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModel;

import com.galsatec.chromixblocks.Data.GameRepository;
import com.galsatec.chromixblocks.Data.Model.GameProgress;
import com.galsatec.chromixblocks.Domain.Model.Level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LevelSelectViewModel extends ViewModel {
    public final GameRepository repository;
    public final SnapshotStateList<LevelInfo> levelItems = new SnapshotStateList<>();
    public final MutableState<Boolean> isLoading = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState currentPage;
    public final MutableIntState lastPage;

    public LevelSelectViewModel(GameRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.currentPage = SnapshotIntStateKt.mutableIntStateOf(0);
        this.lastPage = SnapshotIntStateKt.mutableIntStateOf(0);
        // The last page is the integer quotient, so max level 250 gives page 2, which is the last
        // zero-based page.
        int maxPage = repository.getMaxCompletedLevel() / 100;
        this.lastPage.setIntValue(maxPage);
        // lastPage was just set to maxPage, so this also yields maxPage and the picker starts on
        // the page holding the newest level.
        this.currentPage.setIntValue(Math.min(maxPage, this.lastPage.getIntValue()));
        this.loadLevels();
    }

    public final void loadLevels() {
        isLoading.setValue(Boolean.TRUE);
        int page = this.currentPage.getIntValue();
        GameRepository repository = this.repository;
        // Page 2 covers levels 201 to 300; ids with no level definition are skipped, so the last
        // page may hold fewer than 100.
        List<Level> levels = repository.getLevelsForPage(page);

        Iterable progressList = repository.getAllProgress();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(progressList, 10));
        // Sized for the progress count, with a floor of 16.
        LinkedHashMap progressMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        for (Object progress : progressList) {
            // Keyed by level id; if two entries share an id, the later one wins.
            progressMap.put(((GameProgress) progress).getLevelId(), progress);
        }

        int totalCount = repository.getMaxCompletedLevel();
        // Recomputed on every load, so completing more levels extends the paging range.
        this.lastPage.setIntValue(totalCount / 100);
        // The old page is dropped here, after all data for the new one has been read.
        this.levelItems.clear();
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(levels, 10));

        for (Level it : levels) {
            GameProgress progress = (GameProgress) progressMap.get(it.getLevelId());
            // A level is unlocked when its id is at most totalCount + 1. With 250 completed, level
            // 251 is open and 252 locked; with 0, only level 1 is open. Missing progress gives 0
            // stars, score 0 and not pure-cleared.
            LevelInfo info = new LevelInfo(it, it.getLevelId() <= totalCount + 1, progress != null ? progress.getStars() : 0, progress != null ? progress.getHighScore() : 0, progress != null ? progress.getPureCleared() : false);
            items.add(info);
        }

        // All rows are added in one call, in the order getLevelsForPage returned them.
        CollectionsKt.addAll(this.levelItems, items);
        isLoading.setValue(Boolean.FALSE);
    }

    /** One page back (the paging action's case 16); a reload happens only when the page changes. */
    public final void previousPage() {
        if (currentPage.getIntValue() > 0) {
            currentPage.setIntValue(currentPage.getIntValue() - 1);
            loadLevels();
        }
    }

    /** One page on (case 17); the page can reach lastPage itself. */
    public final void nextPage() {
        if (currentPage.getIntValue() < lastPage.getIntValue()) {
            currentPage.setIntValue(currentPage.getIntValue() + 1);
            loadLevels();
        }
    }
}
