/*
 * Runs one of many small actions on this.m, chosen by the kind fixed when the adapter is built.
 * The GameViewModel constructor gets a method name and a JVM-style signature from the kind through
 * actionName and actionSignature, while the general constructor takes both from the caller. Each
 * call to a() casts this.m to the type its kind expects. The branches cover booster toggles,
 * pre-level boost purchases, lose-dialog continues, dialog dismissals, level-select paging, a shop
 * ad reward, a focus-state pass and a content-capture lookup. Game branches share the
 * GameRepository player data, preferences and pending boosts, and report through FeedbackPlayer
 * and Analytics.
 */
package app.game.actions;

import O0.G_2;
import O0.c0_2;

import a0.e0_2;
import a0.h0_2;

import analytics.Analytics;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import b.A_2;

import app.board.Board;

import app.data.model.PlayerData;

import app.rewards.FeedbackPlayer;
import app.rewards.SoundIdRegistry;

import app.game.EndSpinnerTask;
import game.GameViewModel;
import app.game.HideOverlayCoroutine;
import app.game.LevelSelectViewModel;
import app.game.PowerUpActivator;
import game.ShopViewModel;
import app.game.ShowNextRoundTask;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import app.game.model.Booster;
import app.game.model.GameStatus;
import app.game.model.PowerUpType;
import app.game.model.SpecialType;

import p.J_2;

import repository.GameRepository;

import t0.x;

import u.S_2;

/**
 * Each instance holds one fixed kind and runs the matching branch of a(). The same class serves
 * game, level-select, shop, focus and view actions, so the type this.m must have depends on the
 * kind.
 */
public final class ActionAdapter extends w4.g_2 implements v4.a_2 {
    // Selects which bound action a() runs.
    public final int kind;

