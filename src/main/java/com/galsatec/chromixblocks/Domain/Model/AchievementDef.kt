/*
 * Holds the fixed catalogue of achievements as an immutable list of records and offers a grouping
 * of that list by category. Each record carries its text, an icon, a coin reward, a numeric
 * target, the name of a stat key, and a minimum level that defaults to 1. The companion's list is
 * the single source of entries. byCategory derives its groups by filtering that list once per
 * category, so edits to the list show up in the groups with no other change.
 */
package com.galsatec.chromixblocks.Domain.Model

/**
 * Being a data class, two definitions are equal only when every field matches, including icon and
 * reward, not just id. statKey is a plain string, so the compiler does not check it. Several
 * entries share a key and differ only in target: levelsCompleted appears with targets 1, 10, 100
 * and 200, and again with 40 through 200 in the chapter group.
 */
data class AchievementDef(
    val id: String,
    val name: String,
    val description: String,
    val icon: String,
    val category: AchievementCategory,
    val coinReward: Int,
    val target: Int,
    val statKey: String,
    val minimumLevel: Int = 1
) {
    /**
     * Holds the catalogue statically, so no AchievementDef instance is needed to reach it.
     */
    companion object {
        /**
         * Order matters, because byCategory keeps this order inside each group. Grouping follows
         * the category field, not position, so an entry placed under the wrong header comment
         * still lands in its declared category. All ids here are distinct, but nothing enforces
         * that. The list has 32 entries: 4 progression, 3 stars, 11 performance, 4 special blocks,
         * 3 power-ups and 7 chapters. The progression and chapter entries omit minimumLevel and so
         * get 1.
         */
        val all = listOf(
            // Progression
            AchievementDef("first_step",      "First Step",       "Complete level 1",            "🚶", AchievementCategory.PROGRESSION, 50,   1,   "levelsCompleted"),
            AchievementDef("getting_started", "Getting Started",  "Complete 10 levels",          "🔥", AchievementCategory.PROGRESSION, 100,  10,  "levelsCompleted"),
            AchievementDef("halfway",         "Halfway There",    "Complete 100 levels",         "🏁", AchievementCategory.PROGRESSION, 300,  100, "levelsCompleted"),
            AchievementDef("master",          "Master of Chromix","Complete all 200 levels",     "👑", AchievementCategory.PROGRESSION, 1000, 200, "levelsCompleted"),

            // Stars
            AchievementDef("stars_50",        "Shining Bright",   "Earn 50 stars",               "⭐", AchievementCategory.STARS,       100,  50,  "totalStars",    minimumLevel = 15),
            AchievementDef("stars_200",       "Star Collector",   "Earn 200 stars",              "🌟", AchievementCategory.STARS,       300,  200, "totalStars",    minimumLevel = 60),
            AchievementDef("stars_600",       "Perfect Galaxy",   "Earn all 600 stars",          "✨", AchievementCategory.STARS,       1000, 600, "totalStars",    minimumLevel = 180),

            // Performance
            AchievementDef("big_merge",       "Big Merge",        "Clear 8+ blocks in one move", "💥", AchievementCategory.PERFORMANCE, 50,   8,   "maxSingleMerge",      minimumLevel = 3),
            AchievementDef("mega_merge",      "Mega Merge",       "Clear 12+ blocks in one move","💥", AchievementCategory.PERFORMANCE, 100,  12,  "maxSingleMerge",      minimumLevel = 5),
            AchievementDef("big_combo",       "Combo Breaker",    "Perform 20 big combos (5+ blocks)", "💢", AchievementCategory.PERFORMANCE, 100, 20, "totalBigCombos", minimumLevel = 10),
            AchievementDef("mega_combo",      "Combo King",       "Perform 100 big combos",      "🔥", AchievementCategory.PERFORMANCE, 300,  100, "totalBigCombos",    minimumLevel = 30),
            AchievementDef("rainbow",         "Rainbow Master",   "Trigger 10 rainbow bombs",    "🌈", AchievementCategory.PERFORMANCE, 100,  10,  "totalRainbowBombs", minimumLevel = 10),
            AchievementDef("rainbow_legend",  "Rainbow Legend",   "Trigger 50 rainbow bombs",    "🌈", AchievementCategory.PERFORMANCE, 300,  50,  "totalRainbowBombs", minimumLevel = 30),
            AchievementDef("multi_bomber",    "Multi Bomber",     "Trigger a multi rainbow bomb","💫", AchievementCategory.PERFORMANCE, 100,  1,   "totalMultiBombs",   minimumLevel = 5),
            AchievementDef("chain_starter",   "Chain Starter",    "Trigger a chain reaction",    "🔗", AchievementCategory.PERFORMANCE, 50,  1,   "totalChainReactions", minimumLevel = 3),
            AchievementDef("chain_master",    "Chain Master",     "Trigger 50 chain reactions",  "⛓️", AchievementCategory.PERFORMANCE, 300,  50,  "totalChainReactions", minimumLevel = 20),
            AchievementDef("max_color",       "Color Climber",    "Upgrade a block to purple",   "⬆️", AchievementCategory.PERFORMANCE, 100,  6,   "highestColorReached", minimumLevel = 5),
            AchievementDef("efficient",       "Untouchable",      "Win with 10+ moves remaining","🛡️", AchievementCategory.PERFORMANCE, 100,  10,  "maxMovesLeftOnWin", minimumLevel = 5),

            // Special blocks
            AchievementDef("ice_breaker",     "Ice Breaker",      "Melt 50 ice blocks",          "❄️", AchievementCategory.SPECIAL_BLOCKS, 100, 50, "totalIceMelted",     minimumLevel = 30),
            AchievementDef("chain_breaker",   "Chain Breaker",    "Unlock 50 chains",            "🔗", AchievementCategory.SPECIAL_BLOCKS, 100, 50, "totalChainsUnlocked", minimumLevel = 40),
            AchievementDef("demolition",      "Demolition Expert","Destroy 20 stone blocks",     "🔨", AchievementCategory.SPECIAL_BLOCKS, 100, 20, "totalStonesDestroyed",minimumLevel = 50),
            AchievementDef("time_master",     "Time Manager",     "Win 10 levels with timer blocks","⏱️",AchievementCategory.SPECIAL_BLOCKS, 100, 10, "totalTimerLevelsCleared", minimumLevel = 70),

            // Power-ups
            AchievementDef("bomber",          "Boom!",            "Use Color Bomb 10 times",     "🎨", AchievementCategory.POWER_UPS, 50,  10, "totalColorBombsUsed",      minimumLevel = 5),
            AchievementDef("upgrader",        "Upgrade Addict",   "Use Upgrade Hammer 10 times", "🔨", AchievementCategory.POWER_UPS, 50,  10, "totalUpgradeHammersUsed",  minimumLevel = 5),
            AchievementDef("shuffler",        "Shuffler",         "Use Shuffle 10 times",        "🔀", AchievementCategory.POWER_UPS, 50,  10, "totalShufflesUsed",         minimumLevel = 5),

            // Chapters complete
            AchievementDef("ch3_complete",    "Frozen Lands",     "Complete level 40",           "❄️", AchievementCategory.CHAPTERS, 150, 40,  "levelsCompleted"),
            AchievementDef("ch4_complete",    "Chain Reaction",   "Complete level 60",           "🔗", AchievementCategory.CHAPTERS, 150, 60,  "levelsCompleted"),
            AchievementDef("ch5_complete",    "Stone Fortress",   "Complete level 80",           "🏛️", AchievementCategory.CHAPTERS, 150, 80,  "levelsCompleted"),
            AchievementDef("ch6_complete",    "Race Against Time","Complete level 100",          "⏰", AchievementCategory.CHAPTERS, 150, 100, "levelsCompleted"),
            AchievementDef("ch7_complete",    "Magnetic Field",   "Complete level 120",          "🧲", AchievementCategory.CHAPTERS, 150, 120, "levelsCompleted"),
            AchievementDef("ch8_complete",    "Mixed Mastery",    "Complete level 160",          "🧩", AchievementCategory.CHAPTERS, 200, 160, "levelsCompleted"),
            AchievementDef("ch9_complete",    "Ultimate Challenge","Complete all 200 levels",        "🏆", AchievementCategory.CHAPTERS, 500, 200, "levelsCompleted")
        )

        /**
         * Walks the enum entries in declaration order and filters the whole list for each one. The
         * result therefore lists categories in AchievementCategory order and is rebuilt on every
         * call: 6 categories over 32 entries makes 192 checks. Every category has entries in the
         * current list, so six pairs come back; for example, STARS maps to stars_50, stars_200 and
         * stars_600 in that order.
         */
        fun byCategory(): List<Pair<AchievementCategory, List<AchievementDef>>> =
            AchievementCategory.entries.mapNotNull { cat ->
                val items = all.filter { it.category == cat }
                // Returning null lets mapNotNull drop any category with no entries, so an enum
                // value without definitions produces no empty group.
                if (items.isEmpty()) null else cat to items
            }
    }
}
