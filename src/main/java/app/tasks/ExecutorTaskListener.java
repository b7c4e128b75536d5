/*
 * Task-completion callback whose behavior depends on which constructor built it, as recorded in
 * kind. Kind 0 takes an Executor with a CompletionCallback, kind 1 an Executor with an
 * OnCompleteListener, and kind 2 an InlineExecutor with a DelegateWrapper. Kinds 0 and 1 pass the
 * task to the executor inside a SwipeSettleRunnable; kind 1 does so only when the task did not
 * succeed. Kind 2 counts down a latch held by the delegate when the task succeeds. Each instance
 * has its own lock.
 */
package app.tasks;

import app.callback.CompletionCallback;

import app.core.Task;

import app.delegate.DelegateWrapper;

import app.executor.InlineExecutor;

import app.runnable.SwipeSettleRunnable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class ExecutorTaskListener implements OnTaskCompleteCallback {
    public final int kind;
    public final Executor executor;
    public final Object lock;
    public final Object target;

    /**
     * The delegate of the DelegateWrapper must be a CountDownLatch, because onComplete casts it to
     * one.
     */
    public ExecutorTaskListener(InlineExecutor executor, DelegateWrapper delegateWrapper) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = delegateWrapper;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // Acquire and release the lock before dispatching.
                synchronized (this.lock) {
                }
                // Hands this listener and the task to the executor inside a SwipeSettleRunnable.
                this.executor.execute(new SwipeSettleRunnable(22, this, task, false));
                return;
            case 1:
                // In this mode a successful task is ignored, and only a failed one is dispatched.
                if (task.isSuccessful()) {
                    return;
                }
                synchronized (this.lock) {
                }
                this.executor.execute(new SwipeSettleRunnable(23, this, task, false));
                return;
            default:
                // Only a successful task counts the latch down; a failed task returns and leaves
                // the latch unchanged.
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                    }
                    // The inline executor runs the work on the calling thread.
                    synchronized (this.lock) {
                        DelegateWrapper delegateWrapper = (DelegateWrapper) this.target;
                        // The result is fetched and discarded before the count-down.
                        task.getResult();
                        ((CountDownLatch) delegateWrapper.delegate).countDown();
                    }
                }
                return;
        }
    }

    public ExecutorTaskListener(Executor executor, CompletionCallback callback) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = callback;
    }

    public ExecutorTaskListener(Executor executor, OnCompleteListener onCompleteListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = onCompleteListener;
    }
}
