/*
 * Draws the captured CanvasImage onto a CanvasScope at offset zero, scaled to the canvas size
 * truncated to whole pixels, and returns Unit. Kind 0 uses one fixed set of trailing draw
 * arguments. Every other kind value uses a second set.
 */
package app.animation;

import app.checks.Intrinsics;
import app.core.Unit;
import app.functions.UnaryBlock;
import app.graphics.CanvasImage;
import app.graphics.drawing.CanvasScope;

public final class CanvasDrawBlock implements UnaryBlock {

    public final int kind;
    public final CanvasImage image;

    public CanvasDrawBlock(CanvasImage image, int i) {
        this.kind = i;
        this.image = image;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 is special-cased; any other value, not just 1, falls through to the default
        // branch.
        switch (this.kind) {
            case 0:
                CanvasScope canvasScope = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                // Packs width and height, each truncated to a whole number.
                long size = (((long) (int) Float.intBitsToFloat((int) (canvasScope.getSize() >> 32))) << 32) | (((int) Float.intBitsToFloat((int) (canvasScope.getSize() & 4294967295L))) & 4294967295L);
                CanvasScope.draw(canvasScope, this.image, 0L, 0L, size, 0.0f, null, 0, 0, 1006);
                return Unit.INSTANCE;
            default:
                CanvasScope canvasScope2 = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope2, "$this$Canvas");
                // Same packing as in the first branch, with the width in the high 32 bits; masking
                // the low half with 0xFFFFFFFF stops a negative height from sign-extending into
                // the width bits.
                long size2 = (((long) (int) Float.intBitsToFloat((int) (canvasScope2.getSize() >> 32))) << 32) | (((int) Float.intBitsToFloat((int) (canvasScope2.getSize() & 4294967295L))) & 4294967295L);
                CanvasScope.draw(canvasScope2, this.image, 0L, 0L, size2, 0.0f, null, 12, 0, 750);
                return Unit.INSTANCE;
        }
    }
}
