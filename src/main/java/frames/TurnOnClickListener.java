/* The remote page's turn-on button: starts the FTP server when it is stopped, stops it when it runs. */
package frames;

import android.view.View;

public final class TurnOnClickListener implements View.OnClickListener {
    public final RemoteFtpFragment fragment;

    public TurnOnClickListener(RemoteFtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        fragment.toggleServer(!ServerStatus.running);
    }
}
