package app.ui

class CollectLaunchLambda(
    val source: y.i,
    val target: m0.p_2,
) : suspend (H4.w_2) -> i4.z_2 {

    override suspend fun invoke(scope: H4.w_2): i4.z_2 {
        // Collecting from the flow does not complete normally
        K4.G_2.k(
            source.a,
            K4.v_2(
                5,
                target
            )
        )
        // This return runs only if the collection call above comes back.
        return i4.z_2.a
    }
}
