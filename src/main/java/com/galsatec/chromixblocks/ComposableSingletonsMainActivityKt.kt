/*
 * Holds the app's root content as fixed composable lambdas, the second wrapping the first in the
 * app theme.
 */
package com.galsatec.chromixblocks

import androidx.compose.runtime.Composable
import com.galsatec.chromixblocks.UI.Theme.ChromixBlocksTheme

internal object ComposableSingletonsMainActivityKt {
    val lambda_1: @Composable () -> Unit = { ChromixBlocksApp() }

    /**
     * MainActivity's content: lambda_1 inside the app's theme.
     */
    val lambda_2: @Composable () -> Unit = { ChromixBlocksTheme(lambda_1) }
}
