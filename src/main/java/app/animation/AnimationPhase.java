/*
 * Four phases in declared order, with ordinals from 0 for DORMANT to 3 for COMPLETE.
 */
package app.animation;

public enum AnimationPhase {
    DORMANT,
    AWAKENING,
    SURGING,
    COMPLETE;

    AnimationPhase() {
    }
}
