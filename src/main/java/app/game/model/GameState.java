/*
 * Captures one game snapshot: board, score, moves left, level, status, goal progress, bonus-goal
 * flag and performance stats. It is compared as a value over all eight fields, and equals,
 * hashCode and toString walk them in the same order.
 */
package app.game.model;

import java.util.ArrayList;
import java.util.Map;
import p1.InterpolationMath;

public final class GameState {
    public final ArrayList board;
    public final Level level;
    public final boolean bonusGoalsComplete;
    public final Map goalProgress;
    public final int movesLeft;
    public final PerformanceStats performanceStats;
    public final int score;
    public final GameStatus status;

    /**
     * The board list and goal map are kept as the caller's own objects, not copies. Changing them
     * later changes this state's equality and hash.
     */
    public GameState(ArrayList board, int score, int movesLeft, Level level, GameStatus status, Map goalProgress, boolean bonusGoalsComplete, PerformanceStats performanceStats) {
        w4.i.e(board, "board");
        w4.i.e(status, "status");
        w4.i.e(performanceStats, "performanceStats");
        this.board = board;
        this.score = score;
        this.movesLeft = movesLeft;
        this.level = level;
        this.status = status;
        this.goalProgress = goalProgress;
        this.bonusGoalsComplete = bonusGoalsComplete;
        this.performanceStats = performanceStats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameState)) {
            return false;
        }
        GameState gameState = (GameState) obj;
        if (!w4.i.a(this.board, gameState.board)) {
            return false;
        }
        if (this.score != gameState.score) {
            return false;
        }
        if (this.movesLeft != gameState.movesLeft) {
            return false;
        }
        // level and goalProgress are dereferenced directly, so a null in either makes equals throw
        // NullPointerException.
        if (!this.level.equals(gameState.level)) {
            return false;
        }
        if (this.status != gameState.status) {
            return false;
        }
        if (!this.goalProgress.equals(gameState.goalProgress)) {
            return false;
        }
        if (this.bonusGoalsComplete != gameState.bonusGoalsComplete) {
            return false;
        }
        if (!w4.i.a(this.performanceStats, gameState.performanceStats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds board, score, movesLeft, level, status, goalProgress, bonusGoalsComplete and
        // performanceStats in that order, with factor 31 between steps. board, level, status,
        // goalProgress and performanceStats are each dereferenced, so none may be null.
        return this.performanceStats.hashCode() + InterpolationMath.mixBoolean((this.goalProgress.hashCode() + ((this.status.hashCode() + ((this.level.hashCode() + InterpolationMath.mixInt(this.movesLeft, InterpolationMath.mixInt(this.score, (this.board.hashCode() + 0) * 31, 31), 31)) * 31)) * 31)) * 31, 31, this.bonusGoalsComplete);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GameState(board=");
        sb.append(this.board);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", movesLeft=");
        sb.append(this.movesLeft);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", goalProgress=");
        sb.append(this.goalProgress);
        sb.append(", bonusGoalsComplete=");
        sb.append(this.bonusGoalsComplete);
        sb.append(", performanceStats=");
        sb.append(this.performanceStats);
        sb.append(")");
        return sb.toString();
    }
}
