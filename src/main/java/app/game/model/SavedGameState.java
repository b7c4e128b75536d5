/*
 * Holds a saved game snapshot: level id, board, score, moves left and the next block id. Its only
 * constructor takes the bit mask from SavedGameStateSerializer and refuses to finish unless all
 * five elements were read. equals and hashCode use all five fields.
 */
package app.game.model;

import com.google.android.gms.internal.measurement.d2_2;

import java.util.List;

public final class SavedGameState {
    public static final SavedGameStateCompanion Companion = new SavedGameStateCompanion();
    /**
     * The board slot nests BlockSerializer, after d2_2.x, inside two U4.c_2 layers; the other
     * slots are null because the serializer's a() uses fixed serializers for those elements.
     */
    public static final Q4.a_2[] childSerializers = {null, new U4.c_2(new U4.c_2(d2_2.x(BlockSerializer.INSTANCE))), null, null, null};
    public final int levelId;
    public final List board;
    public final int score;
    public final int movesLeft;
    public final long nextBlockId;

    public SavedGameState(int seen, int levelId, List board, int score, int movesLeft, long nextBlockId) {
        // all five fields are required
        if (31 != (seen & 31)) {
            // Example: a mask of 15 (levelId through movesLeft, but no nextBlockId) gives 15 & 31
            // = 15, not 31, and lands here. If this call returns, throw null raises
            // NullPointerException, so construction never completes.
            U4.P_2.e(seen, 31, SavedGameStateSerializer.INSTANCE.d());
            throw null;
        }
        this.levelId = levelId;
        this.board = board;
        this.score = score;
        this.movesLeft = movesLeft;
        this.nextBlockId = nextBlockId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedGameState)) {
            return false;
        }
        SavedGameState savedGameState = (SavedGameState) obj;
        if (this.levelId != savedGameState.levelId) {
            return false;
        }
        if (!w4.i.a(this.board, savedGameState.board)) {
            return false;
        }
        if (this.score != savedGameState.score) {
            return false;
        }
        if (this.movesLeft != savedGameState.movesLeft) {
            return false;
        }
        return this.nextBlockId == savedGameState.nextBlockId;
    }

    @Override
    public int hashCode() {
        // Calls board.hashCode() directly, so a null board throws NullPointerException here even
        // though equals compares board through w4.i.a.
        return Long.hashCode(this.nextBlockId) + p1.a_2.c(this.movesLeft, p1.a_2.c(this.score, (this.board.hashCode() + (Integer.hashCode(this.levelId) * 31)) * 31, 31), 31);
    }

    @Override
    public String toString() {
        int levelIdValue = this.levelId;
        List boardValue = this.board;
        int scoreValue = this.score;
        int movesLeftValue = this.movesLeft;
        long nextBlockIdValue = this.nextBlockId;
        return "SavedGameState(levelId=" + levelIdValue + ", board=" + boardValue + ", score=" + scoreValue + ", movesLeft=" + movesLeftValue + ", nextBlockId=" + nextBlockIdValue + ")";
    }
}
