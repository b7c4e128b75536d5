package com.galsatec.chromixblocks.Domain.Model

/**
 * Types of bonus effects.
 *
 * [Bomb]         — effect centered at [pos]
 * [ColorBomb]    — effect targeting blocks of [color]
 * [Lightning]    — row [index] if [isRow], else column [index]
 * [Cross]        — cross-shaped effect centered at [pos]
 */
sealed class BonusEffectType {
    data class Bomb(val pos: Position) : BonusEffectType()
    data class ColorBomb(val color: BlockColor) : BonusEffectType()
    /**
     * The meaning of index depends on isRow: it is a row number when true and a column number when
     * false.
     */
    data class Lightning(val isRow: Boolean, val index: Int) : BonusEffectType()
    data class Cross(val pos: Position) : BonusEffectType()
}
