/*
 * Runs one of several background jobs on its own thread, picked by the kind code fixed at
 * construction and applied to the target object. The jobs are: deleting a queued list of files,
 * looking up a drive root id, extracting an archive entry behind a progress dialog, marking a
 * status task done, looping a decoder, counting items for each corner-mark category in parallel,
 * and receiving multicast DNS packets until the client's callback is cleared. Results reach other
 * threads only through Handler messages, posted runnables or fields written on the target. The
 * target must have the type its kind expects, or the cast in run throws ClassCastException.
 */
package frames;

import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import com.selvinex.filemanager.App;
import com.selvinex.filemanager.module.activity.NewDriveAuthActivity;
import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.jmdns.impl.DNSIncoming;
import javax.jmdns.impl.JmDNSImpl;
import javax.jmdns.impl.PacketHandling;

public final class WorkerThread extends Thread {
    /**
     * Selects the branch taken in run; it never changes after construction.
     */
    public final int kind;
    /**
     * The object the job reads and updates, cast inside run to the type its kind needs.
     */
    public final Object target;

    /**
     * The int argument is ignored, so kind is always 5, the corner-mark counting job.
     */
    public WorkerThread(HomeCornerMarkTracker tracker, int ignored) {
        super();
        this.kind = 5;
        this.target = tracker;
    }

    /**
     * Names the thread and fixes kind 4, which makes run call decode until it reports no more
     * work.
     */
    public WorkerThread(MediaDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 4;
        this.target = decoder;
    }

    public WorkerThread(LinkedList linkedList) {
        super("Delete Downloads");
        this.kind = 0;
        this.target = linkedList;
    }

