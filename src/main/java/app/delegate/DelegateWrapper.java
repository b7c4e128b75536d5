/*
 * Packs several unrelated callback and helper roles into one object: an integer type chosen at
 * construction picks the role, and the delegate field holds the object that role works on. Every
 * role method casts the delegate to the type it expects, so calling a method meant for another
 * role fails with a ClassCastException. The roles cover delayed submenu opening for a cascading
 * popup, flood-filling groups of blocks on a game grid, a two-level cache lookup, ripple color
 * resolution, text-view emoji helpers, swipe dismissal, consent bookkeeping, log routing and
 * measurement session tracking. Some methods chain into others: hasGroupOfAtLeastTwo calls
 * findConnectedCells, onActivityStateChanged and checkForegroundSession call startSession,
 * setConsentFromCode calls setConsent, and toString encodes the consent map.
 */
package app.delegate;

import J1.ViewCompat;

import view.TaskRunnable;

import accessibility.ViewCommand;

import storage.Store;

import update.TransformBlock;

import measurement.ConsentCodes;
import measurement.ConsentSource;
import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.EventInterceptor;
import measurement.EventLogger;
import measurement.LogLevelPrinter;
import measurement.LogRouter;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.MeasurementService;
import measurement.SessionTracker;

import app.ui.ContentColorLocal;
import app.ui.RippleColorHolder;
import app.ui.RippleConfigurationLocal;
import app.ui.RippleSettings;
import app.ui.ThemedRippleNode;

import node.LocalReader;

import graphics.ColorValue;

import emojitext.EditTextHelper;
import emojitext.EditTextWatcher;
import emojitext.EditableFactory;
import emojitext.TextViewHelper;

import state.FloatState;
import state.MutableValueState;
import state.ComposerUtils;

import android.app.ActivityManager;
import android.graphics.Region;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import controller.CancellableTask;
import controller.TaskController;

import app.game.model.Block;
import app.game.model.Position;
import app.game.model.SpecialType;

import com.google.android.material.behavior.SwipeDismissBehavior;

import textstate.ConstantState;
import textstate.LoadCallback;

import collections.CollectionUtils;
import collections.EmptySetImpl;
import collections.ListFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import menu.CascadingPopup;
import menu.MenuItemModel;
import menu.MenuLevel;
import menu.MenuModel;

import widget.ItemHoverListener;

import v4.BinaryBlock;

import w4.Intrinsics;

import app.tasks.OnCompleteListener;

import signal.CancelListener;

import app.button.ButtonCallback;

import coroutines.Resumable;

import flow.ValueStream;

import descriptors.Descriptor;

import cache.CacheKey;

import time.Clock;

import emoji.EmojiManager;

/**
 * Shared implementation of several callbacks; {@link #type} selects the role an instance plays
 * and {@link #delegate} holds the object it works on.
 */
public final class DelegateWrapper implements Store, EventInterceptor, OnCompleteListener, CancelListener, ViewCommand, ButtonCallback, ItemHoverListener {

    /**
     * Role tag: the constructors set 4, 5, 7, 8, 10, 14, 15 or the caller's value; only
     * getLongValue (12 versus other) and toString (4 versus other) branch on it.
     */
    public final int type;
    /**
     * Public and mutable; each role method casts it on every call rather than caching a typed
     * reference.
     */
    public Object delegate;

