/*
 * Moves MediaCodec input work onto a handler thread. Each queue or parameter call first rethrows
 * any error stored in pendingError. It then posts a message to DispatchHandler: code 1 for plain
 * input, 2 for secure input and 4 for a Bundle of parameters, with the input calls filling a
 * pooled InputFrame first. start creates that handler, so it must run before any queue or
 * setParameters call. flush drops pending messages, posts code 3 and blocks on conditionVariable
 * until it is opened again. shutdown flushes and then quits the thread.
 */
package frames;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.HandlerThread;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.CryptoInfo;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/** {@link CodecInputEnqueuer} that posts queued {@link MediaCodec} input work to a handler thread. */
public final class AsyncMediaCodecAdapter implements CodecInputEnqueuer {
  /**
   * Pool of reusable InputFrame holders shared by every adapter instance; obtainHolder
   * synchronizes on the deque itself before touching it.
   */
  public static final ArrayDeque<InputFrame> framePool = new ArrayDeque<>();
  public static final Object lock = new Object();

  public final MediaCodec codec;
  public final HandlerThread handlerThread;
  /**
   * Closed by flush just before the flush message is posted, then waited on until something opens
   * it again.
   */
  public final ConditionVariable conditionVariable;
  /**
   * Holds at most one error at a time; maybeThrowError clears it with getAndSet, so each stored
   * error is thrown on the calling thread once.
   */
  public final AtomicReference<RuntimeException> pendingError;

  /**
   * Stays null until start runs, which is why start must precede queueInputBuffer,
   * queueSecureInputBuffer and setParameters.
   */
  public DispatchHandler handler;
  public boolean started;

  public AsyncMediaCodecAdapter(MediaCodec codec, HandlerThread handlerThread) {
    ConditionVariable conditionVariable = new ConditionVariable();
    this.codec = codec;
    this.handlerThread = handlerThread;
    this.conditionVariable = conditionVariable;
    pendingError = new AtomicReference<>();
  }

  @Override
  public void start() {
    // A second call to start does nothing, so the thread is started and the handler created only
    // once.
    if (!started) {
      handlerThread.start();
      handler = new DispatchHandler(this, handlerThread.getLooper(), 2);
      started = true;
    }
  }

  @Override
  public void queueInputBuffer(
          int index, int size, long presentationTimeUs, int flags) {
    // An error recorded earlier surfaces here, before more input is queued behind it.
    maybeThrowError();
    InputFrame frame = obtainHolder();
    frame.index = index;
    frame.size = size;
    frame.presentationTimeUs = presentationTimeUs;
    frame.flags = flags;
    DispatchHandler handler = this.handler;
    String deviceName = Util.DEVICE;
    // Code 1 tells the handler this frame is a plain input buffer described by index, size, time
    // and flags.
    handler.obtainMessage(1, frame).sendToTarget();
  }

  @Override
  public void queueSecureInputBuffer(
          int index, CryptoInfo info, long presentationTimeUs, int flags) {
    maybeThrowError();
    InputFrame frame = obtainHolder();
    frame.index = index;
    // Secure input is always queued from offset 0 of the buffer.
    frame.offset = 0;
    frame.presentationTimeUs = presentationTimeUs;
    frame.flags = flags;
    MediaCodec.CryptoInfo cryptoInfo = frame.cryptoInfo;
    // The holder's own arrays are reused when they are large enough, so a pooled frame avoids
    // reallocating on every call.
    cryptoInfo.numSubSamples = info.numSubSamples;
    cryptoInfo.numBytesOfClearData =
            copy(info.numBytesOfClearData, cryptoInfo.numBytesOfClearData);
    cryptoInfo.numBytesOfEncryptedData =
            copy(info.numBytesOfEncryptedData, cryptoInfo.numBytesOfEncryptedData);
    // If both the incoming key and the holder's existing key are null, copy returns null and
    // requireNonNull throws; the iv below follows the same rule.
    cryptoInfo.key = Objects.requireNonNull(copy(info.key, cryptoInfo.key));
    cryptoInfo.iv = Objects.requireNonNull(copy(info.iv, cryptoInfo.iv));
    cryptoInfo.mode = info.mode;
    // The encryption pattern is rebuilt on each call from the caller's encrypted and clear block
    // counts.
    cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(info.encryptedBlocks, info.clearBlocks));
    DispatchHandler handler = this.handler;
    String deviceName = Util.DEVICE;
    // Code 2 marks a secure input buffer whose frame carries the copied crypto information.
    handler.obtainMessage(2, frame).sendToTarget();
  }

  @Override
  public void flush() {
    if (started) {
      try {
        // Drop any messages still waiting on the handler thread.
        DispatchHandler handler = this.handler;
        // Passing null removes every pending callback and message on this handler, so unprocessed
        // input is discarded rather than flushed into the codec.
        handler.removeCallbacksAndMessages(null);
        // Close the condition before the flush message is posted.
        conditionVariable.close();
        // Post the flush message to the handler thread.
        handler = this.handler;
        // Closing only after posting could let the condition open before the close and leave block
        // waiting indefinitely; code 3 is the flush message.
        handler.obtainMessage(3).sendToTarget();
        // Wait until the condition is opened again.
        conditionVariable.block();
      } catch (InterruptedException e) {
        // The interrupt flag is restored before the interruption becomes an unchecked exception
        // for the caller.
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
    }
  }

  @Override
  public void shutdown() {
    if (started) {
      // Flushing first makes shutdown wait until the handler thread has handled the flush message
      // before the thread is told to quit.
      flush();
      handlerThread.quit();
    }
    // Cleared whether or not the adapter was ever started.
    started = false;
  }

  @Override
  public void setParameters(Bundle params) {
    maybeThrowError();
    DispatchHandler handler = this.handler;
    String deviceName = Util.DEVICE;
    // Code 4 carries the parameter Bundle to the handler thread unchanged.
    handler.obtainMessage(4, params).sendToTarget();
  }

  /** Copies {@code data} into {@code copy}, growing it if needed; keeps {@code copy} if there is no data. */
  private static byte[] copy(byte[] data, byte[] copy) {
    // With no source data the destination comes back untouched, so a pooled holder keeps whatever
    // it held before.
    if (data == null) {
      return copy;
    }
    // Example: with data of length 4 and copy of length 2, a new length-4 array is returned; with
    // copy of length 8, the first 4 slots are overwritten and the same array is returned.
    if (copy == null || copy.length < data.length) {
      copy = Arrays.copyOf(data, data.length);
    } else {
      System.arraycopy(data, 0, copy, 0, data.length);
    }
    return copy;
  }

  /** Copies {@code data} into {@code copy}, growing it if needed; keeps {@code copy} if there is no data. */
  private static int[] copy(int[] data, int[] copy) {
    if (data == null) {
      return copy;
    }
    if (copy == null || copy.length < data.length) {
      copy = Arrays.copyOf(data, data.length);
    } else {
      System.arraycopy(data, 0, copy, 0, data.length);
    }
    return copy;
  }

  @Override
  public void maybeThrowError() {
    // Reading and clearing in one atomic step keeps two callers from both throwing the same error.
    RuntimeException error = pendingError.getAndSet(null);
    if (error != null) {
      throw error;
    }
  }

  public static InputFrame obtainHolder() {
    ArrayDeque<InputFrame> pooledQueues = framePool;
    synchronized (pooledQueues) {
      // An empty pool yields a fresh holder, so the pool never has to be filled up front.
      if (pooledQueues.isEmpty()) {
        return new InputFrame();
      } else {
        return pooledQueues.removeFirst();
      }
    }
  }
}
