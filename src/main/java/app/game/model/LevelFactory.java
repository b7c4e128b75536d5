/*
 * Builds a Level from nothing but its number.
 */
package app.game.model;

import app.board.ScoreCalculator;
import java.util.List;

public final class LevelFactory {
    public static Level createLevel(int levelNumber) {
        // Reading the field initializes ScoreCalculator.
        k4.g_2 scoreState = ScoreCalculator.state;
        // Numbers up to 50, including zero and negatives, get tier 0; 51 to 100 get tier 1; higher
        // numbers get tier 2. Level 75 therefore falls in tier 1.
        int tier = 2;
        if (levelNumber <= 50) {
            tier = 0;
        } else if (levelNumber <= 100) {
            tier = 1;
        }
        // Tier 0 lists double and bomb configs, tier 1 adds lightning, and tier 2 adds cross with
        // larger double values.
        List list = tier != 0 ? tier != 1 ? j4.n_2.f0(new SpecialBlockConfig[]{new SpecialBlockConfig("double", 0.07d, 3), new SpecialBlockConfig("bomb", 0.05d, 1), new SpecialBlockConfig("lightning", 0.04d, 1), new SpecialBlockConfig("cross", 0.03d, 1)}) : j4.n_2.f0(new SpecialBlockConfig[]{new SpecialBlockConfig("double", 0.06d, 2), new SpecialBlockConfig("bomb", 0.05d, 1), new SpecialBlockConfig("lightning", 0.03d, 1)}) : j4.n_2.f0(new SpecialBlockConfig[]{new SpecialBlockConfig("double", 0.06d, 2), new SpecialBlockConfig("bomb", 0.04d, 1)});
        // Only the config list and the multiplier vary by tier (1.2, 1.3 or 1.5); every other
        // argument is fixed.
        return new Level(levelNumber, 8, 8, 30, 0, 5, list, j4.v_2.l, true, 35, tier != 0 ? tier != 1 ? 1.5d : 1.3d : 1.2d, 1024);
    }

    public final Q4.a_2 serializer() {
        return LevelSerializer.INSTANCE;
    }
}
