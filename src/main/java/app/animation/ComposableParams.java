/*
 * Holds every argument for one GameUiUtils.DrawBlock call and replays that call when invoked with
 * a Composer and an Integer. The fields are stored unchanged and forwarded positionally, so the
 * parameter order here has to match DrawBlock's. Each invoke passes the same captured values, and
 * only the Composer differs between calls.
 */
package app.animation;

import app.core.Unit;
import app.functions.BinaryBlock;
import app.functions.NullaryBlock;
import app.game.ExplosionUi;
import app.game.model.Block;
import app.game.ui.GameUiUtils;
import app.runtime.Composer;
import app.runtime.ComposerUtils;
import app.ui.Modifier;

import java.util.ArrayList;

public final class ComposableParams implements BinaryBlock {

    public final Block block;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Integer firstNumber;
    public final boolean fourthFlag;
    public final ArrayList items;
    public final ExplosionUi explosion;
    public final Integer secondNumber;
    public final float firstSize;
    public final float secondSize;
    public final boolean fifthFlag;
    public final NullaryBlock action;
    /**
     * changed and changed1 are the two flag words handed to DrawBlock; only changed has its low
     * bit forced on before conversion.
     */
    public final int changed;
    public final int changed1;

    public ComposableParams(Block block, Modifier modifier, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Integer firstNumber, boolean fourthFlag, ArrayList items, ExplosionUi explosion, Integer secondNumber, float firstSize, float secondSize, boolean fifthFlag, NullaryBlock action, int changed, int changed1) {
        this.block = block;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstNumber = firstNumber;
        this.fourthFlag = fourthFlag;
        this.items = items;
        this.explosion = explosion;
        this.secondNumber = secondNumber;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.fifthFlag = fifthFlag;
        this.action = action;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, a stored changed of 4 becomes 5 before updateChangedFlags, while changed1
        // on the next line is converted exactly as stored.
        int changedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        int changedFlags1 = ComposerUtils.updateChangedFlags(this.changed1);
        ArrayList items = this.items;
        boolean fifthFlag = this.fifthFlag;
        NullaryBlock action = this.action;
        // The three locals are read into variables before the call, but the values passed are the
        // same as the fields.
        GameUiUtils.DrawBlock(this.block, this.modifier, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstNumber, this.fourthFlag, items, this.explosion, this.secondNumber, this.firstSize, this.secondSize, fifthFlag, action, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
