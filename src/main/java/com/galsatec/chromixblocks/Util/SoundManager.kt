/*
 * Turns short tone recipes into game sound effects and pairs each effect with a haptic pulse. init
 * gets the vibrator and builds a SoundPool. It then starts a background thread that synthesizes
 * each recipe into 16-bit mono PCM, writes it as a WAV file in the cache and loads it into the
 * pool. The pool's load listener records which sample IDs finished loading. The public play
 * methods look up a name, skip it silently until its ID is recorded, then play it and vibrate.
 * release tears all of this down so that init can run again.
 */
package com.galsatec.chromixblocks.Util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

object SoundManager {

    /**
     * Checked on each play call, so turning it off mutes effects without unloading them.
     */
    var soundEnabled = true
    var musicEnabled = false
    /**
     * Checked by the three haptic methods, and through them it gates the pulse of every play
     * method.
     */
    var vibrationEnabled = true
    private var initialized = false
    private var context: Context? = null
    private var vibrator: Vibrator? = null
    private var soundPool: SoundPool? = null
    /**
     * Maps an effect name to the sample ID that SoundPool returned for it; it is filled from the
     * generation thread as each file is queued for loading.
     */
    private val soundIds = mutableMapOf<String, Int>()
    /**
     * Sample IDs whose load finished with status 0; an ID that is in soundIds but not here cannot
     * be played yet.
     */
    private val loadedSounds = mutableSetOf<Int>()
    private var allSoundsLoaded = false

    /**
     * Used both for synthesis and for the WAV header, so the generated data and its declared rate
     * agree.
     */
    private const val SAMPLE_RATE = 44100
    private const val TAG = "SoundManager"

    /**
     * One voice: frequency in hertz, length in seconds, and start offset in seconds from the
     * beginning of the clip.
     */
    private data class Tone(val hz: Double, val duration: Double, val delay: Double)

    private enum class Waveform { SINE, SQUARE, TRIANGLE }

    fun init(context: Context) {
        // Repeat calls are ignored until release resets the flag.
        if (initialized) return
        // Keeps the application context, so this singleton holds no reference to an activity
        // context.
        this.context = context.applicationContext

        // API 31 and later get the vibrator through VibratorManager, and older versions use the
        // deprecated direct service; either path may leave it null, which doVibrate treats as no
        // vibration.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            vm?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }

        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // At most six effects sound at once.
        soundPool = SoundPool.Builder()
            .setMaxStreams(6)
            .setAudioAttributes(attrs)
            .build()

        // Runs once per load call; a failed load (non-zero status) is never added, so that effect
        // stays silent.
        soundPool?.setOnLoadCompleteListener { _, sampleId, status ->
            if (status == 0) loadedSounds.add(sampleId)
            if (loadedSounds.size == soundIds.size) allSoundsLoaded = true
        }

        initialized = true

        // Synthesis and file writes run off the caller's thread, so play calls made right after
        // init do nothing until their sample has loaded.
        Thread { preGenerateAllSounds() }.start()
    }

    /**
     * Each play method pairs one cached effect with a light, medium or heavy pulse; the pulse
     * still runs when sound is off or the effect is not loaded, since only vibrationEnabled gates
     * it.
     */
    fun playTap() { playPreGenerated("tap"); lightHaptic() }
    fun playMerge() { playPreGenerated("merge"); lightHaptic() }
    fun playUpgrade() { playPreGenerated("upgrade"); mediumHaptic() }
    fun playCombo() { playPreGenerated("combo"); mediumHaptic() }
    fun playWin() { playPreGenerated("win"); heavyHaptic() }
    fun playLose() { playPreGenerated("lose"); mediumHaptic() }
    fun playActivate() { playPreGenerated("activate"); lightHaptic() }
    fun playDeactivate() { playPreGenerated("deactivate"); lightHaptic() }
    fun playCoinSpend() { playPreGenerated("coinSpend"); lightHaptic() }
    fun playError() { playPreGenerated("error"); mediumHaptic() }
    fun playShuffle() { playPreGenerated("shuffle"); mediumHaptic() }
    fun playAchievement() { playPreGenerated("achievement"); heavyHaptic() }
    fun playPurchaseSuccess() { playPreGenerated("purchaseSuccess"); heavyHaptic() }
    fun playColorBomb() { playPreGenerated("colorBomb"); heavyHaptic() }

