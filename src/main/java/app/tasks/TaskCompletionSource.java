/*
 * Owns a Task and completes it once, with either a result or an exception; the first call wins,
 * and later calls return without effect. The completion flag and the value are set under the
 * task's lock, and the task's listener collection is then called with the task outside that lock.
 */
package app.tasks;

import app.core.Task;

import app.util.Preconditions;

import com.google.android.gms.internal.measurement.H1_2;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public final void setException(Exception exc) {
        Task task = this.task;
        Preconditions.checkNotNull(exc, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exc;
        }
        // Listeners are notified outside the lock.
        ((H1_2) task.listeners).i(task);
    }

    /**
     * Unlike setException, this method has no null check, so a null result is accepted.
     */
    public final void setResult(Object obj) {
        Task task = this.task;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = obj;
        }
        // Listeners are notified outside the lock.
        ((H1_2) task.listeners).i(task);
    }
}
