/* The remote page's share button: sends the server's ftp:// address as text. */
package frames;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

public final class FtpShareClickListener implements View.OnClickListener {
    public final RemoteFtpFragment fragment;

    public FtpShareClickListener(RemoteFtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CharSequence address = fragment.addressText.getText();
        if (TextUtils.isEmpty(address)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, address.toString());
        fragment.context.startActivity(Intent.createChooser(intent, null));
    }
}
