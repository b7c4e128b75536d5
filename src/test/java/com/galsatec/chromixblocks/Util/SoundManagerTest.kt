/*
 * Checks SoundManager.init end to end: it writes fourteen WAV files under the cache's sfx folder
 * and loads them into a SoundPool. Play calls go through only when the sound has loaded and sound
 * is enabled. Private fields are read by reflection from the SoundManager object.
 */
package com.galsatec.chromixblocks.Util

import android.media.SoundPool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class SoundManagerTest {

    @After
    fun tearDown() {
        // SoundManager is one shared object, so the flag is reset and its resources released after
        // each test.
        SoundManager.soundEnabled = true
        SoundManager.release()
    }

    private fun privateField(name: String): Any? =
        SoundManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(SoundManager)

    @Test
    fun initWritesAndLoadsTheSynthesizedSoundsAndPlayIsGatedBySoundEnabled() {
        val context = RuntimeEnvironment.getApplication()
        SoundManager.init(context)

        // the generator thread registers each sound id after its file is written and loaded
        val soundIds = privateField("soundIds") as Map<*, *>
        val deadline = System.currentTimeMillis() + 20_000
        // Polls every 20 ms, for at most 20 s, until all fourteen ids are registered.
        while (soundIds.size < 14 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(14, soundIds.size)

        val sfx = File(context.cacheDir, "sfx")
        assertEquals(14, sfx.listFiles { file -> file.name.endsWith(".wav") }!!.size)
        val tap = File(sfx, "tap.wav")
        val header = ByteBuffer.wrap(tap.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals(44 + 2 * 2205, tap.length().toInt()) // 0.05 s of 16-bit mono at 44100 Hz
        assertEquals(44100, header.getInt(24))
        // In the 44-byte WAV header, offset 24 holds the sample rate and offset 40 the data size:
        // 2205 samples × 2 bytes = 4410.
        assertEquals(2 * 2205, header.getInt(40))

        val pool = shadowOf(privateField("soundPool") as SoundPool)
        SoundManager.playTap() // not loaded yet: dropped
        assertFalse(pool.wasPathPlayed(tap.absolutePath))

        // Robolectric's shadow pool is told the tap file finished loading, so later play calls are
        // no longer dropped for that reason.
        pool.notifyPathLoaded(tap.absolutePath, true)
        SoundManager.soundEnabled = false
        SoundManager.playTap()
        assertFalse(pool.wasPathPlayed(tap.absolutePath))
        SoundManager.soundEnabled = true
        SoundManager.playTap()
        assertTrue(pool.wasPathPlayed(tap.absolutePath))
    }
}
