/*
 * Produces a value chosen by an integer kind fixed at construction: composition-local fallbacks,
 * lifecycle and registry objects, or short synthesized sound clips. Each sound case builds a Tone
 * array, turns it into a list with n_2.f0 (kind 10 uses a one-element list instead) and returns
 * what FeedbackPlayer.synthesizeWave makes of it with a waveform, a float and two doubles. Kind 0
 * and every kind outside 1 to 26 throw IllegalStateException instead of returning, which is how an
 * instance serves as a default that fails when read. Kinds that construct objects build a new one
 * on each call of a().
 */
package app.compose;

import a0.B_2;
import a0.d1_2;

import androidx.lifecycle.N_2;

import app.game.ui.GameUiUtils;
import app.rewards.FeedbackPlayer;
import app.rewards.Tone;
import app.rewards.Waveform;

import app.game.ui3.n_2;

import java.util.LinkedHashMap;

import l0.e_2;

import l2.m_2;

import m0.s_2;

import n0.g_2;

import u.K_2;
import u.Z_2;
import u.o0_2;

import w.F_2;

import w4.u_2;

public final class CompositionLocalDefaults implements v4.a_2 {
    /**
     * The only state; it picks the branch of a(), so instances with equal kind return equivalent
     * values.
     */
    public final int kind;

