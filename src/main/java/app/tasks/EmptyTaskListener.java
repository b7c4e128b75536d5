/*
 * Callback that accepts an executor and a delegate but keeps neither of them, and does nothing
 * when a task completes.
 */
package app.tasks;

import app.core.Task;

import app.delegate.DelegateWrapper;

import app.executor.InlineExecutor;

public final class EmptyTaskListener implements OnTaskCompleteCallback {
    public Object value;

    public EmptyTaskListener(InlineExecutor executor, DelegateWrapper delegate) {
    }

    @Override
    public final void onComplete(Task task) {
        // Completion is ignored.
    }
}