    /**
     * Stores both arguments unchecked; fromString uses this with type 5 and a ConsentStatus.
     */
    public DelegateWrapper(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public Object invokeDelegate(BinaryBlock binaryBlock, Resumable continuation) {
        // Wraps the caller's block in a TransformBlock with a null second argument before
        // forwarding, so the delegate Store never receives the raw block.
        return ((Store) this.delegate).invokeDelegate(new TransformBlock(binaryBlock, null), continuation);
    }

    @Override
    public ValueStream getContext() {
        return ((Store) this.delegate).getContext();
    }

    @Override
    public void scheduleCallback(MenuModel menu, MenuItemModel item) {
        // Hover handling: cancels everything pending on the popup's handler, then schedules
        // opening of the hovered menu's item relative to the level that follows it.
        MenuLevel nextLevel;
        CascadingPopup popup = (CascadingPopup) this.delegate;
        Handler handler = popup.handler;
        // A null token makes Handler remove every pending callback and message, so an earlier
        // hover's scheduled runnable cannot fire after this one.
        handler.removeCallbacksAndMessages((Object) null);
        ArrayList levels = popup.showingMenus;
        int size = levels.size();
        int index = 0;
        // Linear search for the hovered menu among the open levels by reference; index becomes -1
        // when it is not showing.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((MenuLevel) levels.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        // When the menu is not open nothing is posted, though the pending callbacks were still
        // cleared above.
        if (index != -1) {
            int nextIndex = index + 1;
            // Example: with three open levels and the menu at index 2, nextIndex is 3, which is
            // not below size 3, so nextLevel is null.
            if (nextIndex < levels.size()) {
                nextLevel = (MenuLevel) levels.get(nextIndex);
            } else {
                nextLevel = null;
            }
            Handler postHandler = popup.handler;
            TaskRunnable runnable = new TaskRunnable(this, nextLevel, item, menu, 10, false);
            // Posting with menu as the token lets cancelCallbacks drop exactly these runnables;
            // the action runs 200 ms after the current uptime.
            postHandler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public void cancelCallbacks(MenuModel menu, MenuItemModel item) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Returns an already-true state when the manager's load state is 1; otherwise a false state
     * that is handed, with this wrapper, to a LoadCallback registered on the manager.
     */
    public FloatState obtainFuture() {
        EmojiManager manager = EmojiManager.get();
        if (manager.getLoadState() == 1) {
            return new ConstantState(true);
        }
        MutableValueState loaded = ComposerUtils.createMutableState(Boolean.FALSE);
        manager.registerInitCallback(new LoadCallback(loaded, this));
        return loaded;
    }

    @Override
    public void onComplete() {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Breadth-first flood fill from (row, col) using the neighbour offsets held in the delegate
     * (the type 17 list). Returns an empty set when the start cell is null or not movable,
     * otherwise a set in visit order that contains the start cell. row and col must index into
     * board; rows and cols bound only the neighbours.
     */
    public Set findConnectedCells(ArrayList board, int row, int col, int rows, int cols) {
        Intrinsics.checkNotNullParameter(board, "board");
        Block start = (Block) ((List) board.get(row)).get(col);
        EmptySetImpl empty = EmptySetImpl.INSTANCE;
        if (start == null) {
            return empty;
        }
        if (!start.isMovable()) {
            return empty;
        }
        LinkedHashSet visited = new LinkedHashSet();
        ArrayDeque queue = new ArrayDeque();
        Position position = new Position(row, col);
        // Cells are marked visited when queued, not when dequeued, so each position enters the
        // queue at most once.
        visited.add(position);
        queue.add(position);
        while (!queue.isEmpty()) {
            Position current = (Position) queue.removeFirst();
            Block block = (Block) ((List) board.get(current.row)).get(current.col);
            if (block == null) {
                continue;
            }
            for (Position offset : (List<Position>) this.delegate) {
                int nextRow = current.row + offset.row;
                int nextCol = current.col + offset.col;
                Position next = new Position(nextRow, nextCol);
                // Neighbours are bounds-checked against rows and cols, not against the actual list
                // sizes, so those must not exceed the board's dimensions.
                if (nextRow >= 0 && nextRow < rows && nextCol >= 0 && nextCol < cols && !visited.contains(next)) {
                    Block neighbour = (Block) ((List) board.get(nextRow)).get(nextCol);
                    if (neighbour == null || !neighbour.isMovable()) {
                        continue;
                    }
                    // Wild blocks join any group; otherwise the colors must match.
                    if (block.specialType != SpecialType.WILD && neighbour.specialType != SpecialType.WILD && block.color != neighbour.color) {
                        // The match is against the block being expanded, not the start block.
                        // Example: a red start next to a wild block joins it, and a blue cell
                        // beside the wild block joins too, so one group can mix colors through a
                        // wild block.
                        continue;
                    }
                    visited.add(next);
                    queue.add(next);
                }
            }
        }
        return visited;
    }

    /**
     * Scans the grid row by row and returns true at the first group of two or more connected
     * movable blocks. Every cell of a finished group, single cells included, goes into visited so
     * it is never flood-filled again; zero rows or cols yields false.
     */
    public boolean hasGroupOfAtLeastTwo(ArrayList board, int rows, int cols) {
        Intrinsics.checkNotNullParameter(board, "board");
        LinkedHashSet visited = new LinkedHashSet();
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                if (!visited.contains(new Position(row, col))) {
                    Block block = (Block) ((List) board.get(row)).get(col);
                    if (block != null && block.isMovable()) {
                        Set cells = findConnectedCells(board, row, col, rows, cols);
                        CollectionUtils.addAll(visited, cells);
                        if (cells.size() >= 2) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public Object getCachedValue(Descriptor descriptor, CacheKey key) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Two-level lookup: the descriptor selects an inner map, then the key selects the value; a
        // missing descriptor or a missing key both give null.
        Map map = (Map) ((ConcurrentHashMap) this.delegate).get(descriptor);
        if (map == null) {
            return null;
        }
        return map.get(key);
    }

    /**
     * Types other than 12 return the stored color of a RippleColorHolder. Type 12 asks the node's
     * color producer first. Example: producer gives 16 and no RippleSettings is provided, so the
     * current content color is returned.
     */
    public long getLongValue() {
        if (this.type != 12) {
            return ((RippleColorHolder) this.delegate).color;
        }
        ThemedRippleNode rippleNode = (ThemedRippleNode) this.delegate;
        long color = rippleNode.colorProducer.getColor();
        // 16 means no value: fall back to the configured ripple color, then the content color.
        if (color == 16) {
            RippleSettings settings = (RippleSettings) LocalReader.currentValueOf(rippleNode, RippleConfigurationLocal.local);
            // The assignment inside the condition means a settings color other than 16 becomes the
            // result; only a 16 there falls through to the content color.
            if (settings == null || (color = settings.color) == 16) {
                color = ((ColorValue) LocalReader.currentValueOf(rippleNode, ContentColorLocal.local)).value;
            }
        }
        return color;
    }

    /**
     * Type 7 wrapper for logEventByLevel; a null router throws immediately instead of at first
     * use.
     */
    public DelegateWrapper(LogRouter logRouter) {
        this.type = 7;
        Objects.requireNonNull(logRouter);
        this.delegate = logRouter;
    }

    /**
     * Type 8 wrapper for logErrorEvent; null is rejected up front.
     */
    public DelegateWrapper(EventLogger eventLogger) {
        this.type = 8;
        Objects.requireNonNull(eventLogger);
        this.delegate = eventLogger;
    }

    /**
     * Type 10 wrapper for the session methods; null is rejected up front.
     */
    public DelegateWrapper(SessionTracker sessionTracker) {
        this.type = 10;
        Objects.requireNonNull(sessionTracker);
        this.delegate = sessionTracker;
    }

    /**
     * Type 4: copies the entries into a fresh EnumMap, so later changes to the caller's map do not
     * reach this wrapper and setConsent does not alter the caller's map.
     */
    public DelegateWrapper(EnumMap enumMap) {
        this.type = 4;
        EnumMap consents = new EnumMap(ConsentType.class);
        this.delegate = consents;
        consents.putAll(enumMap);
    }

    /**
     * Chooses the delegate from the type: 2 gives a Region, 4 an empty consent map, 11 a
     * ConcurrentHashMap for getCachedValue, 16 a latch with count 1 for onComplete, 17 the
     * neighbour offsets for findConnectedCells, 27 leaves delegate null, and any other value a
     * mutable state holding false.
     */
    public DelegateWrapper(int type) {
        this.type = type;
        if (type != 2) {
            if (type == 4) {
                this.delegate = new EnumMap(ConsentType.class);
            } else if (type == 11) {
                this.delegate = new ConcurrentHashMap(16);
            } else if (type == 16) {
                this.delegate = new CountDownLatch(1);
            } else if (type != 17) {
                if (type != 27) {
                    this.delegate = ComposerUtils.createMutableState(Boolean.FALSE);
                }
            } else {
                // Offsets of the four orthogonal neighbours.
                this.delegate = ListFactory.listOf(new Position[]{new Position(-1, 0), new Position(1, 0), new Position(0, -1), new Position(0, 1)});
            }
        } else {
            this.delegate = new Region();
        }
    }

    public DelegateWrapper(TextView textView) {
        this.type = 15;
        // Type 15: the TextView is kept inside a new TextViewHelper.
        this.delegate = new TextViewHelper(textView);
    }

    /**
     * Type 14: builds an EditTextHelper around the field, attaches a new watcher to it, and
     * installs the process-wide EditableFactory on it.
     */
    public DelegateWrapper(EditText editText) {
        this.type = 14;
        EditTextHelper helper = new EditTextHelper();
        helper.editText = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        helper.textWatcher = watcher;
        editText.addTextChangedListener(watcher);
        Object lock = EditableFactory.lock;
        // Double-checked creation: the outer test skips locking once the factory exists, and the
        // inner test under the lock makes sure concurrent callers create it at most once.
        if (EditableFactory.instance == null) {
            synchronized (lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory factory = new EditableFactory();
                    try {
                        // Loads the class without initializing it; any failure is swallowed, so
                        // watcherClass is left unchanged and the factory is still published.
                        EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    EditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance);
        this.delegate = helper;
    }

    /**
     * Decodes a one-character consent code. Null, empty or longer strings give UNINITIALIZED; for
     * example "" and "ab" both do, while a single character goes through
     * ConsentCodes.statusFromCode.
     */
    public static DelegateWrapper fromString(String str) {
        ConsentStatus status;
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            status = ConsentStatus.UNINITIALIZED;
        } else {
            status = ConsentCodes.statusFromCode(str.charAt(0));
        }
        return new DelegateWrapper(5, (Object) status);
    }

    @Override
    public void onCancel() {
        ((CancellableTask) this.delegate).cancel();
    }

    /**
     * When the behavior allows it, slides the view one full width off-screen, makes it fully
     * transparent, notifies any listener and returns true; otherwise leaves the view untouched and
     * returns false.
     */
    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.delegate;
        int offset;
        boolean isRtl;
        if (behavior.canSwipeDismissView(view)) {
            WeakHashMap weakHashMap = ViewCompat.a;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.getLayoutDirection() == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            int direction = behavior.swipeDirection;
            // Moves left only for direction 0 in right-to-left layout or direction 1 in
            // left-to-right layout; every other combination, including other direction values,
            // moves right.
            if ((direction != 0 || !isRtl) && (direction != 1 || isRtl)) {
                offset = view.getWidth();
            } else {
                offset = -view.getWidth();
            }
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0f);
            if (behavior.listener != null) {
                behavior.listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * An empty or null origin logs an "_err" event with origin "auto" at the current wall-clock
     * time; any other origin throws IllegalStateException without logging.
     */
    @Override
    public void logErrorEvent(String origin, String name, Bundle bundle) {
        boolean isEmpty = TextUtils.isEmpty(origin);
        Object target = this.delegate;
        if (isEmpty) {
            ((MeasurementService) ((EventLogger) target).service).clock.getClass();
            ((EventLogger) target).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
            return;
        }
        ((EventLogger) target).getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Maps level to a printer: 1 debug, 2 an error printer, 4 verbose, 5 a warning printer, and
     * any other level, 3 included, info. Each branch ensures the logger before reading it.
     */
    public void logEventByLevel(int level, String message, List args, boolean isService, boolean isMonitored) {
        LogRouter logRouter = (LogRouter) this.delegate;
        LogLevelPrinter printer;
        switch (level - 1) {
            case 0: {
                MeasurementLogger logger = ((MeasurementService) logRouter.service).logger;
                MeasurementService.ensureLogger(logger);
                printer = logger.debug;
                break;
            }
            case 1: {
                MeasurementLogger logger = ((MeasurementService) logRouter.service).logger;
                MeasurementService.ensureLogger(logger);
                // isService takes priority over isMonitored. Example: level 2 with isService false
                // and isMonitored false selects errorUnmonitored.
                if (isService) {
                    printer = logger.errorService;
                } else if (!isMonitored) {
                    printer = logger.errorUnmonitored;
                } else {
                    printer = logger.error;
                }
                break;
            }
            case 3: {
                MeasurementLogger logger = ((MeasurementService) logRouter.service).logger;
                MeasurementService.ensureLogger(logger);
                printer = logger.verbose;
                break;
            }
            case 4: {
                MeasurementLogger logger = ((MeasurementService) logRouter.service).logger;
                MeasurementService.ensureLogger(logger);
                if (isService) {
                    printer = logger.warningService;
                } else if (!isMonitored) {
                    printer = logger.warningUnmonitored;
                } else {
                    printer = logger.warning;
                }
                break;
            }
            default: {
                MeasurementLogger logger = ((MeasurementService) logRouter.service).logger;
                MeasurementService.ensureLogger(logger);
                printer = logger.info;
                break;
            }
        }
        // With one argument the argument is passed before the message; with two or three the
        // message comes first. No arguments, or more than three, logs the message alone and drops
        // the rest.
        switch (args.size()) {
            case 1:
                printer.log(args.get(0), message);
                return;
            case 2:
                printer.log(message, args.get(0), args.get(1));
                return;
            case 3:
                printer.log(message, args.get(0), args.get(1), args.get(2));
                return;
            default:
                printer.log(message);
                return;
        }
    }

    /**
     * Maps a numeric code to a source: -30 TCF, -20 and 0 API, -10 MANIFEST, 30 INITIALIZATION,
     * anything else UNSET; the result is written through setConsent, so the delegate must be a
     * consent EnumMap.
     */
    public void setConsentFromCode(ConsentType consentType, int code) {
        ConsentSource source = ConsentSource.UNSET;
        if (code == -30) {
            source = ConsentSource.TCF;
        } else if (code != -20) {
            if (code == -10) {
                source = ConsentSource.MANIFEST;
            } else if (code == 0) {
                source = ConsentSource.API;
            } else if (code == 30) {
                source = ConsentSource.INITIALIZATION;
            }
        } else {
            source = ConsentSource.API;
        }
        setConsent(consentType, source);
    }

    @Override
    public String toString() {
        // Only type 4 has a custom form. It is "1" followed by one source code per ConsentType in
        // declaration order, and absent types use UNSET's code, so the length is always one plus
        // the number of consent types.
        if (this.type != 4) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder("1");
        for (ConsentType consentType : ConsentType.values()) {
            ConsentSource source = (ConsentSource) ((EnumMap) this.delegate).get(consentType);
            if (source == null) {
                source = ConsentSource.UNSET;
            }
            sb.append(source.code);
        }
        return sb.toString();
    }

    /**
     * Must run on the worker thread after initialization. A timeout at timeMillis sets the
     * new-session flag and resets the session controller; lastActiveTime is then updated, and a
     * session starts if the flag is set, whether it was set here or earlier.
     */
    public void onActivityStateChanged(boolean resumed, long timeMillis) {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        MeasurementService service = (MeasurementService) tracker.service;
        MeasurementService.ensurePrefs(service.prefs);
        boolean timedOut = service.prefs.isSessionTimedOut(timeMillis);
        MeasurementPrefs prefs = service.prefs;
        if (timedOut) {
            MeasurementService.ensurePrefs(prefs);
            prefs.startNewSession.set(true);
            service.getSessionController().reset();
        }
        MeasurementService.ensurePrefs(prefs);
        MeasurementPrefs currentPrefs = service.prefs;
        currentPrefs.lastActiveTime.set(timeMillis);
        if (currentPrefs.startNewSession.get()) {
            startSession(timeMillis);
        }
    }

    /**
     * Flushes the queue held by the TaskController delegate.
     */
    public void flush() {
        ((TaskController) this.delegate).queue.flush();
    }

    /**
     * Does nothing while the service is disabled, which leaves any pending new-session flag set
     * for a later call. Otherwise records activity, logs the elapsed realtime rather than
     * timeMillis, then derives the session id, sets it as a user property, stores it, clears the
     * flag and logs the session events.
     */
    public void startSession(long timeMillis) {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) tracker.service;
        if (service.isEnabled()) {
            MeasurementPrefs prefs = service.prefs;
            MeasurementService.ensurePrefs(prefs);
            prefs.lastActiveTime.set(timeMillis);
            service.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLogger logger = service.logger;
            MeasurementService.ensureLogger(logger);
            logger.verbose.log(Long.valueOf(elapsedRealtime), "Session started, time");
            // Session id is whole seconds of timeMillis; for example 12,345,678 ms gives id
            // 12,345.
            long sessionId = timeMillis / 1000;
            Long sessionIdValue = Long.valueOf(sessionId);
            EventLogger eventLogger = service.eventLogger;
            MeasurementService.ensureEventLogger(eventLogger);
            eventLogger.setUserProperty(timeMillis, sessionIdValue, "auto", "_sid");
            MeasurementService.ensurePrefs(prefs);
            prefs.sessionId.set(sessionId);
            prefs.startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            MeasurementService.ensureEventLogger(eventLogger);
            eventLogger.logInternalEvent(timeMillis, bundle, "auto", "_s");
            String rollouts = prefs.featureRollouts.get();
            // The rollout event is sent only when the stored rollout string is non-empty.
            if (!TextUtils.isEmpty(rollouts)) {
                Bundle rolloutBundle = new Bundle();
                rolloutBundle.putString("_ffr", rollouts);
                MeasurementService.ensureEventLogger(eventLogger);
                eventLogger.logInternalEvent(timeMillis, rolloutBundle, "auto", "_ssr");
            }
        }
    }

    /**
     * Checks for a timeout at the current wall-clock time and, if one occurred, sets the
     * new-session flag. A session starts immediately only when the process is in the foreground;
     * otherwise the flag stays set and the next onActivityStateChanged starts it.
     */
    public void checkForegroundSession() {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) tracker.service;
        MeasurementService.ensurePrefs(service.prefs);
        Clock clock = service.clock;
        clock.getClass();
        if (service.prefs.isSessionTimedOut(System.currentTimeMillis())) {
            MeasurementService.ensurePrefs(service.prefs);
            service.prefs.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            // 100 is the foreground importance level.
            if (processInfo.importance == 100) {
                MeasurementLogger logger = service.logger;
                MeasurementService.ensureLogger(logger);
                logger.verbose.log("Detected application was in foreground");
                clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Overwrites any earlier source stored for the same consent type.
     */
    public void setConsent(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.delegate).put((Object) consentType, source);
    }
}
