/*
 * Provides two composable bodies over one GameViewModel, chosen by kind. Kind 0 is a lazy-list
 * item that shows the ad-offer card, with its flags computed from the view model's ad counters.
 * Any other kind is animated-visibility content that wraps a rounded surface around content built
 * from the view model.
 */
package app.screens;

import animation.AnimatedScope;
import core.Unit;
import functions.NullaryBlock;
import functions.TernaryBlock;
import intrinsics.FunctionRef;
import intrinsics.Intrinsics;
import lambdas.ComposableLambdas;
import lazy.LazyItemScope;
import material.ContentLambda;
import material.SurfaceComposables;
import refs.FunctionRefImpl;
import runtime.Composer;
import runtime.Slots;
import shapes.RoundedShapes;
import theme.AppColors;
import app.game.GameViewModel;
import widgets.ShopComposables;

public final class ShopItemSlot implements TernaryBlock {
    public final int kind;
    public final GameViewModel viewModel;

    public ShopItemSlot(GameViewModel gameViewModel, int kind) {
        this.kind = kind;
        this.viewModel = gameViewModel;
    }

    @Override // TernaryBlock
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The item is skipped only when the flags report no change and the composer allows
                // skipping.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1676485567);
                    GameViewModel gameViewModel = this.viewModel;
                    // The method reference to watchAdForCoins is rebuilt only when the view model
                    // instance changes, so the card gets the same click handler across
                    // recompositions.
                    boolean changed = composer.changedInstance(gameViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Slots.EMPTY) {
                        remembered = new FunctionRefImpl(0, gameViewModel, GameViewModel.class, "watchAdForCoins", "watchAdForCoins()V", 0, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.end(false);
                    // Flags computed from the counters: available when adsWatched < maxAdsPerDay
                    // and adCooldown ≤ 0; limit reached when adsWatched ≥ maxAdsPerDay; cooling
                    // down when adCooldown > 0. For example, 2 of 3 ads watched with a cooldown of
                    // 30 gives not available, not at the limit, and cooling down.
                    ShopComposables.adOfferCard((NullaryBlock) ((FunctionRef) remembered), gameViewModel.adsWatched.getIntValue() < gameViewModel.maxAdsPerDay && gameViewModel.adCooldown.getIntValue() <= 0, gameViewModel.adsWatched.getIntValue() >= gameViewModel.maxAdsPerDay, gameViewModel.adCooldown.getIntValue() > 0, gameViewModel.adCooldown.getIntValue(), gameViewModel.adsWatched.getIntValue(), gameViewModel.maxAdsPerDay, gameViewModel.adReward, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                AnimatedScope animatedScope = (AnimatedScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                // Emits a surface with 12 dp rounded corners in the surface colour. Its content is
                // a lambda remembered under a fixed key, wrapping ContentLambda variant 5 around
                // the view model.
                SurfaceComposables.surface(null, RoundedShapes.rounded(12), AppColors.surface, 0L, 0.0f, 0.0f, null, ComposableLambdas.remember(-49395680, new ContentLambda(5, this.viewModel), composer2), composer2, 12582912, 121);
                return unit;
        }
    }
}
