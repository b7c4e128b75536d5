package app.game;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModel;

import app.data.GameRepository;
import app.data.model.GameProgress;
import app.game.model.Level;
import app.levels.LevelManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pages the level list 100 levels at a time and joins each level with its saved progress.
 */
public final class LevelSelectViewModel extends ViewModel {
    public final GameRepository repository;
    public final SnapshotStateList<LevelInfo> levelItems = new SnapshotStateList<>();
    public final MutableState<Boolean> isLoading = a0.r_2.u(Boolean.TRUE);
    public final a0.e0_2 currentPage;
    public final a0.e0_2 pageCount;

    public LevelSelectViewModel(GameRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        super();
        this.repository = repository;
        this.currentPage = new a0.e0_2(0);
        this.pageCount = new a0.e0_2(0);
        // Page count is the integer quotient, so max level 250 gives page 2, which is the last
        // zero-based page.
        int maxPage = repository.getMaxLevel() / 100;
        this.pageCount.h(maxPage);
        // The page is clamped to the last page, which here is always equal to maxPage.
        this.currentPage.h(Math.min(maxPage, this.pageCount.g()));
        this.loadLevels();
    }

    public final void loadLevels() {
        isLoading.setValue(Boolean.TRUE);
        int page = this.currentPage.g();
        GameRepository repository = this.repository;
        LevelManager manager = repository.levelManager;
        // Fails fast if the repository has not set its level manager.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("levelManager");
            throw null;
        }

        int start = page * 100;
        // Page 2 covers levels 201 to 300, inclusive at both ends.
        B4.b_2 range = new B4.d_2(start + 1, start + 100, 1);
        ArrayList levels = new ArrayList();
        Iterator rangeIterator = range.iterator();

        while (rangeIterator.hasNext()) {
            Level level = manager.getLevel(((IntIterator) rangeIterator).nextInt());
            // Ids with no level definition are skipped, so the last page may hold fewer than 100.
            if (level != null) {
                levels.add(level);
            }
        }

        Iterable progressList = repository.getAllProgress();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(progressList, 10));
        // Duplicate level ids keep the last progress entry.
        LinkedHashMap progressMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        for (Object progress : progressList) {
            progressMap.put(((GameProgress) progress).levelId, progress);
        }

        int totalCount = repository.getMaxLevel();
        this.pageCount.h(totalCount / 100);
        // The list is cleared and refilled in one pass, so observers never see a mixed page.
        this.levelItems.clear();
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(levels, 10));

        for (Level it : (ArrayList<Level>) levels) {
            GameProgress progress = (GameProgress) progressMap.get(it.levelId);
            // One level past the maximum stays unlocked, so the next unplayed level is playable.
            LevelInfo info = new LevelInfo(it, it.levelId <= totalCount + 1, progress != null ? progress.stars : 0, progress != null ? progress.highScore : 0, progress != null ? progress.pureCleared : false);
            items.add(info);
        }

        CollectionsKt.addAll(this.levelItems, items);
        isLoading.setValue(Boolean.FALSE);
    }
}
