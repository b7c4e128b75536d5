/*
 * Holds a level's four bonus amounts together with the play stats behind them. It derives the
 * total and a 0–1 progress value for each bonus category.
 */
package com.galsatec.chromixblocks.Domain.Engine

data class PerformanceBonus(
    val efficiencyBonus: Int,
    val bigClearBonus: Int,
    val comboBonus: Int,
    val purePlayBonus: Int,
    val movesSaved: Int = 0,
    val maxMoves: Int = 0,
    val maxSingleClear: Int = 0,
    val bigCombos: Int = 0,
    val totalChains: Int = 0,
    val usedPowerUp: Boolean = false
) {
    val total: Int
        get() = efficiencyBonus + bigClearBonus + comboBonus + purePlayBonus

    /**
     * Uses fixed steps rather than a linear scale. For example, 12 saved moves gives 0.47, and a
     * negative value gives 0.
     */
    val efficiencyProgress: Double
        get() = when (movesSaved) {
            in 20..Int.MAX_VALUE -> 1.0
            in 15..19 -> 0.73
            in 10..14 -> 0.47
            in 6..9 -> 0.23
            in 3..5 -> 0.10
            else -> 0.0
        }

    val bigClearProgress: Double
        get() = minOf(maxSingleClear / 20.0, 1.0)

    /**
     * Reaches 1.0 at 8 combined events. For example, 3 big combos and 1 chain give 4 / 8 = 0.5.
     */
    val comboProgress: Double
        get() = minOf((bigCombos + totalChains) / 8.0, 1.0)

    val purePlayProgress: Double
        get() = if (usedPowerUp) 0.0 else 1.0
}
