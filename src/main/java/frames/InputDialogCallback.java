/*
 * The text entered in an input dialog, handled by kind. Kind 5 is the FTP port of the settings
 * screen: a number from 1 to 65535 is saved and shown, for the server's next start; anything
 * else is refused with the port-error toast and nothing is saved.
 */
package frames;

import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.PortPreferenceListener;
import com.selvinex.filemanager.module.activity.SettingsConnectCallback;
import com.selvinex.filemanager.module.activity.XfFtpSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputDialogCallback implements Function2<MaterialDialog, CharSequence, Unit> {
    public final Object owner;
    public final int kind;

    public InputDialogCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(MaterialDialog dialog, CharSequence text) {
        switch (kind) {
            case 5:
                XfFtpSettingActivity.FtpSettingsFragment settings = ((PortPreferenceListener) owner).settings;
                int port;
                try {
                    port = Integer.parseInt(text.toString().trim());
                } catch (NumberFormatException e) {
                    port = -1;
                }
                if (port < 1 || port > 65535) {
                    ToastUtils.show(settings.getActivity(), R.string.qa, Toast.LENGTH_SHORT);
                    return Unit.INSTANCE;
                }
                ServerPreferences.getInstance().setFtpPort(port);
                settings.updatePortSummary();
                if (ServerStatus.getInstance() != null) {
                    FtpServerManager manager = FtpServerManager.getInstance();
                    manager.connect(settings.getActivity(), new SettingsConnectCallback(settings, manager));
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("InputDialogCallback kind " + kind);
        }
    }
}
