/*
 * Callback that receives the finished Task; EmptyTaskListener and ExecutorTaskListener implement
 * it.
 */
package app.tasks;

import app.core.Task;

public interface OnTaskCompleteCallback {
    void onComplete(Task task);
}
