package com.vallevia.bacnet;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * Swing update delayer. Helps limit delayed GUI updates.
 */
class UpdateDelayer extends Thread {

    /**
     * Update runnables. They will be called after the delay, from Swing event
     * thread.
     */
    final ArrayList<Runnable> runnables = new ArrayList<Runnable>();

    /**
     * Is the Swing GUI up to date? Initially, it is.
     */
    boolean upToDate = true;

    /**
     * Are we shutting down this thread?
     */
    boolean shuttingDown = false;

    /**
     * Update delay default value
     */
    int delay = 500;

    /**
     * Set current update delay in ms
     *
     * @param delay delay in ms
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * Get current update delay in ms
     *
     * @return delay in ms
     */
    public int getDelay() {
        return delay;
    }

    /**
     * Trigger a Swing update after the configured delay. Can be called from any
     * thread.
     */
    public synchronized void trigger() {
        // The worker thread starts on the first trigger only; once ended, it stays ended.
        if (getState() == State.NEW) {
            // Start thread on first use
            start();
        }
        // This update can be called multiple times while delayed.
        // This method sets upToDate to false so that future calls won't be ignored.
        upToDate = false;
        // This wakes run if it is waiting. If run is sleeping, upToDate false makes it drop
        // the pending update and sleep again.
        this.notify();
    }

    /**
     * Shut this thread down
     */
    public void shutdown() {
        synchronized (this) {
            shuttingDown = true;
            // run looks at shuttingDown before it waits, so a shutdown during its sleep ends it too.
            this.notify();
        }
    }

    /**
     * Add an update runnable. It will be called after the configured delay.
     * Concurrency-free. Call before trigger.
     *
     * @param runnable runnable
     */
    public void addRunnable(Runnable runnable) {
        runnables.add(runnable);
    }

    /**
     * Wait for a trigger then wait again for the delay. If after the delay the
     * Swing GUI wasn't updated, launch the Swing update in Swing event thread.
     */
    public void run() {
        for (;;) {
            try {
                synchronized (this) {
                    // upToDate false here means a trigger came during the last sleep, so there is
                    // no wait, only another sleep. With 500 ms, triggers at 0, 200 and 400 ms give
                    // one update at about 1000 ms. An update comes between one and two delays
                    // after the last trigger.
                    if (upToDate && !shuttingDown) {
                        // Wait for a trigger
                        this.wait(); // interruption point
                    }
                    if (shuttingDown) {
                        break;
                    }
                    // One trigger can launch only one update.
                    // New triggers can come while waiting for the delay.
                    upToDate = true;
                }
                // Wait for the delay
                sleep(delay); // interruption point
            } catch (InterruptedException e) {
                break;
            }
            // After the delay, if there were no new triggers (upToDate == true),
            // queue the refresh in the Swing event thread
            synchronized (this) {
                // Still true means no trigger arrived during the sleep.
                if (upToDate) {
                    // Runnables run on the Swing event thread, never on this one.
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            // Execute all update runnables
                            for (Runnable runnable : runnables) {
                                runnable.run();
                            }
                        }
                    });
                }
            }
        }
    }
}
