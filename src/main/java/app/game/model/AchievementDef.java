/*
 * Defines the game's fixed table of achievements and the immutable record that each entry uses.
 * Each entry ties a stat name (statKey) to a threshold (target) and a coin payout, and also
 * carries display text, an icon and a category. The ACHIEVEMENTS list is built once when the class
 * loads and keeps its entries in a fixed order. equals, hashCode and toString all cover the same
 * nine fields, so two definitions match only when every field matches.
 */
package app.game.model;

import java.util.List;

public final class AchievementDef {
    /**
     * Entries are grouped by category in this order: progression, stars, performance, special
     * blocks, power-ups, and chapters last. No two entries share an id, but several share a stat.
     * Every progression and chapter entry reads "levelsCompleted", and master and ch9_complete
     * both need 200 on that stat. Descriptions are free text and are not derived from target, so
     * "Complete 10 levels" only matches target 10 because both were written that way. For example,
     * stars_600 needs 600 on "totalStars" and passes 180 as its last argument.
     */
    public static final List ACHIEVEMENTS = j4.n_2.f0(new AchievementDef[]{new AchievementDef("first_step", "First Step", "Complete level 1", "🚶", AchievementCategory.PROGRESSION, 50, 1, "levelsCompleted", 1), new AchievementDef("getting_started", "Getting Started", "Complete 10 levels", "🔥", AchievementCategory.PROGRESSION, 100, 10, "levelsCompleted", 1), new AchievementDef("halfway", "Halfway There", "Complete 100 levels", "🏁", AchievementCategory.PROGRESSION, 300, 100, "levelsCompleted", 1), new AchievementDef("master", "Master of Chromix", "Complete all 200 levels", "👑", AchievementCategory.PROGRESSION, 1000, 200, "levelsCompleted", 1), new AchievementDef("stars_50", "Shining Bright", "Earn 50 stars", "⭐", AchievementCategory.STARS, 100, 50, "totalStars", 15), new AchievementDef("stars_200", "Star Collector", "Earn 200 stars", "🌟", AchievementCategory.STARS, 300, 200, "totalStars", 60), new AchievementDef("stars_600", "Perfect Galaxy", "Earn all 600 stars", "✨", AchievementCategory.STARS, 1000, 600, "totalStars", 180), new AchievementDef("big_merge", "Big Merge", "Clear 8+ blocks in one move", "💥", AchievementCategory.PERFORMANCE, 50, 8, "maxSingleMerge", 3), new AchievementDef("mega_merge", "Mega Merge", "Clear 12+ blocks in one move", "💥", AchievementCategory.PERFORMANCE, 100, 12, "maxSingleMerge", 5), new AchievementDef("big_combo", "Combo Breaker", "Perform 20 big combos (5+ blocks)", "💢", AchievementCategory.PERFORMANCE, 100, 20, "totalBigCombos", 10), new AchievementDef("mega_combo", "Combo King", "Perform 100 big combos", "🔥", AchievementCategory.PERFORMANCE, 300, 100, "totalBigCombos", 30), new AchievementDef("rainbow", "Rainbow Master", "Trigger 10 rainbow bombs", "🌈", AchievementCategory.PERFORMANCE, 100, 10, "totalRainbowBombs", 10), new AchievementDef("rainbow_legend", "Rainbow Legend", "Trigger 50 rainbow bombs", "🌈", AchievementCategory.PERFORMANCE, 300, 50, "totalRainbowBombs", 30), new AchievementDef("multi_bomber", "Multi Bomber", "Trigger a multi rainbow bomb", "💫", AchievementCategory.PERFORMANCE, 100, 1, "totalMultiBombs", 5), new AchievementDef("chain_starter", "Chain Starter", "Trigger a chain reaction", "🔗", AchievementCategory.PERFORMANCE, 50, 1, "totalChainReactions", 3), new AchievementDef("chain_master", "Chain Master", "Trigger 50 chain reactions", "⛓️", AchievementCategory.PERFORMANCE, 300, 50, "totalChainReactions", 20), new AchievementDef("max_color", "Color Climber", "Upgrade a block to purple", "⬆️", AchievementCategory.PERFORMANCE, 100, 6, "highestColorReached", 5), new AchievementDef("efficient", "Untouchable", "Win with 10+ moves remaining", "🛡️", AchievementCategory.PERFORMANCE, 100, 10, "maxMovesLeftOnWin", 5), new AchievementDef("ice_breaker", "Ice Breaker", "Melt 50 ice blocks", "❄️", AchievementCategory.SPECIAL_BLOCKS, 100, 50, "totalIceMelted", 30), new AchievementDef("chain_breaker", "Chain Breaker", "Unlock 50 chains", "🔗", AchievementCategory.SPECIAL_BLOCKS, 100, 50, "totalChainsUnlocked", 40), new AchievementDef("demolition", "Demolition Expert", "Destroy 20 stone blocks", "🔨", AchievementCategory.SPECIAL_BLOCKS, 100, 20, "totalStonesDestroyed", 50), new AchievementDef("time_master", "Time Manager", "Win 10 levels with timer blocks", "⏱️", AchievementCategory.SPECIAL_BLOCKS, 100, 10, "totalTimerLevelsCleared", 70), new AchievementDef("bomber", "Boom!", "Use Color Bomb 10 times", "🎨", AchievementCategory.POWER_UPS, 50, 10, "totalColorBombsUsed", 5), new AchievementDef("upgrader", "Upgrade Addict", "Use Upgrade Hammer 10 times", "🔨", AchievementCategory.POWER_UPS, 50, 10, "totalUpgradeHammersUsed", 5), new AchievementDef("shuffler", "Shuffler", "Use Shuffle 10 times", "🔀", AchievementCategory.POWER_UPS, 50, 10, "totalShufflesUsed", 5), new AchievementDef("ch3_complete", "Frozen Lands", "Complete level 40", "❄️", AchievementCategory.CHAPTERS, 150, 40, "levelsCompleted", 1), new AchievementDef("ch4_complete", "Chain Reaction", "Complete level 60", "🔗", AchievementCategory.CHAPTERS, 150, 60, "levelsCompleted", 1), new AchievementDef("ch5_complete", "Stone Fortress", "Complete level 80", "🏛️", AchievementCategory.CHAPTERS, 150, 80, "levelsCompleted", 1), new AchievementDef("ch6_complete", "Race Against Time", "Complete level 100", "⏰", AchievementCategory.CHAPTERS, 150, 100, "levelsCompleted", 1), new AchievementDef("ch7_complete", "Magnetic Field", "Complete level 120", "🧲", AchievementCategory.CHAPTERS, 150, 120, "levelsCompleted", 1), new AchievementDef("ch8_complete", "Mixed Mastery", "Complete level 160", "🧩", AchievementCategory.CHAPTERS, 200, 160, "levelsCompleted", 1), new AchievementDef("ch9_complete", "Ultimate Challenge", "Complete all 200 levels", "🏆", AchievementCategory.CHAPTERS, 500, 200, "levelsCompleted", 1)});
    /**
     * The unique key among ACHIEVEMENTS entries, for example "first_step".
     */
    public final String id;
    public final String name;
    public final String description;
    public final String icon;
    public final AchievementCategory category;
    /**
     * Coins paid for the achievement; the table's values run from 50 to 1000.
     */
    public final int coinReward;
    /**
     * Threshold for the stat named by statKey, for example 8 on "maxSingleMerge" for big_merge.
     */
    public final int target;
    /**
     * A plain String, so nothing in the type system checks a stat name against any fixed set; a
     * misspelled name still compiles.
     */
    public final String statKey;
    /**
     * In the table this is 1 for every "levelsCompleted" entry and between 3 and 180 for all the
     * others.
     */
    public final int minimumLevel;

