/*
 * A suspending block that, when run, asks the captured view model to refresh its stats.
 */
package app.screens;

public final class FetchContinuation extends o4.i implements v4.e_2 {
    public final app.game.StatsViewModel viewModel;

    public FetchContinuation(app.game.StatsViewModel statsViewModel, m4.c_2 continuation) {
        this.viewModel = statsViewModel;
        super(2, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // g builds a fresh instance through l and runs it with unit, so the receiver's own
        // instance is never the one that executes.
        FetchContinuation fetchContinuation = (FetchContinuation) l((H4.w_2) obj, (m4.c_2) obj2);
        i4.z_2 unit = i4.z_2.a;
        fetchContinuation.n(unit);
        return unit;
    }

    @Override
    public final m4.c_2 l(Object obj, m4.c_2 continuation) {
        return new FetchContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object n(Object obj) {
        // i4.a_2.e is applied to the incoming result before refreshStats runs.
        i4.a_2.e(obj);
        this.viewModel.refreshStats();
        return i4.z_2.a;
    }
}
