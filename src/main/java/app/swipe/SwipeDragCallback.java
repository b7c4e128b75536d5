/*
 * Runs a horizontal swipe for a SwipeDismissBehavior. One pointer may capture the view, and its
 * left edge at capture is recorded. Movement is clamped horizontally with the top held fixed, and
 * alpha falls with distance. On release a target left edge is chosen: the start, or one width to
 * either side. A SwipeSettleRunnable is posted when behavior.a.o returns true for it.
 * activePointerId and startLeft, set at capture, are read by the later callbacks.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import app.settle.SwipeSettleRunnable;
import app.view.ViewSupport;

import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDragCallback extends y1_2 {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer holds the view, so r0 accepts any pointer; j0 resets it to -1 on
     * release.
     */
    public int activePointerId;
    public int startLeft;

    public SwipeDragCallback(SwipeDismissBehavior behavior) {
        super(0);
        this.behavior = behavior;
        activePointerId = -1;
    }

    // Decides whether the view may be captured by the given pointer.
    @Override
    public final boolean r0(View child, int pointerId) {
        int capturedId = this.activePointerId;
        // A second pointer is refused while another owns the view, and behavior.r must also return
        // true for the child.
        return (capturedId == -1 || capturedId == pointerId) && this.behavior.r(child);
    }

    // Remembers the pointer and start position when the view is captured.
    @Override
    public final void g0(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.startLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // behavior.c is true only while the parent is told not to intercept touches, then it
            // is set back to false.
            this.behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.c = false;
        }
    }

    @Override
    public final void h0(int state) {
        this.behavior.getClass();
    }

    // Fades the view out as it moves away from its start position.
    @Override
    public final void i0(View child, int left, int unusedTop) {
        // Alpha stays 1 up to width times behavior.e of travel and reaches 0 at width times
        // behavior.f. If these come to 20 and 120 px, a 70 px drag gives 1 - 50 / 100 = 0.5.
        float startAlphaSwipeDistance = child.getWidth() * this.behavior.e;
        float endAlphaSwipeDistance = child.getWidth() * this.behavior.f;
        float distance = (float) Math.abs(left - this.startLeft);
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1.0f));
        }
    }

    // Settles the released view either back at its start or off to one side.
    @Override
    public final void j0(View child, float xVelocity, float unusedYVelocity) {
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        boolean dismiss = true;
        int targetLeft;
        settle: {
            if (xVelocity != 0.0f) {
                WeakHashMap tags = ViewSupport.tags;
                boolean isRtl = child.getLayoutDirection() == 1;
                int swipeDirection = this.behavior.d;
                // The fling only dismisses when it points in an allowed swipe direction.
                if (swipeDirection != 2 && (swipeDirection == 0 ? isRtl ? !(xVelocity < 0.0f) : !(xVelocity > 0.0f)
                        : swipeDirection != 1 || (isRtl ? !(xVelocity > 0.0f) : !(xVelocity < 0.0f)))) {
                    targetLeft = this.startLeft;
                    dismiss = false;
                    break settle;
                }
            } else {
                int distance = child.getLeft() - this.startLeft;
                // Without velocity the view dismisses once it has moved at least half its width,
                // rounded: a 200 px view needs 100 px either way.
                float dismissThreshold = (float) child.getWidth();
                this.behavior.getClass();
                int threshold = Math.round(dismissThreshold * 0.5f);
                if (Math.abs(distance) < threshold) {
                    targetLeft = this.startLeft;
                    dismiss = false;
                    break settle;
                }
            }
            // A leftward fling always exits left; otherwise the side follows the view's current
            // position, so a slow drag to the left exits left.
            if (!(xVelocity < 0.0f)) {
                int left = child.getLeft();
                int start = this.startLeft;
                if (left >= start) {
                    targetLeft = start + childWidth;
                } else {
                    targetLeft = this.startLeft - childWidth;
                }
            } else {
                targetLeft = this.startLeft - childWidth;
            }
        }
        if (this.behavior.a.o(targetLeft, child.getTop())) {
            SwipeSettleRunnable swipeSettleRunnable = new SwipeSettleRunnable(this.behavior, child, dismiss);
            WeakHashMap weakHashMap = ViewSupport.tags;
            child.postOnAnimation(swipeSettleRunnable);
        }
    }

    // Limits horizontal dragging to the allowed swipe direction.
    @Override
    public final int F(View child, int left) {
        int min;
        int max;
        int clamped;
        WeakHashMap tags = ViewSupport.tags;
        boolean isRtl = child.getLayoutDirection() == 1;
        int swipeDirection = this.behavior.d;
        // Direction 0 allows only rightward travel left-to-right and leftward right-to-left, 1
        // mirrors this, and other values allow one width both ways. With start 0, width 200 and
        // direction 0 left-to-right, -30 clamps to 0 and 250 to 200.
        if (swipeDirection == 0) {
            if (!isRtl) {
                min = this.startLeft;
                max = min + child.getWidth();
            } else {
                min = this.startLeft - child.getWidth();
                max = this.startLeft;
            }
        } else if (swipeDirection != 1) {
            min = this.startLeft - child.getWidth();
            max = this.startLeft + child.getWidth();
        } else if (!isRtl) {
            min = this.startLeft - child.getWidth();
            max = this.startLeft;
        } else {
            min = this.startLeft;
            max = min + child.getWidth();
        }
        clamped = Math.max(min, left);
        return Math.min(clamped, max);
    }

    @Override
    public final int G(View child, int top) {
        return child.getTop();
    }

    @Override
    public final int Y(View child) {
        return child.getWidth();
    }
}
