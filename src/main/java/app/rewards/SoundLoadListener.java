/*
 * Feeds the loaded-id set that FeedbackPlayer.playSound checks, so a sound becomes playable only
 * after the pool reports it loaded.
 */
package app.rewards;

import android.media.SoundPool;

// Records sample ids that finished loading successfully.
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // SoundPool reports status 0 on success. Failed loads are not recorded, so those ids stay
        // unplayable.
        if (status == 0) {
            FeedbackPlayer.loadedSoundIds.add(sampleId);
        }
        FeedbackPlayer.loadedSoundIds.size();
        FeedbackPlayer.soundIds.size();
    }
}
