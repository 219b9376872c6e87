/*
 * Dialog using style R.style.yu that, each time it is shown, resizes its window to 90% of a screen
 * dimension, wraps its height and centers it.
 */
package frames;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.esuper.file.explorer.R;

public class SizedDialog extends Dialog {
    public SizedDialog(@NonNull Context context) {
        super(context, R.style.yu);
    }
    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (ScreenUtils.isLandscape(this.getContext())) {
            // In landscape the width is taken from the screen height; for example a height of 1080
            // px gives (int)(1080 * 0.9) = 972 px.
            params.width = (int)((float)ScreenUtils.getScreenHeight(this.getContext()) * 0.9F);
        } else {
            params.width = (int)((float)ScreenUtils.getScreenWidth(this.getContext()) * 0.9F);
        }

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
