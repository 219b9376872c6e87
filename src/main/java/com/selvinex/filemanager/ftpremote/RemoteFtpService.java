/*
 * Service that finds the LAN IPv4 address the FTP server should advertise and mirrors it into the
 * shared ServerStatus, an ongoing notification and a broadcast limited to this package. onCreate
 * registers a Wi-Fi/Ethernet network callback and a hotspot/tether receiver, whose events go to
 * helper objects built with this service. resolveAddressWithRetry cancels and reschedules
 * retryRunnable on the main handler whenever no address is found. updateServerAddress does the
 * lookup, compares the result with both the cached serverAddress and ServerStatus, and publishes
 * any change. onDestroy unregisters everything, drops pending retries and messages, and stops the
 * server and its foreground notification.
 */
package com.selvinex.filemanager.ftpremote;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.base.BaseService;
import com.selvinex.filemanager.module.activity.XfDialogActivity;

import frames.DispatchHandler;
import frames.DispatchRunnable2;
import frames.Formats;
import frames.FieldHasher;
import frames.FtpBinder;
import frames.HashCombiner;
import frames.LocaleContext;
import frames.NetworkCallbackListener;
import frames.NotificationChannels;
import frames.ReceiverDispatcher;
import frames.ReceiverRegistrar;
import frames.ReflectionCache;
import frames.RefreshRunnable;
import frames.ServerStatus;
import frames.TypedHolder;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.text.DecimalFormat;

public class RemoteFtpService extends BaseService {

    public ConnectivityManager connectivityManager;
    public NetworkCallbackListener networkCallback;
    public ReceiverDispatcher wifiStateReceiver;
    /**
     * Last result of updateServerAddress, used only to tell whether to broadcast; volatile so a
     * write on one thread is seen on others.
     */
    public volatile InetAddress serverAddress;

    public final FtpBinder binder = new FtpBinder(this);

    /**
     * Main-looper handler; retryRunnable is posted and removed only here, so delayed retries run
     * on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Position in retryDelays for the next retry; resolveAddressWithRetry resets it to 0 and
     * advances it each time it schedules a retry.
     */
    public int retryIndex;
    /** 地址为空时的重试延迟：0.5s -> 1.5s -> 3s。 */
    public static final long[] retryDelays = {500L, 1500L, 3000L};
    /**
     * Posted with a delay when no address is found; removed before every new resolve and in
     * onDestroy so retries never pile up.
     */
    public final DispatchRunnable2 retryRunnable = new DispatchRunnable2(this, 18);

    /** 本 Service 是否已停止；停止后不再发布前台通知。 */
    public static boolean stopped = true;

    /**
     * Reset to 0 whenever the notification is removed; updateServerAddress refreshes the
     * notification text only while it is 0.
     */
    public int foregroundState = 0;

