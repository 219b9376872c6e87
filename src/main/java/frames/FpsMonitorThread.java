/*
 * Measures transfer speed for an UploadTask on its own thread, once per second, until the task's
 * stopped flag is set. Each tick stores the change in progress.transferred in a 30-slot ring and
 * keeps a running sum of the ring. It writes the average per second into progress.speed and
 * publishes progress while the task status is 2.
 */
package frames;

import java.util.Arrays;

public final class FpsMonitorThread extends Thread {
    public final int sampleCount;
    public final long[] samples;
    public int sampleRuns;
    public int sampleSlot;
    public final int sleepInterval;
    public final UploadTask host;
    public long runningTotal;

    public FpsMonitorThread(UploadTask uploadTask) {
        super();
        this.host = uploadTask;
        this.sleepInterval = 1000;
        this.sampleCount = 30;
        this.samples = new long[30];
        this.runningTotal = 0L;
    }

    @Override
    public final void run() {
        int interval = this.sleepInterval;
        UploadTask uploadTask = this.host;
        ProgressInfo progressInfo = uploadTask.progress;
        long[] sampleValues = this.samples;
        Arrays.fill(sampleValues, 0L);
        // Interrupted sleeps are ignored; only the stopped flag ends the loop.
        while (!uploadTask.stopped) {
            try {
                Thread.sleep(interval);
            } catch (Exception ignored) {
            }
            boolean stalled = true;
            this.sampleRuns++;
            int count = this.sampleCount;
            if (uploadTask.tasks.size() > 0) {
                long transferred = progressInfo.transferred;
                long delta = transferred - uploadTask.lastTransferred;
                int slot = this.sampleSlot;
                // The running total subtracts the value being overwritten, so it stays equal to
                // the sum of the ring without rescanning it.
                long total = this.runningTotal = delta - sampleValues[slot] + this.runningTotal;
                sampleValues[slot] = delta;
                uploadTask.lastTransferred = transferred;
                // Stalled only when the three samples before this one were zero as well
                if (delta == 0L && this.sampleRuns > 3) {
                    // Indices wrap backwards modulo the ring size, so slot 0 checks slots 29, 28
                    // and 27.
                    int previous = (slot - 1 + count) % count;
                    long first = sampleValues[previous];
                    int beforePrevious = (previous - 1 + count) % count;
                    long second = sampleValues[beforePrevious];
                    long third = sampleValues[(beforePrevious - 1 + count) % count];
                    if (first != 0L || second != 0L || third != 0L) {
                        stalled = false;
                    }
                } else {
                    stalled = false;
                }
                if (transferred < progressInfo.total && !stalled) {
                    // Divides by the seconds actually sampled, at most 30: five ticks of 500 each
                    // give 2500 / 5 = 500 per second.
                    progressInfo.speed = (int) ((float) total / (Math.min(this.sampleRuns, count) * interval / 1000.0));
                } else {
                    progressInfo.speed = 0;
                }
                if (uploadTask.getStatus() == 2) {
                    uploadTask.publishProgress(progressInfo);
                }
            }
            // The slot is derived from the run count, so the ring advances every tick, even when
            // there are no tasks and nothing is written.
            this.sampleSlot = this.sampleRuns % count;
        }
    }
}
