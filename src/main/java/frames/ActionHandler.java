/*
 * Runs the action chosen in a list dialog, using kind to pick the behaviour and first, second and
 * third for the objects that behaviour needs. The dialog calls invoke with itself, the chosen
 * index and the chosen text. Each case casts the stored objects to its own types, so a handler
 * must be built with the kind that matches them. Every path returns Unit.INSTANCE.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.selvinex.filemanager.OpenFileProvider;
import com.selvinex.filemanager.module.activity.XfRemoteImageActivity;
import com.selvinex.filemanager.module.activity.XfRemotePlayerActivity;
import com.selvinex.filemanager.utils.entity.TypeValueMap;

import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;

public final class ActionHandler implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionHandler(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * This constructor stores its arguments in a different order from the fields: obj goes to
     * second, str to first and the dialog to third. That is the layout kind 4 and the fallback
     * path expect: first is the URL string, second the Context or PageController, third the dialog
     * to dismiss.
     */
    public ActionHandler(Object obj, String str, MaterialDialog dialog2, int i) {
        this.kind = i;
        this.second = obj;
        this.first = str;
        this.third = dialog2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        // Kinds 0 to 4 return from inside the switch, and any other kind falls through to the
        // image-share code after it.
        switch (kind) {
            case 0:
                String str = (String)first;
                Activity activity = (Activity)second;
                FileItem fileItem = (FileItem)third;
                MaterialDialog sourceDialog = (MaterialDialog)p1;
                Integer num = (Integer)p2;
                CharSequence charSequence = (CharSequence)p3;
                // getInstance() is only null-checked through getClass(), because record is static.
                // The path is recorded before the branch, so it is saved even when index 4 opens
                // nothing for a remote path or the index matches no branch.
                FileHistory.getInstance().getClass();
                FileHistory.record(str, false);
                // The chosen index picks the viewer: 0 text, 1 audio, 2 video, 3 image and 4 an
                // external app through a VIEW intent. Any other index opens nothing.
                if (num.intValue() == 0) {
                    FileOpener.openAsText(activity, fileItem, str, true);
                } else if (num.intValue() == 1) {
                    FileOpener.openAsAudio(activity, fileItem, str, 0, true);
                } else if (num.intValue() == 2) {
                    FileOpener.openAsVideo(activity, fileItem, str, str, 0, true);
                } else if (num.intValue() == 3) {
                    TypeValueMap extras = new TypeValueMap();
                    extras.put("by_open_as", Boolean.TRUE);
                    FileOpener.openAsImage(activity, fileItem, str, str, extras);
                } else if (num.intValue() == 4 && !FileSelectionUtil.isRemotePath(str)) {
                    Intent intent;
                    intent = new Intent("android.intent.action.VIEW");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri;
                    String type;
                    if (fileItem instanceof UriSource && fileItem instanceof MimeTyped) {
                        uri = ((UriSource)fileItem).getURI();
                        intent.putExtra("open_uri_directly", true);
                        type = ((MimeTyped)fileItem).getMimeType();
                    } else {
                        int providerMode = OpenFileProvider.mode;
                        uri = OpenFileProvider.getUriForPath(new File(str).getAbsolutePath());
                        type = "*/*";
                    }
                    intent.setDataAndType(uri, type);
                    intent.putExtra("by_open_as", true);
                    FileOpener.startViewer(activity, intent, str);
                }
                return unit;
            case 1:
                MaterialDialog optionsDialog = (MaterialDialog)first;
                Context context = (Context)second;
                ArrayList arrayList = (ArrayList)third;
                MaterialDialog clickedDialog = (MaterialDialog)p1;
                int i = (Integer)p2;
                CharSequence charSequence2 = (CharSequence)p3;
                // These calls only null-check the clicked dialog and the text; neither value is
                // used after this.
                clickedDialog.getClass();
                charSequence2.getClass();
                // The options dialog is dismissed before the option runs. The index must be inside
                // arrayList, or get throws IndexOutOfBoundsException.
                optionsDialog.dismiss();
                Object obj = arrayList.get(i);
                obj.getClass();
                ListOption option = (ListOption)obj;
                // ImageHelper is initialized with the context before apply(true) runs on the
                // chosen option.
                ImageHelper.init(context);
                option.apply(true);
                return unit;
            case 2:
                MaxUnitClickListener picker = (MaxUnitClickListener)first;
                TextView textView = (TextView)second;
                String[] strArr = (String[])third;
                MaterialDialog pickerDialog = (MaterialDialog)p1;
                Integer num2 = (Integer)p2;
                CharSequence charSequence3 = (CharSequence)p3;
                // Saves the index as the upper bound's unit (minIndex, which createDialog shows and
                // updateText reads for the upper bound) and shows the matching label, so the
                // index must be inside strArr. Unlike kinds 1 and 4, no dialog is dismissed here.
                picker.holder.minIndex = num2.intValue();
                textView.setText(strArr[num2.intValue()]);
                return unit;
            case 3:
                MinUnitClickListener valuePicker = (MinUnitClickListener)first;
                TextView textView2 = (TextView)second;
                String[] strArr2 = (String[])third;
                MaterialDialog pickerDialog2 = (MaterialDialog)p1;
                Integer num3 = (Integer)p2;
                CharSequence charSequence4 = (CharSequence)p3;
                // Works the same way as kind 2, but the index goes into maxIndex (the lower
                // bound's unit) on the picker's holder.
                valuePicker.holder.maxIndex = num3.intValue();
                textView2.setText(strArr2[num3.intValue()]);
                return unit;
            case 4:
                Context context2 = (Context)second;
                String str2 = (String)first;
                MaterialDialog shareDialog = (MaterialDialog)third;
                MaterialDialog clickedDialog2 = (MaterialDialog)p1;
                Integer num4 = (Integer)p2;
                CharSequence charSequence5 = (CharSequence)p3;
                // Index 0 opens the URL in the video player (XfRemotePlayerActivity), and index 1 shares
                // it as plain text through ACTION_SEND. Any other index only dismisses the dialog.
                if (num4 == 0) {
                    Intent intent = new Intent(context2, XfRemotePlayerActivity.class);
                    intent.putExtra("islocalopen", true);
                    intent.setDataAndType(Uri.parse(str2), "video/*");
                    context2.startActivity(intent);
                } else if (num4 == 1) {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.TEXT", str2);
                    context2.startActivity(intent2);
                }
                shareDialog.dismiss();
                return unit;
        }
        // This is the fallback for every other kind. Index 0 opens the URL in the image viewer
        // (XfRemoteImageActivity, opened from inside the app), index 1 shares it with the host activity through ShareHelper, and the
        // dialog is dismissed in every case.
        PageController controller = (PageController)second;
        String str3 = (String)first;
        MaterialDialog imageDialog = (MaterialDialog)third;
        MaterialDialog clickedDialog3 = (MaterialDialog)p1;
        Integer num5 = (Integer)p2;
        CharSequence charSequence6 = (CharSequence)p3;
        // The page's host is the activity of the fragment that shows it.
        Activity hostActivity = controller.fragment.getActivity();
        Context context3 = hostActivity;
        if (num5 == 0) {
            Intent intent3 = new Intent(context3, XfRemoteImageActivity.class);
            intent3.putExtra("islocalopen", true);
            intent3.setDataAndType(Uri.parse(str3), "image/*");
            context3.startActivity(intent3);
        } else if (num5 == 1) {
            ShareHelper.shareFile(hostActivity, str3, "image/*");
        }
        imageDialog.dismiss();
        return unit;
    }
}
