/*
 * Static holder for one shared LockObject and one shared InlineExecutor, both created when the
 * class is first initialized.
 */
package app.tasks;

import app.executor.InlineExecutor;

import app.sync.LockObject;

public abstract class TaskExecutors {
    public static final LockObject lock = new LockObject();

    public static final InlineExecutor executor = new InlineExecutor(1);
}