    /**
     * The caller supplies arity, owner class, receiver, name, signature and flags. They reach the
     * superclass in a different order, with flags moved ahead of owner, and kind is stored only
     * here.
     */
    public ActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Arity and flags are 0, and the name and signature come from kind, so kind 11 yields
     * confirmPreLevelBoosts and confirmPreLevelBoosts()V. Any kind outside 5 to 15 falls to the
     * color-bomb entries, which match case 4 of a().
     */
    public ActionAdapter(GameViewModel gameViewModel, int kind) {
        super(0, 0, GameViewModel.class, gameViewModel, actionName(kind), actionSignature(kind));
        this.kind = kind;
    }
 /**
  * Each branch casts this.m to the type its kind needs, so a kind paired with an object of another
  * type throws ClassCastException when its branch runs. Kinds 22 and above, and negative kinds,
  * reach the default branch.
  */
 @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                P.e_2 target = (P.e_2) this.m;
                // Kind 0 returns the result of l0() on the cast object, not the shared constant
                // the game branches return.
                return target.l0();
            case 1:
                View view = (View) this.m;
                // captureSession stays null below API 29, or when no session comes back for the
                // view, and a() then returns null.
                S0.a_2 captureSession = null;
                // The API 30 call runs before the session lookup; on API 29 only the lookup runs.
                if (Build.VERSION.SDK_INT >= 30) {
                    C1.a_2.f(view);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = B1.c_2.a(view);
                    if (session != null) {
                        captureSession = new S0.a_2(session, view);
                    }
                }
                return captureSession;
            case 2:
                // Kinds 2 and 3 make the same call on the same type, so they differ only in the
                // number the caller passed.
                A_2 owner = (A_2) this.m;
                owner.e();
                return i4.z_2.a;
            case 3:
                A_2 owner2 = (A_2) this.m;
                owner2.e();
                return i4.z_2.a;
            case 4:
                GameViewModel gameViewModel = (GameViewModel) this.m;
                // The owned count picks the path. With at least one bomb the tap toggles
                // activation; with none it tries a purchase; failing that, it plays an error and
                // shows a popup.
                int colorBombs = gameViewModel.repository.playerData.colorBombs;
                Booster availableBooster = Booster.COLOR_BOMB;
                if (colorBombs > 0) {
                    // Read before the set call so the sound matches the change. Active goes to
                    // null with the deactivate sound; any other state, even another active
                    // booster, becomes COLOR_BOMB with the activate sound.
                    boolean wasActive = gameViewModel.getActiveBooster() == availableBooster;
                    gameViewModel.setActiveBooster(wasActive ? null : availableBooster);
                    if (wasActive) {
                        FeedbackPlayer.playSound("deactivate");
                        FeedbackPlayer.vibrateLight();
                    } else {
                        FeedbackPlayer.playSound("activate");
                        FeedbackPlayer.vibrateLight();
                    }
                    // Reads the state after the toggle, so the hint shows on activation and the
                    // message is emptied on deactivation.
                    gameViewModel.setMessage(gameViewModel.getActiveBooster() == availableBooster ? "Select a block color to bomb" : "");
                } else if (gameViewModel.canBuyBooster(availableBooster)) {
                    gameViewModel.buyBooster(availableBooster);
                } else {
                    FeedbackPlayer.playError();
                    gameViewModel.showPopup("No color bombs available");
                }
                return i4.z_2.a;
            case 5:
                GameViewModel gameViewModel2 = (GameViewModel) this.m;
                // Same flow as kind 4 for the upgrade hammer, keyed on upgradeHammers and using
                // its own hint and popup text.
                int upgradeHammers = gameViewModel2.repository.playerData.upgradeHammers;
                Booster availableBooster2 = Booster.UPGRADE_HAMMER;
                if (upgradeHammers > 0) {
                    boolean wasActive = gameViewModel2.getActiveBooster() == availableBooster2;
                    gameViewModel2.setActiveBooster(wasActive ? null : availableBooster2);
                    if (wasActive) {
                        FeedbackPlayer.playSound("deactivate");
                        FeedbackPlayer.vibrateLight();
                    } else {
                        FeedbackPlayer.playSound("activate");
                        FeedbackPlayer.vibrateLight();
                    }
                    gameViewModel2.setMessage(gameViewModel2.getActiveBooster() == availableBooster2 ? "Select a block to upgrade" : "");
                } else if (gameViewModel2.canBuyBooster(availableBooster2)) {
                    gameViewModel2.buyBooster(availableBooster2);
                } else {
                    FeedbackPlayer.playError();
                    gameViewModel2.showPopup("No upgrade hammers available");
                }
                return i4.z_2.a;
            case 6:
                GameViewModel gameViewModel3 = (GameViewModel) this.m;
                // While input is locked the tap does nothing and gives no feedback.
                if (!gameViewModel3.isInputLocked()) {
                    Booster extraMovesBooster = Booster.EXTRA_MOVES;
                    // The result of useBooster gates applyBooster. Unlike shuffle there is no
                    // purchase fallback, and failure goes to setMessage rather than a popup.
                    if (gameViewModel3.repository.useBooster(extraMovesBooster)) {
                        gameViewModel3.applyBooster(extraMovesBooster);
                    } else {
                        FeedbackPlayer.playError();
                        gameViewModel3.setMessage("No extra moves available");
                    }
                }
                return i4.z_2.a;
            case 7:
                GameViewModel gameViewModel4 = (GameViewModel) this.m;
                if (!gameViewModel4.isInputLocked()) {
                    Booster shuffle = Booster.SHUFFLE;
                    // Shuffle tries inventory first, then a purchase through canBuyBooster and
                    // buyBooster, and only then the error popup.
                    if (gameViewModel4.repository.useBooster(shuffle)) {
                        gameViewModel4.applyBooster(shuffle);
                    } else if (gameViewModel4.canBuyBooster(shuffle)) {
                        gameViewModel4.buyBooster(shuffle);
                    } else {
                        FeedbackPlayer.playError();
                        gameViewModel4.showPopup("No shuffle available");
                    }
                }
                return i4.z_2.a;
            case 8:
                GameViewModel gameViewModel5 = (GameViewModel) this.m;
                // Only a non-null tutorial is logged and added to SoundIdRegistry.ids. The value
                // is set to null in both cases.
                SpecialType specialType = (SpecialType) gameViewModel5.tutorial.getValue();
                if (specialType != null) {
                    String name = specialType.name();
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the lowercasing independent of the device language, so an
                    // upper-case enum name always logs as the same lower-case text.
                    String lowerCase = name.toLowerCase(locale);
                    Analytics.logEvent("tutorial_dismiss", j4.z_2.Z(new i4.j("type", lowerCase)));
                    SoundIdRegistry.ids.add(specialType);
                }
                gameViewModel5.tutorial.setValue(null);
                return i4.z_2.a;
            case 9:
                GameViewModel gameViewModel6 = (GameViewModel) this.m;
                // The achievement value is cleared before ShowNextRoundTask is created and passed
                // on.
                gameViewModel6.achievement.setValue(null);
                H4.z_2.u(androidx.lifecycle.K_2.g(gameViewModel6), null, null, new ShowNextRoundTask(gameViewModel6, null), 3);
                return i4.z_2.a;
            case 10:
                GameViewModel gameViewModel7 = (GameViewModel) this.m;
                // Focus and highlights are reset on every level; only levels 1 to 3 also store a
                // flag.
                gameViewModel7.setGuidanceFocus(null);
                gameViewModel7.setGuidanceHighlights(j4.w_2.l);
                int guidanceLevel = gameViewModel7.levelId;
                // Example: levelId 2 writes guidance_shown_level_2 as true, while level 0 or 4
                // writes nothing. apply() saves without waiting for the write.
                if (guidanceLevel >= 1 && guidanceLevel < 4) {
                    GameRepository gameRepository = gameViewModel7.repository;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("guidance_shown_level_");
                    sb2.append(guidanceLevel);
                    gameRepository.prefs.edit().putBoolean(sb2.toString(), true).apply();
                }
                return i4.z_2.a;
            case 11:
                GameViewModel gameViewModel8 = (GameViewModel) this.m;
                // Coins are spent only when the selection is not empty. The code below then drains
                // this level's pending boosts and closes the dialog, unless the coin check returns
                // early.
                if (!((Collection) gameViewModel8.getSelectedBoosts()).isEmpty()) {
                    Set selectedBoosts = (Set) gameViewModel8.getSelectedBoosts();
                    GameRepository gameRepository = gameViewModel8.repository;
                    Iterator it = selectedBoosts.iterator();
                    // Costs are summed over the selected PowerUpType values. Example: costs 100
                    // and 200 give 300, so a balance of 250 stops here, while 500 leaves 200.
                    int totalCost = 0;
                    while (it.hasNext()) {
                        totalCost += ((PowerUpType) it.next()).cost;
                    }
                    PlayerData playerData = gameRepository.playerData;
                    int coins = playerData.totalCoins;
                    // The early return only sets the message. It keeps the selection and dialog
                    // open and skips the pending-boost drain and syncState.
                    if (coins < totalCost) {
                        gameViewModel8.setMessage("Not enough coins for boosts");
                        return i4.z_2.a;
                    }
                    // Coins are deducted in memory first. The bought types are then merged into
                    // this level's pending set, and the new player data is written to preferences
                    // as JSON.
                    PlayerData updated = PlayerData.copy(playerData, coins - totalCost, 0, 0, 0, 0, 30);
                    gameRepository.playerData = updated;
                    LinkedHashMap linkedHashMap = gameRepository.pendingBoosts;
                    Integer key = gameViewModel8.levelId;
                    Object obj = linkedHashMap.get(key);
                    // A level with no entry gets a new insertion-ordered set, so repeated confirms
                    // add to one set per level and duplicate types collapse.
                    if (obj == null) {
                        obj = new LinkedHashSet();
                        linkedHashMap.put(key, obj);
                    }
                    ((Set) obj).addAll(selectedBoosts);
                    SharedPreferences.Editor editor = gameRepository.prefs.edit();
                    V4.c_2 json = gameRepository.json;
                    editor.putString("player_data", json.b(PlayerData.Companion.serializer(), updated)).apply();
                    Iterator it2 = ((Iterable) gameViewModel8.getSelectedBoosts()).iterator();
                    while (it2.hasNext()) {
                        i4.j[] pairArr = new i4.j[3];
                        PowerUpType powerUpType = (PowerUpType) it2.next();
                        String lowerCase2 = powerUpType.name().toLowerCase(Locale.ROOT);
                        pairArr[0] = new i4.j("type", lowerCase2);
                        pairArr[1] = new i4.j("cost", Integer.valueOf(powerUpType.cost));
                        pairArr[2] = new i4.j("level_id", Integer.valueOf(gameViewModel8.levelId));
                        Analytics.logEvent("prelevel_boost_buy", j4.z_2.a0(pairArr));
                    }
                }
                // The pending set is removed, not just read. Boosts bought now or earlier for this
                // level are therefore activated once, and the map holds nothing for the level
                // afterwards.
                LinkedHashMap linkedHashMap2 = gameViewModel8.repository.pendingBoosts;
                Integer key2 = gameViewModel8.levelId;
                Set set = (Set) linkedHashMap2.remove(key2);
                // A missing entry is replaced by j4.w_2.l, and activation starts only when the
                // resulting set is not empty.
                if (set == null) {
                    set = j4.w_2.l;
                }
                if (!set.isEmpty()) {
                    // applyingBoosts is set to true before PowerUpActivator is created with the
                    // drained set.
                    gameViewModel8.applyingBoosts.setValue(Boolean.TRUE);
                    H4.z_2.u(androidx.lifecycle.K_2.g(gameViewModel8), null, null, new PowerUpActivator(set, gameViewModel8, null), 3);
                }
                // Applied events come from the current selection, not from the drained set. Boosts
                // left pending from an earlier confirm are activated here but not logged again.
                Iterator it3 = ((Iterable) gameViewModel8.getSelectedBoosts()).iterator();
                while (it3.hasNext()) {
                    i4.j[] pairArr2 = new i4.j[2];
                    String lowerCase3 = ((PowerUpType) it3.next()).name().toLowerCase(Locale.ROOT);
                    pairArr2[0] = new i4.j("type", lowerCase3);
                    pairArr2[1] = new i4.j("level_id", Integer.valueOf(gameViewModel8.levelId));
                    Analytics.logEvent("prelevel_boost_applied", j4.z_2.a0(pairArr2));
                }
                // The selection and dialog flag are reset, and syncState runs, only on paths that
                // reach this point.
                gameViewModel8.selectedBoostsState.setValue(j4.w_2.l);
                gameViewModel8.showBoostDialog.setValue(Boolean.FALSE);
                gameViewModel8.syncState();
                return i4.z_2.a;
            case 12:
                GameViewModel gameViewModel9 = (GameViewModel) this.m;
                gameViewModel9.showTreasureIntro.setValue(Boolean.FALSE);
                return i4.z_2.a;
            case 13:
                GameViewModel gameViewModel10 = (GameViewModel) this.m;
                // Nothing happens unless the status is LOST, at least one extra-moves booster is
                // owned and useBooster succeeds.
                if (gameViewModel10.getStatus() == GameStatus.LOST) {
                    GameRepository gameRepository3 = gameViewModel10.repository;
                    if (gameRepository3.playerData.extraMoves > 0) {
                        Booster extraMoves = Booster.EXTRA_MOVES;
                        if (gameRepository3.useBooster(extraMoves)) {
                            // Board is null-checked before each call. Feedback, setBoardActive,
                            // syncState and analytics still run when board is null, though no
                            // moves are added.
                            Board board = gameViewModel10.board;
                            if (board != null) {
                                board.enableBonus();
                            }
                            Board board2 = gameViewModel10.board;
                            if (board2 != null) {
                                board2.addMoves(5);
                            }
                            FeedbackPlayer.playUpgrade();
                            gameViewModel10.setBoardActive(true);
                            gameViewModel10.syncState();
                            int levelId = gameViewModel10.levelId;
                            // This continue is logged with source inventory; kind 14 logs its
                            // continue as coins.
                            Analytics.logContinue("inventory", levelId);
                            Analytics.logBoosterUsed(GameViewModel.analyticsName(extraMoves), levelId);
                            gameViewModel10.setMessage("Used extra moves to continue");
                            H4.z_2.u(androidx.lifecycle.K_2.g(gameViewModel10), null, null, new HideOverlayCoroutine(gameViewModel10, null), 3);
                        }
                    }
                }
                return i4.z_2.a;
            case 14:
                GameViewModel gameViewModel11 = (GameViewModel) this.m;
                // Two caps come first: this booster's count in purchaseCounts against
                // getPurchaseLimit, then a total of 4 purchases from level 101 up, with no total
                // cap below it. Example: at level 120 with getTotalPurchases() at 4 the popup
                // shows; at level 50 the total check never stops the purchase.
                LinkedHashMap purchaseCounts = gameViewModel11.purchaseCounts;
                Booster extraMoves2 = Booster.EXTRA_MOVES;
                Integer purchasedCount = (Integer) purchaseCounts.get(extraMoves2);
                // A booster never bought has no entry and counts as 0.
                int purchases = purchasedCount != null ? purchasedCount : 0;
                if (purchases >= gameViewModel11.getPurchaseLimit(extraMoves2)) {
                    gameViewModel11.showPopup("Purchase limit reached");
                } else if (gameViewModel11.getTotalPurchases() >= (gameViewModel11.levelId >= 101 ? 4 : Integer.MAX_VALUE)) {
                    gameViewModel11.showPopup("Purchase limit reached");
                } else {
                    int price = gameViewModel11.getExtraMovesPrice();
                    // If canPurchase() is false or coins are short of the price, the tap ends with
                    // no message or sound.
                    if (gameViewModel11.canPurchase()) {
                        GameRepository gameRepository5 = gameViewModel11.repository;
                        int coins = gameRepository5.playerData.totalCoins;
                        if (coins >= price) {
                            PlayerData updated2 = gameRepository5.playerData;
                            PlayerData updatedPlayer = PlayerData.copy(updated2, coins - price, 0, 0, 0, 0, 30);
                            gameRepository5.playerData = updatedPlayer;
                            SharedPreferences.Editor editor2 = gameRepository5.prefs.edit();
                            V4.c_2 json2 = gameRepository5.json;
                            editor2.putString("player_data", json2.b(PlayerData.Companion.serializer(), updatedPlayer)).apply();
                            // purchaseCounts and extraMovesPurchased go up only after the coins
                            // are saved, so failed attempts do not use up the limit.
                            purchaseCounts.put(extraMoves2, Integer.valueOf(purchases + 1));
                            h0_2 purchased = gameViewModel11.extraMovesPurchased;
                            purchased.setValue(((Number) purchased.getValue()).intValue() + 1);
                            Board board3 = gameViewModel11.board;
                            if (board3 != null) {
                                board3.enableBonus();
                            }
                            Board board4 = gameViewModel11.board;
                            if (board4 != null) {
                                board4.addMoves(5);
                            }
                            FeedbackPlayer.playUpgrade();
                            gameViewModel11.setBoardActive(true);
                            gameViewModel11.syncState();
                            int levelId = gameViewModel11.levelId;
                            Analytics.logContinue("coins", levelId);
                            // coins still holds the balance from before the purchase, so the event
                            // carries both the old and the new amount.
                            Analytics.logPurchase(GameViewModel.analyticsName(extraMoves2), price, "lose_dialog", levelId, coins, gameViewModel11.repository.playerData.totalCoins);
                            // The message set here is read back for the popup, so both show the
                            // same text.
                            gameViewModel11.setMessage("Bought 5 extra moves for " + price + " coins");
                            gameViewModel11.showPopup((String) gameViewModel11.message.getValue());
                            H4.z_2.u(androidx.lifecycle.K_2.g(gameViewModel11), null, null, new EndSpinnerTask(gameViewModel11, null), 3);
                        }
                    }
                }
                return i4.z_2.a;
            case 15:
                ((GameViewModel) this.m).restart();
                return i4.z_2.a;
            case 16:
                LevelSelectViewModel levelSelect = (LevelSelectViewModel) this.m;
                // Page 0 is the floor: the guard keeps pages from going negative, and loadLevels
                // runs only when the page actually moved.
                if (levelSelect.currentPage.g() > 0) {
                    levelSelect.currentPage.h(levelSelect.currentPage.g() - 1);
                    levelSelect.loadLevels();
                }
                return i4.z_2.a;
            case 17:
                LevelSelectViewModel levelSelect2 = (LevelSelectViewModel) this.m;
                // The upper guard compares with lastPage itself, so the page can reach lastPage.
                if (levelSelect2.currentPage.g() < levelSelect2.lastPage.g()) {
                    levelSelect2.currentPage.h(levelSelect2.currentPage.g() + 1);
                    levelSelect2.loadLevels();
                }
                return i4.z_2.a;
            case 18:
                ShopViewModel shop = (ShopViewModel) this.m;
                // The shop-header tap logs coinshop_open with source shop_header and puts a fixed
                // text into selectedLevel.
                Analytics.logEvent("coinshop_open", j4.z_2.Z(new i4.j("source", "shop_header")));
                shop.selectedLevel.setValue("Coin shop is not ported yet");
                return i4.z_2.a;
            case 19:
                ShopViewModel shop2 = (ShopViewModel) this.m;
                // scoreCount counts watched ads against shop2.lives, and moveCount must be 0 or
                // below before another reward. Example: with lives 3 and two ads watched, the
                // third pays out, raises the count to 3 and sets moveCount to 0; after the first
                // or second watch it is set to 90 instead.
                int watchedCount = shop2.scoreCount.g();
                int dailyLimit = shop2.lives;
                if (watchedCount < dailyLimit && shop2.moveCount.g() <= 0) {
                    int rewardCoins = shop2.pointsPerClear;
                    GameRepository gameRepository6 = shop2.repository;
                    // addCoins updates the repository, and coins is then copied from its player
                    // data rather than added locally, so both hold the same balance.
                    gameRepository6.addCoins(rewardCoins);
                    shop2.coins.h(gameRepository6.playerData.totalCoins);
                    shop2.comboCount.h(rewardCoins);
                    shop2.isBusy.setValue(Boolean.TRUE);
                    e0_2 adsWatched = shop2.scoreCount;
                    adsWatched.h(adsWatched.g() + 1);
                    shop2.moveCount.h(adsWatched.g() < dailyLimit ? 90 : 0);
                    Analytics.logEvent("ad_watched", j4.z_2.a0(new i4.j("placement", "shop"), new i4.j("reward", "coins_" + rewardCoins)));
                    Analytics.logCoinBalance(shop2.coins.g());
                }
                return i4.z_2.a;
            case 20:
                ShopViewModel shop3 = (ShopViewModel) this.m;
                // Sets isBusy back to false; kind 19 sets it to true.
                shop3.isBusy.setValue(Boolean.FALSE);
                return i4.z_2.a;
            case 21:
                t0.i invalidation = (t0.i) this.m;
                // When f() returns null, every node left in events is set Inactive. When a target
                // exists and its y is true, the target and its ancestors found in events get their
                // states and are removed from events, and the nodes still left are then set
                // Inactive.
                t0.o_2 focusOwner = invalidation.a;
                x activeTarget = focusOwner.f();
                t0.w_2 inactive = t0.w_2.Inactive;
                J_2 targets = invalidation.c;
                J_2 events = invalidation.d;
                if (activeTarget == null) {
                    // Visit every occupied slot of the scatter set, eight metadata bytes per word.
                    Object[] elements = events.b;
                    long[] metadata = events.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long slots = metadata[index];
                            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex and 7 at lastIndex.
                                // Before it, index - lastIndex is negative, its complement is
                                // non-negative and shifts to 0; at lastIndex the difference is 0,
                                // its complement is -1, and -1 shifts to 1.
                                int count = 8 - ((~(index - lastIndex)) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A byte below 128 selects a slot whose element gets the
                                    // state. The element index is index times 8 plus slot, so slot
                                    // 3 of word 2 is element 19.
                                    if ((slots & 255) < 128) {
                                        ((t0.g_2) elements[(index << 3) + slot]).b0(inactive);
                                    }
                                    slots >>= 8;
                                }
                                // Only the last word has a count other than 8, so the loop ends
                                // after it.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                } else if (activeTarget.y) {
                    // If targets contains the active target, O0() runs on it before its state is
                    // read.
                    if (targets.c(activeTarget)) {
                        activeTarget.O0();
                    }
                    t0.w_2 activeState = activeTarget.N0();
                    if (!activeTarget.l.y) {
                        L0.a_2.b("visitAncestors called on an unattached node");
                    }
                    o0.o_2 node = activeTarget.l;
                    G_2 layoutNode = O0.j.t(activeTarget);
                    // focusTargets counts the nodes whose kind bits include 1024, walking from the
                    // target upward. While the count is 1 an event node gets activeState; once a
                    // second such node is passed, it gets ActiveParent. Example: the target itself
                    // counts as 1 and receives activeState, and an enclosing node that counts as 2
                    // receives ActiveParent.
                    int focusTargets = 0;
                    while (layoutNode != null) {
                        // 5120 is 1024 plus 4096; a layout node whose aggregate bits contain
                        // neither is skipped without walking its node chain.
                        if ((layoutNode.Q.f.o & 5120) != 0) {
                            while (node != null) {
                                int kindSet = node.n;
                                if ((kindSet & 5120) != 0) {
                                    if ((kindSet & 1024) != 0) {
                                        focusTargets++;
                                    }
                                    if (node instanceof t0.g_2) {
                                        t0.g_2 eventNode = (t0.g_2) node;
                                        if (events.c(eventNode)) {
                                            if (focusTargets <= 1) {
                                                eventNode.b0(activeState);
                                            } else {
                                                eventNode.b0(t0.w_2.ActiveParent);
                                            }
                                            // Each updated node is removed from events, so the
                                            // Inactive sweep below reaches only nodes off the
                                            // ancestor path.
                                            events.l(node);
                                        }
                                    }
                                }
                                node = node.p_3;
                            }
                        }
                        // The walk moves on to layoutNode.u() and starts again at that node's e.
                        // It ends when u() returns null.
                        layoutNode = layoutNode.u();
                        c0_2 nodes = layoutNode != null ? layoutNode.Q : null;
                        if (nodes != null) {
                            node = nodes.e;
                        } else {
                            node = null;
                        }
                    }
                    Object[] elements = events.b;
                    long[] metadata = events.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long slots = metadata[index];
                            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                int count = 8 - ((~(index - lastIndex)) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 255) < 128) {
                                        ((t0.g_2) elements[(index << 3) + slot]).b0(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // f() is read again after the passes above, so this check sees the states they
                // produced.
                if (focusOwner.f() == null || focusOwner.c.N0() == inactive) {
                    focusOwner.c();
                }
                targets.b();
                events.b();
                // e is set to false only after both sets have gone through b().
                invalidation.e = false;
                return i4.z_2.a;
            default:
                // Every other kind casts this.m to S_2 and returns x.Q0 applied to its G value.
                S_2 state = (S_2) this.m;
                return x.Q0(state.G);
        }
    }


