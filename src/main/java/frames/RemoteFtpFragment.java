package frames;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.utils.entity.TypeValueMap;

import java.lang.reflect.Method;
import java.net.InetAddress;

public final class RemoteFtpFragment extends BaseFileFragment {
    public View rootView;
    public Resources resources;
    public ImageView imageView;
    public View remoteIndicator;
    public TextView addressText;
    public TextView textView;
    public TextView turnOnButton;
    public TextView statusText;
    public ReceiverDispatcher addressReceiver;
    public boolean statusRequestPending;

    @Override
    public final void browseTo(FileEntry fileEntry, TypeValueMap typeValueMap) {
        if (this.config != null) {
            this.config.onLoaded(this, true);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean z2) {
    }

    @Override
    public final String getPathPrefix() {
        return "remote://";
    }

    @Override
    public final void onCreateContent() {
        Context context = this.context;
        this.resources = context.getResources();
        this.contentView.setVisibility(View.GONE);
        this.rootView = LayoutInflater.from(context).inflate(R.layout.fb, null);
        ViewGroup viewGroup = (ViewGroup) this.contentView.getParent();
        android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        viewGroup.addView(this.rootView, layoutParams);
        viewGroup.removeView(this.contentView);
        ((ViewGroup) this.defaultView.getParent()).removeView(this.defaultView);
        this.imageView = this.rootView.findViewById(R.id.image);
        this.imageView.setImageDrawable(this.resources.getDrawable(R.drawable.m4));
        TextView wifi_status = this.rootView.findViewById(R.id.wifi_status);
        this.statusText = wifi_status;
        wifi_status.setText(this.formatStatusText(null, false));
        this.textView = this.rootView.findViewById(R.id.hint);
        this.turnOnButton = this.rootView.findViewById(R.id.turn_on);
        this.turnOnButton.setOnClickListener(new TurnOnClickListener(this));
        this.remoteIndicator = this.rootView.findViewById(R.id.remote_path_indicator);
        this.addressText = this.rootView.findViewById(R.id.remote_address);
        this.remoteIndicator.setVisibility(View.GONE);
        this.rootView.findViewById(R.id.share).setOnClickListener(new FtpShareClickListener(this));
        this.remoteIndicator.setOnLongClickListener(new PathLongClickListener(this, 0));
        // Receives FTP_SERVER_ADDRESS_CHANGED broadcasts so the shown address can follow the
        // server; it is unregistered in onDestroy.
        this.addressReceiver =
                new ReceiverDispatcher(this, 5);
        IntentFilter intentFilter = new IntentFilter("com.esuper.file.explorer.action.FTP_SERVER_ADDRESS_CHANGED");
        ReceiverRegistrar.register(context, this.addressReceiver, intentFilter, 2);
        // Status is requested at once so the screen reflects the server's current state without
        // waiting for a broadcast.
        this.startServer();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-queries status each time the screen returns to the front, since the server may have
        // changed while it was hidden.
        this.startServer();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not registered, so failures are swallowed
        // to let teardown finish.
        try {
            this.context.unregisterReceiver(this.addressReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * When start is false and a context exists, it connects to the manager with a DelayedCallback
     * holding this fragment, the manager and the context. When true it reads password, root path
     * and port from FtpServerConfig and the user from the key_ftp_svr_user preference, which is
     * null if unset, and passes them to an FtpStartCallback. Connection errors are printed on the
     * first path and ignored on the second.
     */
    public final void toggleServer(boolean start) {
        Context context = this.context;
        if (!start) {
            if (context != null) {
                try {
                    FtpServerManager server = FtpServerManager.getInstance();
                    server.connect(context, new DelayedCallback(11, this, server, context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ServerPreferences.getInstance();
            String ftpPassword = ServerPreferences.getInstance().getFtpPassword();
            String user = androidx.preference.PreferenceManager.getDefaultSharedPreferences(App.instance).getString("key_ftp_svr_user", null);
            String ftpRootPath = ServerPreferences.getInstance().getFtpRootPath();
            int port = ServerPreferences.getInstance().getFtpPort();
            ServerStatus.charset = ServerPreferences.getInstance().getFtpCharset();
            try {
                FtpServerManager server = FtpServerManager.getInstance();
                server.connect(context, new FtpStartCallback(this, server, user, ftpPassword, port, ftpRootPath));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Used when no address is known; isRunning picks between the qc and qb button labels, and the
     * address row is hidden (GONE).
     */
    public final void showStoppedState(boolean isRunning) {
        this.statusText.setText(this.formatStatusText(null, false));
        this.imageView.setImageDrawable(this.resources.getDrawable(R.drawable.m4));
        this.turnOnButton.setEnabled(true);
        this.turnOnButton.setText(isRunning ? R.string.qc : R.string.qb);
        this.textView.setText(R.string.q9);
        this.remoteIndicator.setVisibility(View.GONE);
    }

    public final void showRunningState(String ssid) {
        this.statusText.setText(this.formatStatusText(ssid, true));
        this.imageView.setImageDrawable(this.resources.getDrawable(R.drawable.m5));
        // -1 is the color int with every channel at full value, giving white text.
        this.turnOnButton.setTextColor(-1);
        this.turnOnButton.setEnabled(true);
        this.turnOnButton.setText(R.string.q_);
        this.textView.setText(R.string.q6);
        this.remoteIndicator.setVisibility(View.GONE);
    }

    /**
     * Returns the hotspot label when this device is serving the hotspot, otherwise the connected
     * network name, falling back to the afg string when no name is found.
     */
    public final String getWifiName() {
        Method getWifiApState = ReflectionCache.wifiApStateMethod;
        WifiManager wifiManager =
                (WifiManager) App.instance.getSystemService("wifi");
        // 14 is the hidden WIFI_AP_STATE_FAILED, used when the state can't be read
        int state = 14;
        try {
            Integer apState = (Integer) ReflectionCache.wifiApStateMethod.invoke(wifiManager, (Object[]) null);
            if (apState != null) {
                state = apState;
            }
        } catch (Exception ignored) {
        }
        // 13 is the hidden WIFI_AP_STATE_ENABLED: this device is the hotspot
        if (state == 13) {
            return this.context.getString(R.string.um);
        } else {
            Context context = App.instance;
            String name = null;
            // Below API 26 the SSID comes from WifiInfo and its quotes are left as they are.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                WifiManager wifi = (WifiManager) context.getSystemService(
                        Context.WIFI_SERVICE);
                if (wifi != null) {
                    WifiInfo info = wifi.getConnectionInfo();
                    if (info != null) {
                        name = info.getSSID();
                    }
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(
                            ConnectivityManager.TYPE_WIFI);
                    if (wifiInfo != null) {
                        name = wifiInfo.getExtraInfo();
                        if (name != null) {
                            if (name.startsWith("\"")) {
                                name = name.substring(1, name.length());
                            }

                            if (name.endsWith("\"")) {
                                name = StringUtils.trimChars(1,
                                        0, name);
                            }
                        }
                    }
                }
            }

            return TextUtils.isEmpty(name) ? this.context.getString(R.string.afg) : name;
        }
    }

    /**
     * Every result goes through the aob format: not enabled inserts afu, enabled with an empty or
     * null ssid inserts afg, and otherwise the ssid itself.
     */
    public final String formatStatusText(String ssid, boolean isWifiEnabled) {
        Context context = this.context;
        if (!isWifiEnabled) {
            return context.getString(
                    R.string.aob,
                    context.getString(R.string.afu));
        } else if (TextUtils.isEmpty(ssid)) {
            return context.getString(
                    R.string.aob,
                    context.getString(R.string.afg));
        } else {
            return context.getString(R.string.aob, ssid);
        }
    }

    public final void startServer() {
        // Further calls are ignored while the flag is set; here it is cleared only when connect
        // throws, so a failed request does not block later ones.
        if (!this.statusRequestPending) {
            this.statusRequestPending = true;
            try {
                FtpServerManager manager = FtpServerManager.getInstance();
                manager.connect(this.context,
                        new ReadRequest(18, this, manager));
            } catch (Exception ignored) {
                this.statusRequestPending = false;
            }
        }
    }

    /**
     * A null address means no reachable endpoint, and status.running only chooses the button
     * label.
     */
    public final void showAddress(ServerStatus status, int port) {
        InetAddress address = status.address;
        if (address == null) {
            this.showStoppedState(status.running);
        } else {
            String url = "ftp://" + address.getHostAddress() + ":" + port + '/';
            String wifiName = this.getWifiName();
            this.statusText.setText(this.formatStatusText(wifiName, true));
            this.imageView.setImageDrawable(this.resources.getDrawable(R.drawable.m5));
            this.turnOnButton.setTextColor(-1);
            this.turnOnButton.setEnabled(true);
            this.turnOnButton.setText(R.string.qc);
            this.textView.setText(this.context.getString(R.string.q8));
            this.addressText.setText(url);
            // VISIBLE, showing the address row that onCreateContent hid.
            this.remoteIndicator.setVisibility(View.VISIBLE);
        }
    }

    public RemoteFtpFragment(Context context, ScreenRef screen, FragmentConfig config) {
        super(context, screen, config);
    }
}
