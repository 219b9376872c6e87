package frames

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import com.esuper.file.explorer.R

/** Builds the app's input dialogs. */
class DialogFactory private constructor() {

    /**
     * An input dialog titled [title], built at once so that its rows can be set up before it is
     * shown; [flag] tells the caller's dialogs apart. [text], when given, is shown above the rows. The
     * buttons call [onConfirm] and [onCancel] with the dialog, which closes only when they say so.
     */
    fun createInputDialog(context: Context, flag: Int, title: String, text: String,
                          onConfirm: (InputDialog) -> Unit, onCancel: (InputDialog) -> Unit): InputDialog {
        val dialog = InputDialog(context)
        dialog.setTitle(title)
        if (text.isNotEmpty()) dialog.setMessage(text)
        dialog.setView(LayoutInflater.from(context).inflate(R.layout.km, null))
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.io), null as DialogInterface.OnClickListener?)
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.ij), null as DialogInterface.OnClickListener?)
        dialog.create()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { onConfirm(dialog) }
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener { onCancel(dialog) }
        return dialog
    }

    companion object {
        val instance: DialogFactory by lazy { DialogFactory() }
    }
}
