/*
 * Positions and fades a graphics layer for one clear particle, returning Unit.
 */
package app.animation;

import app.checks.Intrinsics;
import app.core.Unit;
import app.functions.UnaryBlock;
import app.game.ClearParticleUi;
import app.graphics.LayerScope;

public final class ScaleLayerBlock implements UnaryBlock {

    public final float x;
    public final float size;
    public final float y;
    public final ClearParticleUi particle;

    public ScaleLayerBlock(float f, float f2, float f3, ClearParticleUi clearParticleUi) {
        this.x = f;
        this.size = f2;
        this.y = f3;
        this.particle = clearParticleUi;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope layerScope = (LayerScope) obj;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        float f = this.size;
        // Both offsets are measured from half the size before being converted from dp to px.
        float half = f / 2;
        // For example, x 40, size 20 and density 2 give a translation of (40 - 10) * 2 = 60 px.
        layerScope.setTranslationX((this.x - half) * layerScope.getDensity());
        layerScope.setTranslationY((this.y - half) * layerScope.getDensity());
        // The particle flagged as tap origin is fully opaque, and every other particle is drawn at
        // 0.85 alpha.
        layerScope.setAlpha(this.particle.isTapOrigin ? 1.0f : 0.85f);
        return Unit.INSTANCE;
    }
}