    /**
     * Stores each argument exactly as given, with no checks, so nulls, negative rewards or zero
     * targets are kept unchanged.
     */
    public AchievementDef(String id, String name, String description, String icon, AchievementCategory category, int coinReward, int target, String statKey, int minimumLevel) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.category = category;
        this.coinReward = coinReward;
        this.target = target;
        this.statKey = statKey;
        this.minimumLevel = minimumLevel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AchievementDef)) {
            return false;
        }
        AchievementDef achievementDef = (AchievementDef) obj;
        // The four strings and statKey go through w4.i.a, while category and the three ints are
        // compared with != in the checks below.
        if (!w4.i.a(this.id, achievementDef.id)) {
            return false;
        }
        if (!w4.i.a(this.name, achievementDef.name)) {
            return false;
        }
        if (!w4.i.a(this.description, achievementDef.description)) {
            return false;
        }
        if (!w4.i.a(this.icon, achievementDef.icon)) {
            return false;
        }
        if (this.category != achievementDef.category) {
            return false;
        }
        if (this.coinReward != achievementDef.coinReward) {
            return false;
        }
        if (this.target != achievementDef.target) {
            return false;
        }
        if (!w4.i.a(this.statKey, achievementDef.statKey)) {
            return false;
        }
        return this.minimumLevel == achievementDef.minimumLevel;
    }

    @Override
    public int hashCode() {
        // Built from the same nine fields that equals compares, so equal definitions get equal
        // hashes. It calls hashCode directly on every string field and on category, so a null in
        // any of them throws NullPointerException here.
        return Integer.hashCode(this.minimumLevel) + ((this.statKey.hashCode() + p1.a_2.c(this.target, p1.a_2.c(this.coinReward, (this.category.hashCode() + ((this.icon.hashCode() + ((this.description.hashCode() + ((this.name.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31)) * 31)) * 31, 31), 31)) * 31);
    }

    @Override
    public String toString() {
        String idValue = this.id;
        String nameValue = this.name;
        String descriptionValue = this.description;
        String iconValue = this.icon;
        AchievementCategory achievementCategory = this.category;
        int coinRewardValue = this.coinReward;
        int targetValue = this.target;
        String statKeyValue = this.statKey;
        // Produces "AchievementDef(id=..., name=..., ...)" with the fields in declaration order;
        // minimumLevel and ")" are passed to q2.a_2.p together with the builder.
        StringBuilder sb = new StringBuilder("AchievementDef(id=");
        sb.append(idValue);
        sb.append(", name=");
        sb.append(nameValue);
        sb.append(", description=");
        sb.append(descriptionValue);
        sb.append(", icon=");
        sb.append(iconValue);
        sb.append(", category=");
        sb.append(achievementCategory);
        sb.append(", coinReward=");
        sb.append(coinRewardValue);
        sb.append(", target=");
        sb.append(targetValue);
        sb.append(", statKey=");
        sb.append(statKeyValue);
        sb.append(", minimumLevel=");
        return q2.a_2.p(sb, this.minimumLevel, ")");
    }
}
