/*
 * A coroutine body that starts the data refresh. g builds a fresh copy bound to the given
 * continuation through l and runs its n with Unit. n reads the current GameState from gameState,
 * builds a RefreshDataJob with that snapshot and the shared repository, preferences, player name
 * and state holders, and launches the job into scope without waiting. Every constructor argument
 * is passed unchanged into each copy made by l.
 */
package app.screens;

public final class StartupJob extends o4.i implements v4.e_2 {
    public final a0.X_2 gameState;
    public final H4.w_2 scope;
    public final data.GameRepository repository;
    public final app.api.model.ApiClient preferences;
    public final a0.X_2 levelsState;
    public final a0.X_2 shopState;
    public final String playerName;
    public final a0.X_2 settingsState;
    public final a0.X_2 rulesState;
    public final a0.X_2 leaderboardState;

    public StartupJob(a0.X_2 mutableState, H4.w_2 coroutineScope, data.GameRepository gameRepository, app.api.model.ApiClient apiClient, a0.X_2 mutableState2, a0.X_2 mutableState3, String string2, a0.X_2 mutableState4, a0.X_2 mutableState5, a0.X_2 mutableState6, m4.c_2 continuation) {
        // The 2 passed to o4.i matches the two arguments that g accepts.
        super(2, continuation);
        this.gameState = mutableState;
        this.scope = coroutineScope;
        this.repository = gameRepository;
        this.preferences = apiClient;
        this.levelsState = mutableState2;
        this.shopState = mutableState3;
        this.playerName = string2;
        this.settingsState = mutableState4;
        this.rulesState = mutableState5;
        this.leaderboardState = mutableState6;
    }

    @Override
    public final Object g(Object object, Object object2) {
        // Work always runs on a new instance from l, so this instance only serves as a template
        // for copying its captured values.
        StartupJob startupJob = (StartupJob) this.l((H4.w_2) object, (m4.c_2) object2);
        i4.z_2 unit = i4.z_2.a;
        startupJob.n(unit);
        return unit;
    }

    @Override
    public final m4.c_2 l(Object object, m4.c_2 continuation) {
        a0.X_2 rulesState = this.rulesState;
        a0.X_2 leaderboardState = this.leaderboardState;
        return new StartupJob(this.gameState, this.scope, this.repository, this.preferences, this.levelsState, this.shopState, this.playerName, this.settingsState, rulesState, leaderboardState, continuation);
    }

    @Override
    public final Object n(Object object) {
        // The incoming result goes to i4.a_2.e before any state is read.
        i4.a_2.e(object);
        // The game state is read when n runs, not when the job was created, so any change made in
        // between is included.
        GameState value = (GameState) this.gameState.getValue();
        app.api.model.ApiClient preferences = this.preferences;
        RefreshDataJob job = new RefreshDataJob(this.repository, preferences, value, this.levelsState, this.shopState, this.playerName, this.settingsState, this.rulesState, this.leaderboardState, null);
        // Launched with 3 as the last argument. n returns as soon as the launch call does.
        H4.z_2.u(this.scope, null, null, job, 3);
        return i4.z_2.a;
    }
}
