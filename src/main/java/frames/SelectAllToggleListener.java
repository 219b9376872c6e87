/*
 * Click listener that toggles select-all in the holder's EditAreaView. The first click runs a
 * selectAll EditorCommand and shows the ow icon, and the next click clears the selection and shows
 * the pk icon, alternating from then on. Both icons are tinted with CodecFactory.tintColor.
 */
package frames;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.esuper.file.explorer.R;
import com.rennenia.editor.v2.widget.text.EditAreaView;

import java.util.HashMap;
import java.util.Objects;

public final class SelectAllToggleListener implements View.OnClickListener {
    public final ImageView imageView;
    public final EditorState holder;
    public final Resources resources;
    public boolean selected;

    public SelectAllToggleListener(EditorState holder, ImageView imageView, Resources resources) {
        this.holder = holder;
        this.imageView = imageView;
        this.resources = resources;
        this.selected = false;
    }

    @Override
    public void onClick(View view) {
        boolean wasSelected = this.selected;
        // editAreaView is read from the holder at click time, so a view replaced on the holder is
        // picked up.
        EditAreaView editAreaView = this.holder.editAreaView;
        Resources resources = this.resources;
        ImageView imageView = this.imageView;
        if (!wasSelected) {
            Objects.requireNonNull(editAreaView);
            EditorCommand command = new EditorCommand();
            command.name = "selectAll";
            // selectAll carries no arguments, so the map stays empty.
            command.args = new HashMap<>();
            editAreaView.executeCommand(command);
            Drawable drawable = resources.getDrawable(R.drawable.ow);
            drawable.setTint(CodecFactory.tintColor);
            imageView.setImageDrawable(drawable);
        } else {
            editAreaView.clearSelection();
            Drawable drawable2 = resources.getDrawable(R.drawable.pk);
            drawable2.setTint(CodecFactory.tintColor);
            imageView.setImageDrawable(drawable2);
        }
        // The flag flips after either branch, so it follows clicks rather than the editor's real
        // selection, and a selection cleared elsewhere is not noticed.
        this.selected = !this.selected;
    }
}
