/*
 * Runs two child requests, first and second, as one Request under a shared lock and reports to an
 * optional parent, passing itself rather than the child upward. Each child's progress is an int
 * status: 3 at start and after clear, 1 after begin, 2 after restart, 5 on success and 4 on
 * failure. isComplete, isRunning and isCleared read only firstStatus, and the success and failure
 * callbacks treat any request that fails their equality test as the other child.
 */
package app.request;

public final class ChainedRequestCoordinator implements RequestParent, Request {
    public final Object lock;
    public final Object parent;
    public volatile SingleRequest first;
    public volatile Request second;

    public int firstStatus = 3;
    public int secondStatus = 3;
    public boolean isDelegating;

    public ChainedRequestCoordinator(Object lock, RequestParent parent) {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final boolean isAnyRequestSet() {
        synchronized (this.lock) {
            return second.isAnyRequestSet() || first.isAnyRequestSet();
        }
    }

    @Override
    public final RequestParent getRoot() {
        RequestParent root = this;
        synchronized (this.lock) {
            if (this.parent != null) {
                root = ((RequestParent) this.parent).getRoot();
            }
        }
        return root;
    }

    @Override
    public final void restart() {
        synchronized (this.lock) {
            final int status = this.secondStatus;

            // A child restarts only when D0.a_2.b rejects its status, which becomes 2 first;
            // second goes before first.
            if (!D0.a_2.b(status)) {
                this.secondStatus = 2;
                this.second.restart();
            }

            if (!D0.a_2.b(this.firstStatus)) {
                this.firstStatus = 2;
                this.first.restart();
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.isDelegating = false;
            this.firstStatus = 3;
            this.secondStatus = 3;
            this.second.clear();
            this.first.clear();
        }
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            this.isDelegating = true;

            try {
                final int status = this.firstStatus;
                // second starts unless first has failed (4) or second is already running (1).
                if (status != 4 && this.secondStatus != 1) {
                    this.secondStatus = 1;
                    this.second.begin();
                }

                // Rechecked because a reentrant clear() during second.begin() sets isDelegating to
                // false, which keeps first from starting.
                if (this.isDelegating && this.firstStatus != 1) {
                    this.firstStatus = 1;
                    this.first.begin();
                }
            } finally {
                this.isDelegating = false;
            }
        }
    }

    @Override
    public final boolean canSetImage(Request request) {

        synchronized (this.lock) {
            // Only first may set an image, and only while it is not in the restart status 2.
            return (this.parent == null || ((RequestParent) this.parent).canSetImage(this)) && request.equals(first) && this.firstStatus != 2;
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {

        synchronized (this.lock) {
            // second may notify only while first has not failed; first needs only the parent's
            // consent, or none without a parent.
            return (this.parent == null || ((RequestParent) this.parent).canNotifyStatusChanged(this)) && (request.equals(this.first) || this.firstStatus != 4);
        }
    }

    @Override
    public final boolean canNotifyCancel(Request request) {
        synchronized (this.lock) {
            // Cancel is reported only for first, and only when neither child reports a request
            // set.
            return (this.parent == null || ((RequestParent) this.parent).canNotifyCancel(this)) && request.equals(this.first) && !this.isAnyRequestSet();
        }
    }

    @Override
    public final void onRequestSucceeded(Request request) {
        synchronized (this.lock) {
            // Only first's success reaches the parent; any other request is recorded as second.
            if (request.equals(this.first)) {
                this.firstStatus = 5;

                Object parent = this.parent;
                if (parent != null) {
                    ((RequestParent) parent).onRequestSucceeded(this);
                }
            } else {
                this.secondStatus = 5;
            }
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            // True when firstStatus is 4, the value onRequestFailed assigns.
            return firstStatus == 4;
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (this.lock) {
            return this.firstStatus == 1;
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (this.lock) {
            return this.firstStatus == 3;
        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // Any request other than second counts as first; after the parent hears of it, second
            // is cleared unless D0.a_2.b accepts secondStatus.
            if (!request.equals(this.second)) {
                this.firstStatus = 4;

                Object parent = this.parent;
                if (parent != null) {
                    ((RequestParent) parent).onRequestFailed(this);
                }

                if (!D0.a_2.b(this.secondStatus)) {
                    second.clear();
                }
            } else {
                this.secondStatus = 4;
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        if (request instanceof ChainedRequestCoordinator) {
            ChainedRequestCoordinator other = (ChainedRequestCoordinator) request;
            // A null child matches only a null child; unlike the other methods, no lock is taken.
            if ((this.first != null ? this.first.isEquivalentTo(other.first) : other.first == null) && (this.second != null ? this.second.isEquivalentTo(other.second) : other.second == null)) {
                return true;
            }
        }
        return false;
    }
}
