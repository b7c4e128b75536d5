/*
 * Acts as the callback for a submitted player name. It saves the name through the shared
 * preferences inside ApiClient, sets the loading flag to false, and then starts a RefreshDataJob
 * in the given coroutine scope. That job receives the repository, the preferences holder, the
 * current player GameState, the player name captured at construction, and the state holders for
 * levels, shop, settings, rules and leaderboard.
 */
package app.screens;

import app.api.model.ApiClient;
import data.GameRepository;

public final class PlayerNameSaver implements v4.c_2 {
    public final ApiClient preferences;
    public final a0.X_2 isLoading;
    public final a0.X_2 playerState;
    public final H4.w_2 scope;
    public final GameRepository repository;
    public final a0.X_2 levelsState;
    public final a0.X_2 shopState;
    public final String playerName;
    public final a0.X_2 settingsState;
    public final a0.X_2 rulesState;
    public final a0.X_2 leaderboardState;

    public PlayerNameSaver(ApiClient apiClient, a0.X_2 mutableState, a0.X_2 mutableState2, H4.w_2 coroutineScope, GameRepository gameRepository, a0.X_2 mutableState3, a0.X_2 mutableState4, String string2, a0.X_2 mutableState5, a0.X_2 mutableState6, a0.X_2 mutableState7) {
        this.preferences = apiClient;
        this.isLoading = mutableState;
        this.playerState = mutableState2;
        this.scope = coroutineScope;
        this.repository = gameRepository;
        this.levelsState = mutableState3;
        this.shopState = mutableState4;
        // This is the name captured when the callback was built; the newly submitted name is only
        // written to preferences.
        this.playerName = string2;
        this.settingsState = mutableState5;
        this.rulesState = mutableState6;
        this.leaderboardState = mutableState7;
    }

    @Override
    public final Object i(Object object) {
        String name = (String) object;
        // w4.i.e is given the parameter name "name" along with the value.
        w4.i.e(name, "name");
        ApiClient preferences = this.preferences;
        // The name is passed through E4.m_2.e1 and stored under "player_name". Because apply() is
        // used, the write is queued and does not block.
        preferences.sharedPreferences.edit().putString("player_name", E4.m_2.e1(name)).apply();
        this.isLoading.setValue(Boolean.FALSE);
        // playerState is read once, when the name is submitted. The job receives that snapshot,
        // not the live holder.
        GameState value = (GameState) this.playerState.getValue();
        a0.X_2 levelsState = this.levelsState;
        a0.X_2 rulesState = this.rulesState;
        RefreshDataJob job = new RefreshDataJob(this.repository, preferences, value, levelsState, this.shopState, this.playerName, this.settingsState, rulesState, this.leaderboardState, null);
        // Launches the job in scope with 3 as the last argument and does not wait for it, so
        // i4.z_2.a is returned right away.
        H4.z_2.u(this.scope, null, null, job, 3);
        return i4.z_2.a;
    }
}
