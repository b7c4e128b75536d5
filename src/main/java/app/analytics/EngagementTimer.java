/*
 * Serves two roles chosen by the constructor. Built from a delegate and a mode, it implements
 * s.C0_2 by mapping a running time onto repeated iterations of the delegate, each period long and
 * mirrored on alternate passes unless the mode is Restart. Built from a ScreenEventTracker, it
 * keeps two elapsedRealtime marks and turns the gaps between them into engagement events. The
 * delegate and holder fields are typed Object and cast to whichever role a method expects, so
 * methods should only be called on an instance made by the matching constructor.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.Objects;

import W2.E_2;
import W2.T1_2;
import W2.V0_2;
import W2.W_2;
import W2.g0_2;
import W2.g1_2;
import W2.n_2;
import W2.s0_2;
import W2.w1_2;

public final class EngagementTimer implements s.C0_2
{
    public final Object delegate;
    public long period;
    public long offset;
    public final Object holder;

    public EngagementTimer(s.E0_2 delegate, s.S_2 mode, long offset) {
    	this.delegate = delegate;
    	this.holder = mode;
    	// period and offset are scaled by the same factor, so iterationTime can add offset to the
    	// incoming time and divide by period.
    	this.period = (delegate.p() + delegate.j()) * 1_000_000L;
        this.offset = offset * 1_000_000L;
    }

    public EngagementTimer(ScreenEventTracker tracker) {
    	holder = Objects.requireNonNull(tracker);
    	final s0_2 analytics = (s0_2) tracker.l;
    	delegate = new w1_2(this, analytics);
    	period = SystemClock.elapsedRealtime();
    	// Both marks start at the same reading, so the first measurement counts from construction.
    	offset = period;
    }

    // Logs the elapsed time as an "_e" event; exposures under a second are skipped unless enabled is set.
    public boolean recordEngagement(boolean enabled, boolean resumed, long time) {
    	final ScreenEventTracker tracker = (ScreenEventTracker) holder;
    	tracker.o();
    	tracker.p();
    	
    	final s0_2 analytics = (s0_2) tracker.l;
        if (analytics.b()) {
            g0_2 state = analytics.p;
            s0_2.j(state);
            state.A.b(System.currentTimeMillis());
        }
        // Example: with period 5000 and time 5600, diff is 600, under the 1000 limit, so the event
        // is dropped unless enabled.
        long diff = time - period;
        
        final W_2 logger = analytics.q;
        if (!enabled && diff < 1000L) {
        	s0_2.l(logger);
        	logger.y.f((Long) (diff), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        if (!resumed) {
        	diff = time - offset;
        	offset = time;
        }
        
        s0_2.l(logger);
        logger.y.f((Long) (diff), "Recording user engagement, ms");

        Bundle bundle = new Bundle();
        bundle.putLong("_et", diff);
        
        final boolean beltOut = !analytics.o.C();
        final g1_2 events = analytics.w;
        s0_2.k(events);
        
        T1_2.f0(events.u(beltOut), bundle, true);
        if (!resumed) {
        	final V0_2 runtime = analytics.x;
            s0_2.k(runtime);
            final String name = "auto";
            
            runtime.v(name, "_e", bundle);
        }
        // period advances only after an event is logged, so a dropped short exposure is added into
        // the next measurement.
        period = time;
        
        n_2 scheduler = (w1_2) delegate;
        scheduler.c();
        scheduler.b((Long)E_2.q0.a(null));
        
        return true;
    }

    @Override
    public s.r_2 k(long duration, s.r_2 s1, s.r_2 s2, s.r_2 s3)
    {
    	final long timespan = iterationTime(duration);
        final s.r_2 startVelocity = iterationVelocity(duration, s1, s3, s2);
        
        return ((s.E0_2) delegate).k(timespan, s1, s2, startVelocity);
    }

    @Override
    public s.r_2 l(long duration, s.r_2 s1, s.r_2 s2, s.r_2 s3) {
    	final long timespan = iterationTime(duration);
        final s.r_2 startVelocity = iterationVelocity(duration, s1, s3, s2);
        
        return ((s.E0_2) delegate).l(timespan, s1, s2, startVelocity);
    }

    @Override
    public long b(s.r_2 s1, s.r_2 s2, s.r_2 s3)
    {
    	return Long.MAX_VALUE;
    }

    @Override
    public boolean a() {
        return true;
    }

    // Time within the current iteration; odd iterations run backwards unless the mode is Restart.
    public long iterationTime(long span) {
        if (span + offset <= 0L)
            return 0L;
        
        final long timespan = span + offset;
        final long difference = timespan / period;
        
        // Example with period 100 and offset 0: span 250 gives difference 2 and returns 50; span
        // 130 gives odd difference 1 and returns 200 - 130 = 70, or 30 when the mode is Restart.
        if ((s.S_2)holder != s.S_2.Restart && difference % 2L != 0L)
            return (difference + 1L) * period - timespan;
        
        return timespan - difference * period;
    }

    // After the first pass, iterations start with the velocity at the end of that pass.
    public s.r_2 iterationVelocity(long duration, s.r_2 s1, s.r_2 s2, s.r_2 s3) {
        final long difference = duration + offset;
        
        // Past the first pass, the velocity is taken by evaluating the delegate's l at period -
        // offset, the time left in the first pass.
        if (difference > period) {
        	final long timespan = period - offset;
            final s.E0_2 weatherLoop = ((s.E0_2) delegate);
            
            return weatherLoop.l(timespan, s1, s3, s2);
        }
        
        return s2;
    }
}
