/*
 * Lists the five phases a game can be in; the serializer sits in lazySerializer and is read
 * through GameStatusCompanion.
 */
package app.game.model;

public enum GameStatus {
    PLAYING,
    BONUS_ROUND,
    WON,
    LOST,
    REWARD_COMPLETE;

    public static final GameStatusCompanion Companion = new GameStatusCompanion();
    public static final Object lazySerializer = i4.a_2.c(i4.h_2.PUBLICATION, new I.h_2(25));
}