    /**
     * Any kind outside 0 to 5 falls into the default branch of run, which expects a
     * JmDNS (JmDNSImpl) target.
     */
    public WorkerThread(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Declared before the switch because the multicast branch assigns it inside its filter
        // expression.
        InetAddress address;
        switch (this.kind) {
            case 0:
                LinkedList linkedList = (LinkedList) this.target;
                try {
                    // A delete failure is only logged, and the list is cleared either way, so
                    // entries that failed are dropped and not retried.
                    FileService.getInstance().deleteFiles(linkedList);
                } catch (FileProviderException e) {
                    e.printStackTrace();
                }
                linkedList.clear();
                return;
            case 1:
                NewDriveAuthActivity newDriveAuthActivity = (NewDriveAuthActivity) this.target;
                Handler handler = newDriveAuthActivity.handler;
                String str = newDriveAuthActivity.drivePath;
                String rootId = null;
                try {
                    // Any exception, and a factory that returns no driver, both leave rootId null
                    // and lead to the failure message.
                    FileDriver driver = FileDriverFactory.getDriver(str);
                    if (driver != null) {
                        rootId = driver.getRootId();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                if (rootId == null) {
                    int i = NewDriveAuthActivity.REQUEST_CODE;
                    // Failure is reported as what 1 with a null obj; success below is what 2
                    // carrying the root id as obj.
                    Message obtainMessage = handler.obtainMessage(1);
                    obtainMessage.obj = null;
                    handler.sendMessage(obtainMessage);
                    return;
                }
                int i2 = NewDriveAuthActivity.REQUEST_CODE;
                Message obtainMessage2 = handler.obtainMessage(2);
                obtainMessage2.obj = rootId;
                handler.sendMessage(obtainMessage2);
                return;
            case 2:
                ExtractProgressDialog dialog = (ExtractProgressDialog) this.target;
                Handler handler2 = dialog.handler;
                // Clearing the flag first means only a cancel made during this extraction causes
                // the result to be discarded.
                dialog.cancelled = false;
                try {
                    try {
                        File file = dialog.extractor.extract(dialog.entry, new ExtractionFileInfo(this));
                        if (dialog.cancelled) {
                            // the user cancelled, so the partial result is discarded
                            if (file != null && file.exists()) {
                                file.delete();
                            }
                        } else if (file == null) {
                            // A null file without a cancel takes the same error path as an
                            // exception from extract.
                            throw new Exception("");
                        } else {
                            // On success the handler gets what 1 with the absolute path of the
                            // extracted file.
                            handler2.sendMessage(handler2.obtainMessage(1, file.getAbsolutePath()));
                        }
                        // Reached only on success or after a cancel, so a wrong-password flag left
                        // from an earlier attempt is reset.
                        dialog.wrongPassword = false;
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        // Errors that arrive after the user cancelled are logged but never shown.
                        if (!dialog.cancelled) {
                            String message = e3.getMessage();
                            // A wrong password sets the flag and posts the retry runnable if one
                            // is set, then still goes on to post the generic error runnable below.
                            if (e3.getMessage() != null && e3.getMessage().contains("WRONG PASSWORD")) {
                                dialog.wrongPassword = true;
                                DispatchRunnable6 dispatchRunnable6 = dialog.passwordRetry;
                                if (dispatchRunnable6 != null) {
                                    handler2.post(dispatchRunnable6);
                                }
                            } else if (message != null && message.contains("rarEncryptedException")) {
                                // An encrypted RAR archive posts only its own runnable and skips
                                // the generic error runnable.
                                handler2.post(new DispatchRunnable2(this, 4));
                                return;
                            }
                            handler2.post(new ActionRunnable2(2, this, e3));
                            return;
                        }
                        return;
                    }
                } finally {
                    // The dialog is dismissed on every path, including the early returns and the
                    // swallowed errors.
                    dialog.dismiss();
                }
            case 3:
                // Locking on the class orders this update against any other code that synchronizes
                // on StatusTask.class.
                synchronized (StatusTask.class) {
                    StatusTask statusTask = (StatusTask) this.target;
                    // Status is set to 200 and update runs before the handler is sent what 2, so
                    // the handler sees the updated task.
                    statusTask.status = 200;
                    statusTask.update();
                    Message message2 = new Message();
                    message2.what = 2;
                    ((StatusTask) this.target).handler.sendMessage(message2);
                }
                return;
            case 4:
                MediaDecoder decoder = (MediaDecoder) this.target;
                boolean more;
                do {
                    try {
                        // decode returns true while work remains; an interrupt is passed to
                        // ErrorHandler and ends the thread.
                        more = decoder.decode();
                    } catch (InterruptedException e) {
                        ErrorHandler.handle(e);
                        return;
                    }
                } while (more);
                return;
            case 5:
                HomeCornerMarkTracker hcmt = (HomeCornerMarkTracker) this.target;
                // Maps each count key to the start time taken from getCornerMarkTime for a mode;
                // for example, key 5 gets mode 2's time, and its count later feeds the ConfigState
                // for mode 2.
                HashMap hashMap = new HashMap();
                hashMap.put(20165, HomeCornerMarkTracker.getCornerMarkTime(1));
                hashMap.put(5, HomeCornerMarkTracker.getCornerMarkTime(2));
                hashMap.put(7, HomeCornerMarkTracker.getCornerMarkTime(3));
                hashMap.put(2, HomeCornerMarkTracker.getCornerMarkTime(6));
                hashMap.put(3, HomeCornerMarkTracker.getCornerMarkTime(7));
                hashMap.put(4, HomeCornerMarkTracker.getCornerMarkTime(5));
                hashMap.put(1, HomeCornerMarkTracker.getCornerMarkTime(9));
                // The map stays empty when there are no keys or when SQLite fails, so every
                // category then has no count.
                Map<Integer, Integer> map = Collections.EMPTY_MAP;
                LocalDataSource cdb = LocalDataSource.getInstance();
                ServerPreferences.getInstance().getClass();
                // The show-nomedia preference, false by default, is passed to every count task.
                boolean showNoMedia = ClockSync.getPreferences(App.context).getBoolean("key_show_nomedia", false);
                DatabaseConnection database = (DatabaseConnection) cdb.database;
                if (!hashMap.isEmpty()) {
                    // One thread per entry, so seven entries give a pool of seven even though only
                    // six tasks are submitted.
                    ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(hashMap.size());
                    try {
                        // The database is opened once for all counts and closed in finally only
                        // after every future has been awaited.
                        database.open();
                        ArrayList arrayList = new ArrayList(hashMap.size());
                        // key 20165 is counted on this thread, the others on the pool
                        boolean containsKey = hashMap.containsKey(20165);
                        Iterator it = hashMap.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            int intValue = ((Integer) entry.getKey()).intValue();
                            if (intValue != 20165) {
                                // Each task receives the data source, its key, its start time and
                                // the nomedia flag, and is expected to return a Pair of key and
                                // count.
                                arrayList.add(newFixedThreadPool.submit(new CornerMarkCountTask(cdb, intValue, ((Long) entry.getValue()).longValue(), showNoMedia)));
                            }
                        }
                        map = new HashMap<>();
                        if (containsKey) {
                            long longValue = ((Long) hashMap.get(20165)).longValue();
                            System.currentTimeMillis();
                            map.put(20165, cdb.countSince(longValue));
                        }
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            try {
                                // get blocks until that task finishes; a failed task is only
                                // logged and a null pair is skipped, so its key is simply missing
                                // from the map.
                                Pair pair = (Pair) ((Future) it2.next()).get();
                                if (pair != null) {
                                    map.put((Integer) pair.first, (Integer) pair.second);
                                }
                            } catch (Exception e4) {
                                e4.printStackTrace();
                            }
                        }
                    } catch (SQLiteException e5) {
                        // A SQLiteException discards any counts already gathered.
                        map = Collections.EMPTY_MAP;
                    } finally {
                        database.close();
                        // shutdownNow interrupts any tasks still running, which can happen only
                        // when a SQLiteException cut the waiting loop short.
                        newFixedThreadPool.shutdownNow();
                    }
                }
                // Builds one ConfigState for each mode, keyed by that mode; modes 4 and 12 have no
                // count key at all.
                HashMap hashMap2 = new HashMap();
                ConfigState configState = new ConfigState();
                configState.mode = 1;
                if (map.get(20165) != null) {
                    map.get(20165).intValue();
                }
                hashMap2.put(1, configState);
                ConfigState configState2 = new ConfigState();
                configState2.mode = 2;
                if (map.get(5) != null) {
                    map.get(5).intValue();
                }
                hashMap2.put(2, configState2);
                ConfigState configState3 = new ConfigState();
                configState3.mode = 3;
                if (map.get(7) != null) {
                    map.get(7).intValue();
                }
                hashMap2.put(3, configState3);
                ConfigState configState4 = new ConfigState();
                configState4.mode = 6;
                if (map.get(2) != null) {
                    map.get(2).intValue();
                }
                hashMap2.put(6, configState4);
                ConfigState configState5 = new ConfigState();
                configState5.mode = 7;
                if (map.get(3) != null) {
                    map.get(3).intValue();
                }
                hashMap2.put(7, configState5);
                ConfigState configState6 = new ConfigState();
                configState6.mode = 5;
                if (map.get(4) != null) {
                    map.get(4).intValue();
                }
                hashMap2.put(5, configState6);
                ConfigState configState7 = new ConfigState();
                configState7.mode = 9;
                if (map.get(1) != null) {
                    map.get(1).intValue();
                }
                hashMap2.put(9, configState7);
                ConfigState configState8 = new ConfigState();
                configState8.mode = 4;
                hashMap2.put(4, configState8);
                ConfigState configState9 = new ConfigState();
                configState9.mode = 12;
                hashMap2.put(12, configState9);
                // The payload is stored before message 0 is sent, so the handler reads the new
                // map.
                hcmt.payload = hashMap2;
                ((DispatchHandler) hcmt.extra).sendEmptyMessage(0);
                return;
            default:
                try {
                    // One buffer and one packet are reused for every datagram received.
                    byte[] bArr = new byte[8972];
                    DatagramPacket datagramPacket = new DatagramPacket(bArr, bArr.length);
                    while (true) {
                        JmDNSImpl client = (JmDNSImpl) this.target;
                        // Cancelling JmDNS is the stop signal; it is checked both before and after
                        // the blocking receive.
                        if (client.isCanceling() || client.isCanceled()) {
                            return;
                        }
                        // receive shrinks the packet length to the size of the last datagram, so
                        // the length is reset to the full buffer before each call.
                        datagramPacket.setLength(bArr.length);
                        ((JmDNSImpl) this.target).getSocket().receive(datagramPacket);
                        JmDNSImpl current = (JmDNSImpl) this.target;
                        if (current.isCanceling() || current.isCanceled()) {
                            return;
                        }
                        try {
                            // skip link-local or loopback senders unless the socket itself is bound to such an address
                            boolean z = false;
                            // The socket's address is checked first because the link-local and
                            // loopback tests call methods on it.
                            if (current.getSocket().getInetAddress() != null && (address = datagramPacket.getAddress()) != null && ((address.isLinkLocalAddress() && !((JmDNSImpl) this.target).getSocket().getInetAddress().isLinkLocalAddress()) || (address.isLoopbackAddress() && !((JmDNSImpl) this.target).getSocket().getInetAddress().isLoopbackAddress()))) {
                                z = true;
                            }
                            if (!z) {
                                // A packet that fails to parse or handle is logged by the inner
                                // catch, and the loop goes on to the next one.
                                DNSIncoming dnsMessage = new DNSIncoming(datagramPacket);
                                // the top flag bit separates responses from queries
                                if ((dnsMessage.getFlags() & 32768) == 32768) {
                                    PacketHandling.handleResponse((JmDNSImpl) this.target, dnsMessage);
                                } else if ((dnsMessage.getFlags() & 32768) == 0) {
                                    PacketHandling.handleQuery((JmDNSImpl) this.target, dnsMessage, datagramPacket);
                                }
                            }
                        } catch (Throwable th3) {
                            th3.printStackTrace();
                        }
                    }
                } catch (SocketException unused2) {
                    // A SocketException, such as the one thrown when the socket is closed, ends
                    // the loop without logging.
                    return;
                } catch (Throwable th4) {
                    // Any other error outside the per-packet handling is logged and ends the
                    // thread.
                    th4.printStackTrace();
                    return;
                }
        }
    }
}
