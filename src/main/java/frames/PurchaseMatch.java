/*
 * A small holder that its callers fill by kind: the billing code pairs a product id (first) with
 * its purchase (second); other callers keep a callback's owner, handler, listener, activity or
 * playlist in it, or the stream, helper and file that a task is to work on. Kind 18 is a Mega
 * download's listener: the streamed bytes go into the StreamBuffer (first), which ends with it.
 */
package frames;

import nz.mega.sdk.MegaApiJava;
import nz.mega.sdk.MegaError;
import nz.mega.sdk.MegaTransfer;
import nz.mega.sdk.MegaTransferListenerInterface;

public final class PurchaseMatch implements MegaTransferListenerInterface {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public Object holder;
    public Object handler;
    public Object listener;
    public Object owner;
    public Object activity;
    public Object playlist;

    public PurchaseMatch(Object first, int kind, Object second, boolean flag) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.flag = flag;
    }

    public PurchaseMatch(int kind, Object first, Object second) {
        this(first, kind, second, false);
    }

    @Override
    public boolean onTransferData(MegaApiJava api, MegaTransfer transfer, byte[] buffer) {
        ((StreamBuffer) first).write(buffer);
        return true;
    }

    @Override
    public void onTransferFinish(MegaApiJava api, MegaTransfer transfer, MegaError error) {
        ((StreamBuffer) first).finish();
    }

    @Override
    public void onTransferStart(MegaApiJava api, MegaTransfer transfer) {
    }

    @Override
    public void onTransferUpdate(MegaApiJava api, MegaTransfer transfer) {
    }

    @Override
    public void onTransferTemporaryError(MegaApiJava api, MegaTransfer transfer, MegaError error) {
    }

    @Override
    public void onFolderTransferUpdate(MegaApiJava api, MegaTransfer transfer, int stage, long folderCount,
                                       long createdFolderCount, long fileCount, String currentFolder, String currentFileLeaf) {
    }
}
