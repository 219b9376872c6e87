package frames;

import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A name dialog's follow-up, by kind. Kind 3 is the toolbar's "new" in a folder: the name it gets
 * becomes a folder (choice 0) or an empty file (any other choice) in that folder, and the page
 * reloads; a name already taken or a failed create shows a message.
 */
public final class CallbackAction implements Function1<String, Unit> {
    public final int kind;
    public final Object target;
    public final Object path;
    public final Object choice;

    public CallbackAction(int kind, Object target, Object path, Object choice) {
        this.kind = kind;
        this.target = target;
        this.path = path;
        this.choice = choice;
    }

    @Override
    public Unit invoke(String name) {
        switch (kind) {
            case 3: {
                MainActivity activity = ((ToolbarActionListener) target).host.mainActivity;
                File file = new File((String) path, name);
                if (name.isEmpty() || file.exists()) {
                    ToastUtils.show(activity, R.string.a0h, Toast.LENGTH_SHORT);
                    return Unit.INSTANCE;
                }
                boolean created;
                try {
                    created = ((Integer) choice) == 0 ? file.mkdirs() : file.createNewFile();
                } catch (java.io.IOException e) {
                    created = false;
                }
                if (!created) {
                    ToastUtils.show(activity, R.string.qg, Toast.LENGTH_SHORT);
                    return Unit.INSTANCE;
                }
                activity.refresh();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no callback action of kind " + kind);
        }
    }
}
