/*
 * A no-argument callback that starts the same data refresh as StartupJob.n, but without a
 * coroutine of its own. Each call to a reads the current GameState, builds a new RefreshDataJob
 * from it and the captured repository, preferences, player name and state holders, and launches
 * that job into scope.
 */
package app.screens;

public final class StartupLauncher implements v4.a_2 {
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

    public StartupLauncher(a0.X_2 mutableState, H4.w_2 coroutineScope, data.GameRepository gameRepository, app.api.model.ApiClient apiClient, a0.X_2 mutableState2, a0.X_2 mutableState3, String string2, a0.X_2 mutableState4, a0.X_2 mutableState5, a0.X_2 mutableState6) {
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
    public final Object a() {
        // Read on every call, so calling the launcher twice starts two jobs, each with the state
        // current at its own call.
        GameState value = (GameState) this.gameState.getValue();
        app.api.model.ApiClient preferences = this.preferences;
        RefreshDataJob job = new RefreshDataJob(this.repository, preferences, value, this.levelsState, this.shopState, this.playerName, this.settingsState, this.rulesState, this.leaderboardState, null);
        // The call does not wait for the launched job, so i4.z_2.a comes back right away.
        H4.z_2.u(this.scope, null, null, job, 3);
        return i4.z_2.a;
    }
}