    public CompositionLocalDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Any kind not listed below, including 27 and negative numbers, reaches the default branch
        // and throws.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
                boolean soundEnabled = FeedbackPlayer.soundEnabled;
                // Each Tone takes three doubles; in every sound case the third argument starts at
                // 0.0 and never decreases across the array, here 0.0, 0.03, 0.06.
                Tone[] toneArr = {new Tone(400.0d, 0.08d, 0.0d), new Tone(600.0d, 0.08d, 0.03d), new Tone(800.0d, 0.06d, 0.06d)};
                return FeedbackPlayer.synthesizeWave(n_2.f0(toneArr), Waveform.SINE, 0.25f, 0.005d, 0.03d);
            case 2:
                boolean soundEnabled2 = FeedbackPlayer.soundEnabled;
                Tone[] toneArr2 = {new Tone(523.25d, 0.1d, 0.0d), new Tone(659.25d, 0.1d, 0.08d), new Tone(783.99d, 0.15d, 0.16d)};
                return FeedbackPlayer.synthesizeWave(n_2.f0(toneArr2), Waveform.SINE, 0.25f, 0.005d, 0.05d);
            case 3:
                boolean soundEnabled3 = FeedbackPlayer.soundEnabled;
                // Three tones share a third argument of 0.0 and only the fourth uses 0.1, unlike
                // the evenly stepped cases around it.
                Tone[] toneArr3 = {new Tone(523.25d, 0.12d, 0.0d), new Tone(659.25d, 0.12d, 0.0d), new Tone(783.99d, 0.12d, 0.0d), new Tone(1046.5d, 0.15d, 0.1d)};
                return FeedbackPlayer.synthesizeWave(n_2.f0(toneArr3), Waveform.SINE, 0.2f, 0.005d, 0.05d);
            case 4:
                boolean soundEnabled4 = FeedbackPlayer.soundEnabled;
                Tone[] toneArr4 = {new Tone(523.25d, 0.12d, 0.0d), new Tone(659.25d, 0.12d, 0.1d), new Tone(783.99d, 0.12d, 0.2d), new Tone(1046.5d, 0.25d, 0.3d), new Tone(783.99d, 0.1d, 0.45d), new Tone(1046.5d, 0.3d, 0.5d)};
                return FeedbackPlayer.synthesizeWave(n_2.f0(toneArr4), Waveform.SINE, 0.3f, 0.005d, 0.08d);
            case 5:
                boolean soundEnabled5 = FeedbackPlayer.soundEnabled;
                Tone[] toneArr5 = {new Tone(440.0d, 0.15d, 0.0d), new Tone(370.0d, 0.15d, 0.12d), new Tone(311.0d, 0.2d, 0.24d), new Tone(261.0d, 0.3d, 0.36d)};
                // One of two cases, with kind 9, that use Waveform.TRIANGLE; the first arguments
                // fall from 440.0 to 261.0 instead of rising.
                return FeedbackPlayer.synthesizeWave(n_2.f0(toneArr5), Waveform.TRIANGLE, 0.25f, 0.01d, 0.1d);
            case 6:
                boolean soundEnabled6 = FeedbackPlayer.soundEnabled;
                Tone[] toneArr6 = {new Tone(880.0d, 0.06d, 0.0d), new Tone(1174.66d, 0.06d, 0.05d), new Tone(1396.91d, 0.1d, 0.1d)};
                return FeedbackPlayer.synthesizeWave(n_2.f0(toneArr6), Waveform.SINE, 0.2f, 0.003d, 0.04d);
            case 7:
                boolean soundEnabled7 = FeedbackPlayer.soundEnabled;
                Tone[] toneArr7 = {new Tone(1174.66d, 0.06d, 0.0d), new Tone(880.0d, 0.08d, 0.05d)};
                return FeedbackPlayer.synthesizeWave(n_2.f0(toneArr7), Waveform.SINE, 0.15f, 0.003d, 0.05d);
            case 8:
                boolean soundEnabled8 = FeedbackPlayer.soundEnabled;
                Tone[] toneArr8 = {new Tone(1318.51d, 0.04d, 0.0d), new Tone(1567.98d, 0.04d, 0.04d), new Tone(1760.0d, 0.06d, 0.08d), new Tone(1318.51d, 0.05d, 0.14d)};
                return FeedbackPlayer.synthesizeWave(n_2.f0(toneArr8), Waveform.SINE, 0.18f, 0.002d, 0.03d);
            case 9:
                boolean soundEnabled9 = FeedbackPlayer.soundEnabled;
                Tone[] toneArr9 = {new Tone(311.13d, 0.08d, 0.0d), new Tone(277.18d, 0.12d, 0.08d)};
                return FeedbackPlayer.synthesizeWave(n_2.f0(toneArr9), Waveform.TRIANGLE, 0.2f, 0.005d, 0.06d);
            case 10:
                boolean soundEnabled10 = FeedbackPlayer.soundEnabled;
                // A single tone needs no array, so GameUiUtils.singletonListOf wraps it directly;
                // its third argument is 0.0, like the first tone of every other case.
                return FeedbackPlayer.synthesizeWave(GameUiUtils.singletonListOf(new Tone(1200.0d, 0.05d, 0.0d)), Waveform.SINE, 0.15f, 0.003d, 0.02d);
            case 11:
                boolean soundEnabled11 = FeedbackPlayer.soundEnabled;
                Tone[] toneArr11 = {new Tone(523.25d, 0.05d, 0.0d), new Tone(698.46d, 0.05d, 0.04d), new Tone(523.25d, 0.05d, 0.08d), new Tone(880.0d, 0.05d, 0.12d), new Tone(659.25d, 0.05d, 0.16d), new Tone(783.99d, 0.08d, 0.2d)};
                return FeedbackPlayer.synthesizeWave(n_2.f0(toneArr11), Waveform.SINE, 0.2f, 0.003d, 0.03d);
            case 12:
                boolean soundEnabled12 = FeedbackPlayer.soundEnabled;
                Tone[] toneArr12 = {new Tone(659.25d, 0.1d, 0.0d), new Tone(880.0d, 0.1d, 0.08d), new Tone(1108.73d, 0.1d, 0.16d), new Tone(1318.51d, 0.2d, 0.24d), new Tone(1108.73d, 0.08d, 0.4d), new Tone(1318.51d, 0.3d, 0.46d)};
                return FeedbackPlayer.synthesizeWave(n_2.f0(toneArr12), Waveform.SINE, 0.3f, 0.005d, 0.07d);
            case 13:
                boolean soundEnabled13 = FeedbackPlayer.soundEnabled;
                Tone[] toneArr13 = {new Tone(783.99d, 0.08d, 0.0d), new Tone(987.77d, 0.08d, 0.07d), new Tone(1174.66d, 0.08d, 0.14d), new Tone(1567.98d, 0.15d, 0.21d), new Tone(1318.51d, 0.06d, 0.32d), new Tone(1567.98d, 0.2d, 0.36d)};
                return FeedbackPlayer.synthesizeWave(n_2.f0(toneArr13), Waveform.SINE, 0.25f, 0.005d, 0.06d);
            case 14:
                boolean soundEnabled14 = FeedbackPlayer.soundEnabled;
                // Tones come in pairs that share a third argument, 0.0, 0.0, then 0.1, 0.1, before
                // single tones at 0.2 and 0.25.
                Tone[] toneArr14 = {new Tone(200.0d, 0.15d, 0.0d), new Tone(300.0d, 0.15d, 0.0d), new Tone(400.0d, 0.2d, 0.1d), new Tone(600.0d, 0.2d, 0.1d), new Tone(800.0d, 0.15d, 0.2d), new Tone(1000.0d, 0.15d, 0.25d)};
                return FeedbackPlayer.synthesizeWave(n_2.f0(toneArr14), Waveform.SINE, 0.25f, 0.005d, 0.05d);
            case 15: {
                // Reads a static field and then returns null; kinds 18, 19 and 20 follow the same
                // pattern, so all four supply null.
                B_2 compositionLocal = i2.a_2.a;
                return null;
            }
            case 16: {
                d1_2 compositionLocal = j0.b_2.a;
                // Returns the static j0.a_2.a, so every call hands back the same object rather
                // than a new one.
                return j0.a_2.a;
            }
            case 17:
                // A fresh LinkedHashMap per call keeps each e_2 from sharing entries with any
                // other.
                return new e_2(new LinkedHashMap());
            case 18: {
                d1_2 compositionLocal = l0.h_2.a;
                return null;
            }
            case 19: {
                d1_2 compositionLocal = n0.e_2.a;
                return null;
            }
            case 20: {
                d1_2 compositionLocal = g_2.a;
                return null;
            }
            case 21:
                return new N_2();
            case 22:
                // The builder is created with 0, given one registration keyed by
                // u_2.a(o2.b_2.class) with an m_2(8) value, and finished with b(); every call
                // repeats the whole sequence.
                h2.e_2 builder = new h2.e_2(0);
                builder.a(u_2.a(o2.b_2.class), new m_2(8));
                return builder.b();
            case 23:
                s_2 result = new s_2(new m_2(14));
                // d() runs on the new s_2 before it is returned, so callers only ever receive it
                // after that call.
                result.d();
                return result;
            case 24: {
                B_2 compositionLocal = Z_2.a;
                return K_2.a;
            }
            case 25:
                return new o0_2();
            case 26: {
                // F_2.a is read but not used; the result is Boolean.TRUE whatever its value.
                float value = F_2.a;
                return Boolean.TRUE;
            }
            default:
                // Throws like kind 0, but the message names LocalSavedStateRegistryOwner.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
