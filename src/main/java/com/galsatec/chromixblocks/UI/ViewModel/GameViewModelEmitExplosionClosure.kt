/*
 * Waits out the explosion animation, 520 ms if large and 420 ms otherwise, then removes just this
 * effect from explosions by its id.
 */
package com.galsatec.chromixblocks.UI.ViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Removes the explosion effect after its animation duration.
internal class GameViewModelEmitExplosionClosure(
    private val large: Boolean,
    private val viewModel: GameViewModel,
    private val effect: GameViewModel.ExplosionUi
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            delay(if (large) 520 else 420)
            explosions = explosions.filterNot { it.id == effect.id }
        }
    }
}
