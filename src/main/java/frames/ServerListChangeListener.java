/*
 * Reacts to server-list changes for MainActivity by either adding servers or removing cached scan
 * entries in ServerPreferences, then always posts a UiTask of kind 13 to the UI thread. A
 * non-empty map wins: its entries are added and the protocol list is not looked at. With no map,
 * the list decides which scan keys are dropped. Checked-item events are passed straight to the
 * activity's itemSelectionListener.
 */
package frames;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class ServerListChangeListener implements CheckedItemListener {
    public final MainActivity activity;

    public ServerListChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onServerListChanged(ArrayList arrayList, Map map) {
        if (map == null || map.isEmpty()) {
            ServerPreferences ftpServerConfig = ServerPreferences.getInstance();
            // An empty or null list removes both scan keys and clears every stored server status.
            if (arrayList == null || arrayList.isEmpty()) {
                ftpServerConfig.getClass();
                ServerPreferences.getInstance().removeScannedEntries("prefs_server_list_smb");
                ServerPreferences.getInstance().removeScannedEntries("prefs_server_list_ftp");
                App.instance.getSharedPreferences("prefs_server_list_status", Context.MODE_PRIVATE).edit().clear().apply();
            } else {
                ftpServerConfig.getClass();
                // SMB maps to the smb key, while FTP, FTPS, SFTP and WEBDAV all share the ftp key.
                // A list holding only SFTP therefore removes only the ftp entries.
                if (arrayList.contains(ProtocolType.SMB)) {
                    ServerPreferences.getInstance().removeScannedEntries("prefs_server_list_smb");
                }
                if (arrayList.contains(ProtocolType.FTP) || arrayList.contains(ProtocolType.FTPS) || arrayList.contains(ProtocolType.SFTP) || arrayList.contains(ProtocolType.WEBDAV)) {
                    ServerPreferences.getInstance().removeScannedEntries("prefs_server_list_ftp");
                }
            }
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String str = (String) entry.getKey();
                String str2 = (String) entry.getValue();
                // Each key and value pair is added as a server, with false as the third argument.
                ServerPreferences.getInstance().addServer(str, str2, false);
            }
        }
        // Runs on every path, so the posted task comes after whatever preference changes were made
        // above.
        this.activity.runOnUiThread(new UiTask(this, 13));
    }

    @Override
    public void onItemChecked(RecyclerView recyclerView, View view, int i, boolean z) {
        this.activity.itemSelectionListener.onItemChecked(recyclerView, view, i, z);
    }
}
