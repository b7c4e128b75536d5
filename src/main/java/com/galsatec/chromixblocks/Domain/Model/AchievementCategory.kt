/*
 * Groups for achievements; each definition names one, and this declaration order sets the order of
 * grouped output.
 */
package com.galsatec.chromixblocks.Domain.Model

enum class AchievementCategory { PROGRESSION, STARS, PERFORMANCE, SPECIAL_BLOCKS, POWER_UPS, CHAPTERS }
