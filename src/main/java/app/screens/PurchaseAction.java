/*
 * Runs one of two click actions chosen by branch: 0 stores the captured LevelInfo in the captured
 * state holder, and any other value buys the captured ShopItem's booster for the captured
 * GameViewModel. A purchase checks the coin total against the price, puts an updated PlayerData
 * copy into the repository and saves it as JSON under "player_data". It then logs the purchase and
 * reports a message and the coin total back through the view model.
 */
package app.screens;

import android.content.SharedPreferences;
import app.common.Helpers;
import app.data.GameRepository;
import app.data.model.PlayerData;
import app.game.GameViewModel;
import app.game.LevelInfo;
import app.game.model.Booster;
import app.game.model.ShopItem;
import java.util.Locale;

public final class PurchaseAction implements v4.a_2 {
    public final int branch;
    /**
     * What these hold depends on branch: a LevelInfo and a state holder for 0, a GameViewModel and
     * a ShopItem for any other value.
     */
    public final Object captured, captured2;

    public PurchaseAction(int branch, Object captured, Object captured2) {
        this.branch = branch;
        this.captured = captured;
        this.captured2 = captured2;
    }

    @Override
    public final Object a() {
        switch (this.branch) {
            case 0:
                ((a0.X_2) this.captured2).setValue((LevelInfo) this.captured);
                return i4.z_2.a;
            default:
                {
                    Booster booster = ((ShopItem) this.captured2).type;
                    GameViewModel gameViewModel = (GameViewModel) this.captured;
                    GameRepository gameRepository = gameViewModel.gameRepository;
                    int coinsBefore = gameRepository.currentPlayerData.totalCoins;
                    int price = booster.price;
                    String message;
                    // A total equal to the price is enough: 50 coins buying a 50-coin booster
                    // leaves 0. With 49 coins the message is "Not enough coins" and the player
                    // data is not touched.
                    if (coinsBefore < price) {
                        message = "Not enough coins";
                    } else {
                        int ordinal = booster.ordinal();
                        PlayerData playerDataCopy;
                        // Ordinals 0 to 3 raise extraMoves, colorBombs, shuffles and
                        // upgradeHammers, in that order, by one each, and each also takes the
                        // price off totalCoins. Any other ordinal throws H4.q_2.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new H4.q_2(0);
                                    }
                                    PlayerData current = gameRepository.currentPlayerData;
                                    playerDataCopy = PlayerData.copy(current, current.totalCoins - price, 0, 0, 0, current.upgradeHammers + 1, 14);
                                } else {
                                    PlayerData current = gameRepository.currentPlayerData;
                                    playerDataCopy = PlayerData.copy(current, current.totalCoins - price, 0, 0, current.shuffles + 1, 0, 22);
                                }
                            } else {
                                PlayerData current = gameRepository.currentPlayerData;
                                playerDataCopy = PlayerData.copy(current, current.totalCoins - price, 0, current.colorBombs + 1, 0, 0, 26);
                            }
                        } else {
                            PlayerData current = gameRepository.currentPlayerData;
                            playerDataCopy = PlayerData.copy(current, current.totalCoins - price, current.extraMoves + 1, 0, 0, 0, 28);
                        }
                        // The repository copy is replaced before saving and logging, so the logged
                        // after-total reads the new value. For example, a 30-coin booster bought
                        // with 100 coins logs 100 before and 70 after.
                        gameRepository.currentPlayerData = playerDataCopy;
                        SharedPreferences.Editor editorEdit = gameRepository.sharedPreferences.edit();
                        V4.c_2 json = gameRepository.json;
                        json.getClass();
                        editorEdit.putString("player_data", json.b(PlayerData.Companion.serializer(), playerDataCopy)).apply();
                        // Locale.ROOT keeps the logged booster name independent of the device
                        // language.
                        String lowerCase = booster.name().toLowerCase(Locale.ROOT);
                        w4.i.d(lowerCase, "toLowerCase(...)");
                        Helpers.logPurchase(lowerCase, booster.price, "shop", null, Integer.valueOf(coinsBefore), Integer.valueOf(gameRepository.currentPlayerData.totalCoins));
                        message = "Purchase successful";
                    }
                    // Both outcomes reach this point, so a refused purchase still posts its
                    // message and sends the unchanged total.
                    gameViewModel.selectedLevel.setValue(message);
                    gameViewModel.coins.h(gameRepository.currentPlayerData.totalCoins);
                    return i4.z_2.a;
                }
        }
    }
}
