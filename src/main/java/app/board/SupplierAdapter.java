/*
 * Lets block factories such as BoardGenerator draw ids from a Board by calling get, which boxes
 * the result of nextId as a Long.
 */
package app.board;

import app.kt.functions.NullaryBlock;

// Supplies fresh block ids from the board; every kind yields the next id.
public final class SupplierAdapter implements NullaryBlock {
    /**
     * Board passes 1 from its constructor, 3 from fillEmptyCells and 4 from settle; 4 reaches the
     * default branch.
     */
    public final int kind;

    public final Board board;

    public SupplierAdapter(Board board, int kind) {
        this.kind = kind;
        this.board = board;
    }

    @Override
    public final Object get() {
        // Each call advances the board's counter, so the ids from one board do not repeat.
        switch (this.kind) {
            case 0:
                return Long.valueOf(this.board.nextId());
            case 1:
                return Long.valueOf(this.board.nextId());
            case 2:
                return Long.valueOf(this.board.nextId());
            case 3:
                return Long.valueOf(this.board.nextId());
            default:
                return Long.valueOf(this.board.nextId());
        }
    }
}
