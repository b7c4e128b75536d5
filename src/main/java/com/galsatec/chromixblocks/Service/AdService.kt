package com.galsatec.chromixblocks.Service

/**
 * Ad service interface
 */
interface AdService {
    /**
     * Load a rewarded ad
     */
    fun loadRewardedAd()

    /**
     * Show a rewarded ad
     * @param onRewarded Callback when ad is completed and reward should be granted
     * @param onDismissed Callback when ad is closed without completion
     */
    fun showRewardedAd(
        onRewarded: () -> Unit,
        onDismissed: () -> Unit = {}
    )

    /**
     * Check if a rewarded ad is ready
     */
    fun isAdReady(): Boolean
}
