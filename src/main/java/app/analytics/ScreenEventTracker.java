/*
 * Extends G_2 over an s0_2 and builds its listener, engagement timer and watchdog with itself as
 * their owner; r() always returns false.
 */
package app.analytics;

import android.os.Looper;

import W2.G_2;
import W2.s0_2;

public final class ScreenEventTracker extends G_2
{
    public R2.e_2 handler;
    public boolean active = true;
    public final S0.b_2 eventListener;
    public final EngagementTimer timer;
    public final R.p_2 watchdog;
    
    @Override
    public final boolean r(){
    	return false;
    }

    public ScreenEventTracker(final s0_2 analytics) {
        super(analytics);
        eventListener = new S0.b_2(this);
        timer = new EngagementTimer((ScreenEventTracker)this);
        watchdog = new R.p_2((ScreenEventTracker)this);
    }

    /**
     * The handler is created once on the main looper, after o(), and reused by later calls.
     */
    public final void ensureHandler() {
        this.o();
        if (handler == null) {
            handler = new R2.e_2(Looper.getMainLooper(), 3);
        }
    }
}