    fun lightHaptic() {
        if (!vibrationEnabled) return
        doVibrate(20, 60)
    }

    fun mediumHaptic() {
        if (!vibrationEnabled) return
        doVibrate(35, 128)
    }

    fun heavyHaptic() {
        if (!vibrationEnabled) return
        doVibrate(50, 255)
    }

    /**
     * Amplitude uses the 1 to 255 scale of VibrationEffect, so heavyHaptic asks for 50 ms at full
     * strength; an exception from the vibrator is caught here and does not reach the caller.
     */
    private fun doVibrate(durationMs: Long, amplitude: Int) {
        val v = vibrator ?: return
        try {
            v.vibrate(VibrationEffect.createOneShot(durationMs, amplitude))
        } catch (_: Exception) {}
    }

    private fun synthesize(
        tones: List<Tone>,
        waveform: Waveform = Waveform.SINE,
        volume: Float = 0.3f,
        attackDuration: Double = 0.01,
        releaseDuration: Double = 0.05
    ): ShortArray {
        // Clip length is the latest end of any tone: for merge that is max(0.08, 0.03+0.08,
        // 0.06+0.06) = 0.12 s, or 5292 samples; an empty list yields an empty array.
        val totalDuration = tones.maxOfOrNull { it.delay + it.duration } ?: 0.0
        val totalSamples = (totalDuration * SAMPLE_RATE).toInt()
        if (totalSamples <= 0) return ShortArray(0)

        // Float accumulator, so overlapping tones add together before clipping.
        val buffer = FloatArray(totalSamples)

        for (tone in tones) {
            val frequency = tone.hz
            val startSample = (tone.delay * SAMPLE_RATE).toInt()
            val toneLength = (tone.duration * SAMPLE_RATE).toInt()
            // For tap, 0.003 s gives 132 attack samples and 0.02 s gives 882 release samples, out
            // of a 2205-sample tone.
            val attackSamples = (attackDuration * SAMPLE_RATE).toInt()
            val releaseSamples = (releaseDuration * SAMPLE_RATE).toInt()

            for (s in 0 until toneLength) {
                val pos = startSample + s
                // Stops a tone whose rounded start and length would run past the buffer end.
                if (pos >= totalSamples) break

                // Time restarts at 0 for each tone, so every tone begins at phase zero whatever
                // its delay.
                val t = s.toDouble() / SAMPLE_RATE
                val wave = when (waveform) {
                    Waveform.SINE -> sin(2.0 * PI * frequency * t)
                    // Square output is held at ±0.5 rather than ±1.
                    Waveform.SQUARE -> if (sin(2.0 * PI * frequency * t) > 0) 0.5 else -0.5
                    Waveform.TRIANGLE -> {
                        // Triangle gives 1 at phase 0, −1 at phase 0.5 and rises back toward 1 as
                        // phase nears 1.
                        val phase = (frequency * t) % 1.0
                        2.0 * abs(2.0 * phase - 1.0) - 1.0
                    }
                }

                // Linear fade-in over the attack and fade-out over the release
                val envelope = when {
                    // If attackSamples or releaseSamples rounds to 0, its branch never matches, so
                    // neither division can be by zero; at the last sample (s = toneLength − 1) the
                    // release gain is 1/releaseSamples, e.g. 1/882 for tap.
                    s < attackSamples -> s.toDouble() / attackSamples
                    s > toneLength - releaseSamples -> {
                        val remaining = (toneLength - s).toDouble()
                        remaining / releaseSamples
                    }
                    else -> 1.0
                }

                // Volume scales each tone before overlapping tones sum, so three simultaneous
                // combo tones at 0.2 can reach 0.6.
                buffer[pos] += (wave * envelope * volume).toFloat()
            }
        }

        // Clamps the mixed signal to [-1, 1] and scales it by 32767 into 16-bit samples.
        return ShortArray(totalSamples) { i ->
            (buffer[i].coerceIn(-1f, 1f) * Short.MAX_VALUE).toInt().toShort()
        }
    }