    /**
     * Its messages 1 and 2 are removed in onDestroy before the server is stopped.
     */
    public final DispatchHandler messageHandler = new DispatchHandler(this, 26);
    public final TypedHolder callbackHandler = new TypedHolder(this, 10);

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onCreate() {
        // Cleared first, so the updateNotification call at the end of onCreate does not take its
        // removal path.
        stopped = false;
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager no callback is registered, and address lookup relies on
        // ReflectionCache.readAddress alone.
        if (connectivityManager != null) {
            networkCallback = new NetworkCallbackListener(this, 4);
            try {
                // Transport types in one request are alternatives, so this matches Wi-Fi or
                // Ethernet networks that are not VPNs; if registration fails, networkCallback is
                // left null and onDestroy skips unregistering it.
                NetworkRequest request = new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                        .build();
                connectivityManager.registerNetworkCallback(request, networkCallback);
            } catch (RuntimeException ignored) {
                networkCallback = null;
            }
        }
        wifiStateReceiver = new ReceiverDispatcher(this, 13);
        IntentFilter filter = new IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED");
        filter.addAction("android.net.conn.TETHER_STATE_CHANGED");
        try {
            // If registration fails, wifiStateReceiver is left null, so onDestroy does not try to
            // unregister it.
            ReceiverRegistrar.register(this, wifiStateReceiver, filter, 2);
        } catch (RuntimeException ignored) {
            wifiStateReceiver = null;
        }
        // When no ServerStatus exists yet, updateNotification removes the foreground notification
        // instead of showing this placeholder text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ServerStatus status = ServerStatus.getCurrent();
            updateNotification(0, status == null ? resolveString(R.string.a26) + "..." : buildAddressText(status));
        }
    }

    /**
     * Looks up resId through the context returned by LocaleContext.wrap(this), not
     * through this service directly.
     */
    public final String resolveString(int resId) {
        return LocaleContext.wrap(this).getString(resId);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; clearing
        // stopped again lets notifications be posted.
        stopped = false;
        return START_STICKY;
    }

    /**
     * Only posts a RefreshRunnable to the main handler; the call returns before that work runs.
     */
    public static void scheduleRefresh(RemoteFtpService service) {
        service.handler.post(new RefreshRunnable(service, 13));
    }

    public final void stopServer() {
        // The static stop flag is set even when there is no server instance to close.
        ServerStatus.stopRequested = true;
        ServerStatus current = ServerStatus.instance;
        if (current != null) {
            ServerStatus.running = false;
            // Errors while closing the socket are ignored; the shared instance is cleared either
            // way.
            ServerSocket socket = current.serverSocket;
            DecimalFormat decimalFormat = Formats.decimalFormat;
            if (socket != null) {
                try {
                    socket.close();
                } catch (Throwable ignored) {
                }
            }
            ServerStatus.instance = null;
        }
        try {
            // Both branches remove the notification with the fixed id 37220078 that
            // updateNotification posts; any failure here is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                stopForeground(true);
            } else {
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(37220078);
            }
        } catch (Exception ignored) {
        }
        // Reset so a later address change can post the notification text again.
        foregroundState = 0;
        // Runs after the notification is removed, on every stop, including when no server instance
        // existed.
        FieldHasher.clear();
    }

    @Override
    public final void onDestroy() {
        // Set first, so any notification update during teardown takes the removal path.
        stopped = true;
        // 取消尚未执行的地址重试。
        handler.removeCallbacks(retryRunnable);
        // Unregister errors are ignored, and the field is nulled either way.
        if (connectivityManager != null && networkCallback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (RuntimeException ignored) {
            }
            networkCallback = null;
        }
        if (wifiStateReceiver != null) {
            try {
                unregisterReceiver(wifiStateReceiver);
            } catch (RuntimeException ignored) {
            }
            wifiStateReceiver = null;
        }
        if (ServerStatus.getCurrent() != null) {
            // Detaches the shared status from its listener before the server is stopped.
            ServerStatus.getCurrent().listener = null;
        }
        messageHandler.removeMessages(1);
        messageHandler.removeMessages(2);
        stopServer();
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        super.onTimeout(startId, fgsType);
        stopSelf();
    }

    /**
     * 解析当前服务地址：
     *   1. 优先读当前默认网络（active network）的地址，兼顾 WiFi 与以太网；
     *   2. 默认网络无 IPv4 时，再遍历可用网络，先 WiFi 后以太网；
     *   3. 以上都无 IPv4 时回退到 ReflectionCache.readAddress() 给出的地址（VPN 地址除外）；
     *   4. 全部为空时返回 null，并按 retryDelays 安排延迟重试。
     */
    public final InetAddress resolveAddressWithRetry() {
        // Every call cancels any pending retry and starts the delay sequence from the beginning,
        // 500 ms then 1500 ms then 3000 ms.
        handler.removeCallbacks(retryRunnable);
        retryIndex = 0;
        InetAddress address = updateServerAddress();
        if (address == null) {
            // The first failure posts with retryDelays[0] = 500 ms and leaves retryIndex at 1,
            // pointing at the 1500 ms entry.
            int i = retryIndex++;
            handler.postDelayed(retryRunnable, retryDelays[i]);
        }
        return address;
    }

    /**
     * Does the lookup without scheduling retries, stores the result, and publishes any change; it
     * returns null when no usable address is found.
     */
    public final InetAddress updateServerAddress() {
        InetAddress address = null;
        if (connectivityManager != null) {
            // 1) 优先从当前默认（活动）网络取地址
            address = getLanIpv4Address(connectivityManager.getActiveNetwork());
            if (address == null) {
                // 2) 活动网络拿不到时再遍历一次：
                //    第一轮只处理 Wi-Fi，保证优先取 Wi-Fi；第二轮再处理以太网兜底
                Network[] allNetworks = connectivityManager.getAllNetworks();
                // getLanIpv4Address checks the capabilities again, so a Wi-Fi network that also
                // carries VPN transport is still rejected.
                for (Network network : allNetworks) {
                    NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
                    if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        address = getLanIpv4Address(network);
                        if (address != null) break;
                    }
                }
                if (address == null) {
                    for (Network network : allNetworks) {
                        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
                        if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            address = getLanIpv4Address(network);
                            if (address != null) break;
                        }
                    }
                }
            }
        }
        // Fallback for a missing ConnectivityManager or no IPv4 on any network. A name that cannot
        // be resolved, or one that matches a VPN network's address, is discarded.
        if (address == null) {
            String legacyAddress = ReflectionCache.readAddress();
            if (legacyAddress != null) {
                try {
                    address = InetAddress.getByName(legacyAddress);
                    if (isVpnAddress(address)) {
                        address = null;
                    }
                } catch (Exception ignored) {
                    address = null;
                }
            }
        }

        InetAddress oldAddress = serverAddress;
        // Null-safe comparison: old null and new null counts as the same, so no broadcast is sent
        // unless the ServerStatus address changed.
        boolean sameAddress = oldAddress == null ? address == null : oldAddress.equals(address);
        serverAddress = address;
        boolean statusChanged = false;
        ServerStatus current = ServerStatus.getCurrent();
        if (current != null) {
            // The status address is compared and replaced under the status object's lock, so
            // statusChanged reflects exactly this write.
            synchronized (current) {
                InetAddress address2 = current.address;
                if (address == null ? address2 != null : !address.equals(address2)) {
                    statusChanged = true;
                    current.address = address;
                }
            }
        }
        // current is always non-null when statusChanged is true. The text is refreshed only while
        // foregroundState is 0 and the status is enabled.
        if (statusChanged && foregroundState == 0 && current.enabled) {
            updateNotification(0, buildAddressText(current));
        }
        // Broadcast when either the cached address or the status address changed. It is limited to
        // this app's package, and a null address is signalled by leaving out the extra.
        if (!sameAddress || statusChanged) {
            Intent intent = new Intent("com.esuper.file.explorer.action.FTP_SERVER_ADDRESS_CHANGED").setPackage(getPackageName());
            if (address != null) {
                intent.putExtra("ftp_server_address", address.getHostAddress());
            }
            sendBroadcast(intent);
        }
        return address;
    }

    public final String buildAddressText(ServerStatus status) {
        InetAddress address = status.address;
        if (address == null) {
            return resolveString(R.string.a26) + "...";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(resolveString(R.string.ad1));
        sb.append("ftp://");
        sb.append(address.getHostAddress());
        sb.append(":");
        return HashCombiner.appendAndBuild("/", status.path, sb);
    }

    /** 取非 VPN 的 Wi-Fi/以太网网络上的首个 IPv4 地址，跳过回环与链路本地地址。 */
    public final Inet4Address getLanIpv4Address(Network network) {
        if (network == null || connectivityManager == null) return null;
        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
        if (caps == null) return null;
        // A VPN transport or a missing NOT_VPN capability each exclude the network.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return null;
        if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) return null;
        // Only Wi-Fi or Ethernet networks qualify; cellular and every other transport return null.
        if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                && !caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return null;
        LinkProperties properties = connectivityManager.getLinkProperties(network);
        if (properties == null) return null;
        for (LinkAddress linkAddress : properties.getLinkAddresses()) {
            InetAddress inetAddr = linkAddress.getAddress();
            if (!(inetAddr instanceof Inet4Address)) continue;
            if (inetAddr.isLoopbackAddress() || inetAddr.isLinkLocalAddress()) continue;
            return (Inet4Address) inetAddr;
        }
        return null;
    }

    /** 地址是否属于某个带 TRANSPORT_VPN 的网络，用于从候选中剔除 VPN 地址。 */
    public final boolean isVpnAddress(InetAddress address) {
        // Without a ConnectivityManager nothing counts as VPN, so the fallback address is kept.
        if (connectivityManager == null) return false;
        for (Network n : connectivityManager.getAllNetworks()) {
            NetworkCapabilities c = connectivityManager.getNetworkCapabilities(n);
            if (c != null && c.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                LinkProperties lp = connectivityManager.getLinkProperties(n);
                if (lp != null) {
                    for (LinkAddress la : lp.getLinkAddresses()) {
                        // InetAddress.equals compares raw address bytes, so an address parsed from
                        // a string matches the link's address object.
                        if (address.equals(la.getAddress())) return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * state 0 to 3 picks the small icon; any other value keeps the builder's default icon.
     */
    public final void updateNotification(int state, String text) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;

        // With no current server status, or after the service has stopped, the notification is
        // removed instead of posted, and foregroundState is reset.
        if (ServerStatus.getCurrent() == null || stopped) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                stopForeground(true);
            } else {
                notificationManager.cancel(37220078);
            }
            foregroundState = 0;
            return;
        }

        int icon = 0;
        if (state == 0) icon = R.drawable.ly;
        else if (state == 1) icon = R.drawable.lx;
        else if (state == 2) icon = R.drawable.lz;
        else if (state == 3) icon = R.drawable.m0;

        String txtHint = resolveString(R.string.a24);

        // Tapping the notification opens XfDialogActivity with stop_ftp_server set to true.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent.
        // FLAG_IMMUTABLE is required on API 31 and later.
        Intent intent = new Intent(this, XfDialogActivity.class);
        intent.putExtra("stop_ftp_server", true);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // Built on the "other_remind" channel; the builder caps ticker, title and text in length.
        NotificationCompat.Builder builder = NotificationChannels.getInstance(App.instance).newBuilder("other_remind");

        String shortText = resolveString(R.string.a24);
        builder.setTicker(shortText);
        builder.setContentText(text);
        builder.setContentTitle(txtHint);
        builder.setContentIntent(pendingIntent);
        builder.setWhen(System.currentTimeMillis());
        builder.setOngoing(true);
        if (icon != 0) {
            builder.setSmallIcon(icon);
        }
        Notification notification = builder.build();
        // Uses the same id 37220078 that stopServer and the removal path cancel. API 26+ posts it
        // as the foreground notification; older versions use a plain notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(37220078, notification);
        } else {
            notificationManager.notify(37220078, notification);
        }
    }
}
