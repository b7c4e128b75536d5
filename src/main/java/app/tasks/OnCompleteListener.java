/*
 * Callback with no arguments; kind 1 of ExecutorTaskListener holds one as its target.
 */
package app.tasks;

public interface OnCompleteListener {
    void onComplete();
}
