/*
 * Caps how many submitted runnables run at once on an Executor and queues the rest. Waiting nodes
 * sit in a circular doubly linked list reached through head, and started nodes move to a second
 * list reached through active. Every change to either list, to runningCount or to a node's done
 * flag happens while holding lock. enqueue inserts a node and then calls dispatchNext, which moves
 * at most one waiting node to the active list and starts it outside the lock. When a started task
 * finishes, startTask calls dispatchNext with that node, which frees its slot and pulls the next
 * waiting node.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * 任务队列，限制同时执行的任务数。
 * 用双向循环链表TaskNode记录等待中和正在执行的任务，正在执行的任务数没超过上限时，就从等待队列头部取出下一个任务执行。
 */
public class BoundedTaskExecutor {

    /**
     * Receives each started task through startTask, and is never called while lock is held.
     */
    public final Executor executor;
    public final int maxConcurrency;

    /**
     * Guards head, active, runningCount and every TaskNode's links and done flag; nodes in both
     * lists share this one monitor.
     */
    public final Object lock = new Object();

    /**
     * First node of the circular waiting list, or null when nothing is waiting; dispatchNext
     * always starts this node next.
     */
    public TaskNode head;

    /**
     * 正在执行的任务
     */
    public TaskNode active = null;
    /**
     * Number of started tasks that have not yet reached dispatchNext; a new task is started only
     * while this is below maxConcurrency.
     */
    public int runningCount = 0;

    public BoundedTaskExecutor(int maxConcurrency) {
        this(maxConcurrency, ApiConfig.getExecutor());
    }

    public BoundedTaskExecutor(int maxConcurrency, Executor executor) {
        this.maxConcurrency = maxConcurrency;
        this.executor = executor;
    }

    /**
     * Queues at the front, so among waiting tasks the most recently submitted one starts first.
     */
    public Task2 execute(Runnable runnable) {
        return enqueue(runnable, /* highPriority */ true);
    }

    public Task2 enqueue(Runnable runnable, boolean highPriority) {
        TaskNode node = new TaskNode(runnable);
        synchronized (lock) {
            head = node.addToList(head, highPriority);
        }
        // Called after the lock is released; it takes the lock again itself and starts the node at
        // most if a slot is free.
        tryStartNext();
        return node;
    }

    /**
     * The wrapper runs on the executor's thread; the task body runs without holding lock.
     */
    public final void startTask(final TaskNode node) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (CrashReporter.isCrashing(this)) return;
                try {
                    try {
                        node.getRunnable().run();
                    } finally {
                        // Runs even when the task throws, so the finished node leaves the active
                        // list and its slot is reused before the throwable goes to CrashReporter.
                        dispatchNext(node);
                    }
                } catch (Throwable e) {
                    CrashReporter.handleThrowable(e, this);
                }
            }
        });
    }

    /**
     * A null node only checks for a free slot; a finished node is first unlinked and counted down.
     * With maxConcurrency 2 and two tasks running, dispatchNext(null) starts nothing, but when one
     * finishes the count drops to 1 and the head waiting node starts.
     */
    public final void dispatchNext(TaskNode node) {
        TaskNode newTask = null;
        synchronized (lock) {
            if (node != null) {
                active = node.removeFromList(active);
                runningCount--;
            }
            if (runningCount < maxConcurrency) {
                newTask = head;
                if (newTask != null) {
                    head = newTask.removeFromList(head);
                    active = newTask.addToList(active, /* highPriority */ false);
                    runningCount++;
                    // Marks the node as started, after which cancel returns false and moveToFront
                    // does nothing.
                    newTask.setDone(true);
                }
            }
        }
        if (newTask != null) {
            startTask(newTask);
        }
    }

    public final void tryStartNext() {
        dispatchNext(null);
    }

    /**
     * Serves both as a link in one of the two circular lists and as the Task2 handle returned to
     * callers.
     */
    public class TaskNode implements Task2 {
        public final Runnable runnable;

        public TaskNode next;
        public TaskNode prev;
        public boolean done;

        public TaskNode(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public boolean cancel() {
            // Only a node that has not started is unlinked from the waiting list; a started node
            // keeps running.
            synchronized (lock) {
                if (!isDone()) {
                    head = removeFromList(head);
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public void moveToFront() {
            synchronized (lock) {
                if (!isDone()) {
                    head = removeFromList(head);
                    head = addToList(head, /* highPriority */ true);
                }
            }
        }

        public Runnable getRunnable() {
            return runnable;
        }

        public boolean isDone() {
            return done;
        }

        /**
         * Sets if the task wrapped by the node has started execution.
         */
        public void setDone(boolean done) {
            this.done = done;
        }

        /**
         * Removes a node from the list, returns the new head of list.
         */
        public TaskNode removeFromList(TaskNode head) {
            // Removing the only node leaves next pointing at itself, so the list becomes empty;
            // removing the head of A,B,C makes B the head.
            if (head == this) {
                head = (next == this) ? null : next;
            }
            next.prev = prev;
            prev.next = next;
            prev = null;
            next = null;
            return head;
        }

        /**
         * Adds a node to the list, returns the new head of list.
         */
        public TaskNode addToList(TaskNode head, boolean highPriority) {
            // Inserting before head puts the node at the tail of the circle. With list A,B and
            // head A, adding C gives A,B,C; returning A keeps C last, while high priority returns
            // C and makes the order C,A,B.
            if (head == null) {
                prev = this;
                next = this;
                head = this;
            } else {
                next = head;
                prev = head.prev;
                prev.next = this;
                next.prev = this;
            }
            return highPriority ? this : head;
        }
    }

    /**
     * A lightweight task that can be cancelled by a client if it is not yet started.
     */
    public interface Task2 {
        /**
         * Cancels the task.
         *
         * @return true if canceled and false if it was already started.
         */
        boolean cancel();

        /**
         * Moves the task to the front of the waiting queue if it has not started yet.
         */
        void moveToFront();
    }
}
