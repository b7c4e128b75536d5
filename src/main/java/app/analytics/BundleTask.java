/*
 * Defers a query as a Callable: the constructor keeps an owner, a request, extras and a kind, and
 * call() invokes B() on the owner's a field and then returns that field's c0 result for the stored
 * request and extras.
 */
package app.analytics;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.Callable;

import W2.V1_2;
import W2.z0_2;

public final class BundleTask implements Callable
{
    public final z0_2 owner;
    public final V1_2 request;
    public final Bundle extras;
    public final int kind;

    public BundleTask(final z0_2 owner, final V1_2 request, final Bundle extras, int kind) {
        this.kind = kind;
        switch (this.kind) {
        	case 1 :
        		this.request = request;
        		this.extras = extras;
        		// A null owner throws NullPointerException here at construction, while request and
        		// extras are stored without checks and reach c0 as given.
        		Objects.requireNonNull(owner);
        		this.owner = owner;
        		break;
        	default :
        		this.request = request;
        		this.extras = extras;
        		Objects.requireNonNull(owner);
        		this.owner = owner;
        }
    }

    // Every kind runs the same query.
    @Override
    public final Object call() {
        switch (kind) {
        	case 0 :
        		final z0_2 owner2 = this.owner;
                owner2.a.B();
                final V1_2 request2 = this.request;
                final Bundle extras2 = this.extras;
                return owner2.a.c0(request2, extras2);
        	default :
        		final z0_2 owner1 = this.owner;
                owner1.a.B();
                final V1_2 request1 = this.request;
                final Bundle extras1 = this.extras;
                return owner1.a.c0(request1, extras1);
        }
    }
}
