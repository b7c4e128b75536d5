package com.galsatec.chromixblocks

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMainActivityKt {
    val lambda_1: @Composable () -> Unit = { ChromixBlocksApp() }

    /**
     * Only calls lambda_1, so both render ChromixBlocksApp.
     */
    val lambda_2: @Composable () -> Unit = { lambda_1() }
}