    // Wraps mono 16-bit PCM in a 44-byte WAV header
    private fun pcmToWavBytes(pcm: ShortArray): ByteArray {
        // Two bytes per 16-bit sample.
        val dataSize = pcm.size * 2
        val buf = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN)
        buf.put("RIFF".toByteArray())
        // The RIFF size leaves out the 8 bytes of the tag and of this field, so it is 44 − 8 = 36
        // plus the data.
        buf.putInt(36 + dataSize)
        buf.put("WAVE".toByteArray())
        buf.put("fmt ".toByteArray())
        buf.putInt(16)
        // Audio format 1 (PCM), then 1 channel.
        buf.putShort(1)
        buf.putShort(1)
        buf.putInt(SAMPLE_RATE)
        // Byte rate is the sample rate × 2 bytes for one 16-bit channel; the next field is the
        // 2-byte block align.
        buf.putInt(SAMPLE_RATE * 2)
        buf.putShort(2)
        buf.putShort(16)
        buf.put("data".toByteArray())
        buf.putInt(dataSize)
        for (sample in pcm) buf.putShort(sample)
        return buf.array()
    }

    private fun preGenerateAllSounds() {
        val pool = soundPool ?: return
        val ctx = context ?: return
        // Files go in an sfx subfolder of the cache, which release empties.
        val cacheDir = File(ctx.cacheDir, "sfx")
        cacheDir.mkdirs()

        // Each recipe is a lambda, so synthesis runs one sound at a time inside the loop below and
        // a failure affects only that sound.
        val designs = mapOf(
            "tap" to {
                synthesize(listOf(
                    Tone(1200.0, 0.05, 0.0),
                ), Waveform.SINE, 0.15f, 0.003, 0.02)
            },
            "merge" to {
                synthesize(listOf(
                    Tone(400.0, 0.08, 0.0),
                    Tone(600.0, 0.08, 0.03),
                    Tone(800.0, 0.06, 0.06),
                ), Waveform.SINE, 0.25f, 0.005, 0.03)
            },
            "upgrade" to {
                synthesize(listOf(
                    Tone(523.25, 0.1, 0.0),
                    Tone(659.25, 0.1, 0.08),
                    Tone(783.99, 0.15, 0.16),
                ), Waveform.SINE, 0.25f, 0.005, 0.05)
            },
            "combo" to {
                synthesize(listOf(
                    Tone(523.25, 0.12, 0.0),
                    Tone(659.25, 0.12, 0.0),
                    Tone(783.99, 0.12, 0.0),
                    Tone(1046.5, 0.15, 0.1),
                ), Waveform.SINE, 0.2f, 0.005, 0.05)
            },
            "win" to {
                synthesize(listOf(
                    Tone(523.25, 0.12, 0.0),
                    Tone(659.25, 0.12, 0.1),
                    Tone(783.99, 0.12, 0.2),
                    Tone(1046.5, 0.25, 0.3),
                    Tone(783.99, 0.1, 0.45),
                    Tone(1046.5, 0.3, 0.5),
                ), Waveform.SINE, 0.3f, 0.005, 0.08)
            },
            "lose" to {
                synthesize(listOf(
                    Tone(440.0, 0.15, 0.0),
                    Tone(370.0, 0.15, 0.12),
                    Tone(311.0, 0.2, 0.24),
                    Tone(261.0, 0.3, 0.36),
                ), Waveform.TRIANGLE, 0.25f, 0.01, 0.1)
            },
            "activate" to {
                synthesize(listOf(
                    Tone(880.0, 0.06, 0.0),
                    Tone(1174.66, 0.06, 0.05),
                    Tone(1396.91, 0.1, 0.1),
                ), Waveform.SINE, 0.2f, 0.003, 0.04)
            },
            "deactivate" to {
                synthesize(listOf(
                    Tone(1174.66, 0.06, 0.0),
                    Tone(880.0, 0.08, 0.05),
                ), Waveform.SINE, 0.15f, 0.003, 0.05)
            },
            "coinSpend" to {
                synthesize(listOf(
                    Tone(1318.51, 0.04, 0.0),
                    Tone(1567.98, 0.04, 0.04),
                    Tone(1760.0, 0.06, 0.08),
                    Tone(1318.51, 0.05, 0.14),
                ), Waveform.SINE, 0.18f, 0.002, 0.03)
            },
            "error" to {
                synthesize(listOf(
                    Tone(311.13, 0.08, 0.0),
                    Tone(277.18, 0.12, 0.08),
                ), Waveform.TRIANGLE, 0.2f, 0.005, 0.06)
            },
            "shuffle" to {
                synthesize(listOf(
                    Tone(523.25, 0.05, 0.0),
                    Tone(698.46, 0.05, 0.04),
                    Tone(523.25, 0.05, 0.08),
                    Tone(880.0, 0.05, 0.12),
                    Tone(659.25, 0.05, 0.16),
                    Tone(783.99, 0.08, 0.20),
                ), Waveform.SINE, 0.2f, 0.003, 0.03)
            },
            "achievement" to {
                synthesize(listOf(
                    Tone(659.25, 0.1, 0.0),
                    Tone(880.0, 0.1, 0.08),
                    Tone(1108.73, 0.1, 0.16),
                    Tone(1318.51, 0.2, 0.24),
                    Tone(1108.73, 0.08, 0.40),
                    Tone(1318.51, 0.3, 0.46),
                ), Waveform.SINE, 0.3f, 0.005, 0.07)
            },
            "purchaseSuccess" to {
                synthesize(listOf(
                    Tone(783.99, 0.08, 0.0),
                    Tone(987.77, 0.08, 0.07),
                    Tone(1174.66, 0.08, 0.14),
                    Tone(1567.98, 0.15, 0.21),
                    Tone(1318.51, 0.06, 0.32),
                    Tone(1567.98, 0.20, 0.36),
                ), Waveform.SINE, 0.25f, 0.005, 0.06)
            },
            "colorBomb" to {
                synthesize(listOf(
                    Tone(200.0, 0.15, 0.0),
                    Tone(300.0, 0.15, 0.0),
                    Tone(400.0, 0.20, 0.10),
                    Tone(600.0, 0.20, 0.10),
                    Tone(800.0, 0.15, 0.20),
                    Tone(1000.0, 0.15, 0.25),
                ), Waveform.SINE, 0.25f, 0.005, 0.05)
            },
        )

        for ((name, genFn) in designs) {
            try {
                val pcm = genFn()
                val wavFile = File(cacheDir, "$name.wav")
                FileOutputStream(wavFile).use { it.write(pcmToWavBytes(pcm)) }
                // Loading is asynchronous; the ID becomes playable only after the listener reports
                // it.
                val soundId = pool.load(wavFile.absolutePath, 1)
                soundIds[name] = soundId
            } catch (e: Exception) {
                // The sound is logged and skipped; its name gets no soundIds entry, so its play
                // method stays silent.
                android.util.Log.e(TAG, "Failed to generate sound: $name", e)
            }
        }
    }

    /**
     * Returns silently when sound is off, the pool is gone, the name was never generated or its
     * sample is still loading.
     */
    private fun playPreGenerated(name: String) {
        if (!soundEnabled) return
        val pool = soundPool ?: return
        val soundId = soundIds[name] ?: return
        if (!loadedSounds.contains(soundId)) return
        // Full left and right volume, priority 1, no loop, normal rate.
        pool.play(soundId, 1f, 1f, 1, 0, 1f)
    }

    @Suppress("unused")
    private fun playDynamic(
        tones: List<Tone>,
        waveform: Waveform = Waveform.SINE,
        volume: Float = 0.3f,
        attackDuration: Double = 0.01,
        releaseDuration: Double = 0.05
    ) {
        if (!soundEnabled) return
        Thread {
            try {
                val pcm = synthesize(tones, waveform, volume, attackDuration, releaseDuration)
                val minBufSize = pcm.size * 2
                val track = AudioTrack.Builder()
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                    )
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setSampleRate(SAMPLE_RATE)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build()
                    )
                    .setBufferSizeInBytes(minBufSize)
                    .setTransferMode(AudioTrack.MODE_STATIC)
                    .build()

                track.write(pcm, 0, pcm.size)
                track.play()
                Thread.sleep(pcm.size * 1000L / SAMPLE_RATE + 50)
                track.stop()
                track.release()
            } catch (e: Exception) {
                android.util.Log.e(TAG, "Dynamic playback failed", e)
            }
        }.start()
    }

    /**
     * Resets each field that init sets and clears both lookup collections, so a later init
     * rebuilds the pool and regenerates the files.
     */
    fun release() {
        soundPool?.release()
        soundPool = null
        soundIds.clear()
        loadedSounds.clear()
        allSoundsLoaded = false
        initialized = false
        // The cached WAV files are deleted before the context reference is dropped, since finding
        // the cache directory needs it.
        context?.let { ctx ->
            File(ctx.cacheDir, "sfx").listFiles()?.forEach { it.delete() }
        }
        context = null
        vibrator = null
    }
}