    /**
     * Kinds 5 to 15 map to their GameViewModel method names, and every other kind, including 4,
     * gets activateColorBomb.
     */
    private static String actionName(int kind) {
        switch (kind) {
            case 5:
                return "activateUpgradeHammer";
            case 6:
                return "useExtraMoves";
            case 7:
                return "useShuffle";
            case 8:
                return "dismissTutorial";
            case 9:
                return "dismissAchievement";
            case 10:
                return "dismissGuidance";
            case 11:
                return "confirmPreLevelBoosts";
            case 12:
                return "dismissTreasureIntro";
            case 13:
                return "useExtraMovesFromLoseDialog";
            case 14:
                return "buyExtraMovesFromLoseDialog";
            case 15:
                return "restart";
            default:
                return "activateColorBomb";
        }
    }

    /**
     * Returns the matching name from actionName followed by ()V, kind for kind, so the two
     * switches must be edited together.
     */
    private static String actionSignature(int kind) {
        switch (kind) {
            case 5:
                return "activateUpgradeHammer()V";
            case 6:
                return "useExtraMoves()V";
            case 7:
                return "useShuffle()V";
            case 8:
                return "dismissTutorial()V";
            case 9:
                return "dismissAchievement()V";
            case 10:
                return "dismissGuidance()V";
            case 11:
                return "confirmPreLevelBoosts()V";
            case 12:
                return "dismissTreasureIntro()V";
            case 13:
                return "useExtraMovesFromLoseDialog()V";
            case 14:
                return "buyExtraMovesFromLoseDialog()V";
            case 15:
                return "restart()V";
            default:
                return "activateColorBomb()V";
        }
    }
}
