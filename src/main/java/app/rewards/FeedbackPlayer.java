/*
 * Plays short sound and vibration feedback from static state. The state is a vibrator, a
 * SoundPool, a map from sound names to pool sample ids, and the set of ids that have finished
 * loading. synthesizeWave turns a list of tones into 16-bit mono samples at 44100 Hz, and
 * toWavBytes wraps those samples in a WAV header. playSound plays only when sound is enabled, the
 * name is mapped, and its id has been reported loaded. playError and playUpgrade pair a named
 * sound with a heavy vibration.
 */
package app.rewards;

import H4.UnmatchedBranchException;

import E4.Charsets;

import android.content.Context;
import android.media.SoundPool;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class FeedbackPlayer {

    // ── Static Fields ─────────────────────────────────────────────────────────

    // Toggle sound effects on/off at runtime
    public static boolean soundEnabled = true;

    // Toggle vibration on/off at runtime
    public static boolean vibrationEnabled = true;

    public static Context context;
    public static Vibrator vibrator;
    public static SoundPool soundPool;

    public static boolean soundReady = false;
    /**
     * Maps a sound name to the sample id its pool returned.
     */
    public static final LinkedHashMap<String, Integer> soundIds = new LinkedHashMap<>();
    /**
     * Filled by SoundLoadListener. playSound refuses any id not in this set.
     */
    public static final LinkedHashSet<Integer> loadedSoundIds = new LinkedHashSet<>();

    // ── Vibration ─────────────────────────────────────────────────────────────

    public static void vibrateLight() {
        if (!vibrationEnabled) return;
        if (vibrator == null) return;
        try {
            // A 20 ms pulse at amplitude 60 on the 1–255 scale. Any exception from the vibrator is
            // swallowed so feedback never interrupts the caller.
            vibrator.vibrate(VibrationEffect.createOneShot(20, 60));
        } catch (Exception ignored) {}
    }

    public static void vibrateHeavy() {
        if (!vibrationEnabled) return;
        if (vibrator == null) return;
        try {
            // A longer, stronger pulse: 35 ms at amplitude 128.
            vibrator.vibrate(VibrationEffect.createOneShot(35, 128));
        } catch (Exception ignored) {}
    }

    // ── Sound ─────────────────────────────────────────────────────────────────

    public static byte[] toWavBytes(short[] samples) {
        int sampleRate = 44100;
        int channels = 1;
        int bitsPerSample = 16;
        int byteRate = sampleRate * channels * (bitsPerSample / 8);
        int totalAudioLen = samples.length * (bitsPerSample / 8);
        int totalDataLen = 36 + totalAudioLen;

        // The header is 44 bytes and the data follows it. For 100 samples, totalAudioLen is 200,
        // the buffer is 244 bytes, and the RIFF size field is 236, which is the file length minus
        // 8. WAV fields are little-endian.
        ByteBuffer buffer = ByteBuffer.allocate(44 + totalAudioLen).order(ByteOrder.LITTLE_ENDIAN);

        // RIFF chunk
        buffer.put("RIFF".getBytes(Charsets.UTF_8));
        buffer.putInt(totalDataLen);
        buffer.put("WAVE".getBytes(Charsets.UTF_8));

        // fmt chunk
        buffer.put("fmt ".getBytes(Charsets.UTF_8));
        buffer.putInt(16); // chunk size
        buffer.putShort((short) 1); // PCM
        buffer.putShort((short) channels);
        buffer.putInt(sampleRate);
        buffer.putInt(byteRate);
        buffer.putShort((short) (channels * (bitsPerSample / 8))); // block align
        buffer.putShort((short) bitsPerSample);

        // data chunk
        buffer.put("data".getBytes(Charsets.UTF_8));
        buffer.putInt(totalAudioLen);

        for (short s : samples) {
            buffer.putShort(s);
        }

        return buffer.array();
    }

    public static short[] synthesizeWave(List<Tone> tones, Waveform type, float volume, double attackTime, double decayTime) {
        int sampleRate = 44100;
        double totalDuration = 0;
        for (Tone t : tones) {
            // The output lasts until the latest tone ends. For example, a tone with delay 0.1 s
            // and duration 0.2 s gives 0.3 s, which is 13230 samples.
            totalDuration = Math.max(totalDuration, t.delay + t.duration);
        }

        int totalSamples = (int) (totalDuration * sampleRate);
        // An empty tone list, or tones of zero total length, yield an empty array.
        if (totalSamples <= 0) return new short[0];

        float[] floatSamples = new float[totalSamples];

        for (Tone tone : tones) {
            int startOffset = (int) (tone.delay * sampleRate);
            int beepSamples = (int) (tone.duration * sampleRate);
            int attackSamples = (int) (attackTime * sampleRate);
            int decaySamples = (int) (decayTime * sampleRate);

            for (int i = 0; i < beepSamples; i++) {
                int index = startOffset + i;
                if (index >= totalSamples) break;

                // Time restarts at 0 for each tone, so every tone begins at phase zero.
                double t = (double) i / sampleRate;
                double val = 0;

                switch (type) {
                    case SINE:
                        val = Math.sin(2 * Math.PI * tone.frequency * t);
                        break;
                    case SQUARE:
                        // The square wave swings only ±0.5, so at the same volume it is half the
                        // peak of the sine and the triangle.
                        val = Math.sin(2 * Math.PI * tone.frequency * t) > 0 ? 0.5 : -0.5;
                        break;
                    case TRIANGLE:
                        double phase = (tone.frequency * t) % 1.0;
                        // The triangle goes from 1 at phase 0, down to -1 at phase 0.5, and back
                        // to 1.
                        val = 4 * Math.abs(phase - 0.5) - 1;
                        break;
                    default:
                        throw new UnmatchedBranchException(0);
                }

                // Envelope
                double env = 1.0;
                // Linear fade-in over the attack. With an attack of 0.01 s, the first 441 samples
                // ramp from 0 towards 1. A zero attack or decay length skips its ramp, because
                // neither comparison can succeed.
                if (i < attackSamples) {
                    env = (double) i / attackSamples;
                } else if (i > beepSamples - decaySamples) {
                    env = (double) (beepSamples - i) / decaySamples;
                }

                // Overlapping tones are summed, so their combined level can exceed 1 before
                // clipping.
                floatSamples[index] += (float) (val * env * volume);
            }
        }

        short[] shortSamples = new short[totalSamples];
        for (int i = 0; i < totalSamples; i++) {
            // Simple Hard Clipping
            float f = Math.max(-1.0f, Math.min(1.0f, floatSamples[i]));
            // Clamped to -1..1, then scaled to the 16-bit range.
            shortSamples[i] = (short) (f * 32767);
        }

        return shortSamples;
    }

    // ── Internal ──────────────────────────────────────────────────────────────

    public static void playSound(String name) {
        // Respect global sound toggle
        if (!soundEnabled) return;
        if (soundPool == null) return;
        Integer id = soundIds.get(name);
        if (id == null) {
            return;
        }
        if (!loadedSoundIds.contains(id)) return;
        // Plays at full left and right volume, priority 1, no loop, normal rate.
        soundPool.play(id, 1f, 1f, 1, 0, 1f);
    }

    // ── Sound + vibration combos ───────────────────────────────────────────────


    public static void playError() {
        playSound("error");
        vibrateHeavy();
    }

    public static void playUpgrade() {
        playSound("upgrade");
        vibrateHeavy();
    }
}
