package com.galsatec.chromixblocks.UI.ViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Removes the given clear particles once their animation has had time to play.
internal class GameViewModelEmitClearParticlesClosure(
    private val particles: List<GameViewModel.ClearParticleUi>,
    private val viewModel: GameViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Wait 620 ms so the particle animation can finish before removal.
            delay(620)
            val ids = particles.map { it.id }.toSet()
            // Filtering by id removes only this batch, leaving particles added during the wait.
            clearParticles = clearParticles.filterNot { it.id in ids }
        }
    }
}
