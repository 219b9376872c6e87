/*
 * Stand-in for the Mega SDK's transfer listener: told when a transfer starts, progresses, meets a
 * temporary error, hands over data and finishes.
 */
package nz.mega.sdk;

public interface MegaTransferListenerInterface {
    void onTransferStart(MegaApiJava api, MegaTransfer transfer);

    void onTransferUpdate(MegaApiJava api, MegaTransfer transfer);

    void onTransferTemporaryError(MegaApiJava api, MegaTransfer transfer, MegaError error);

    void onTransferFinish(MegaApiJava api, MegaTransfer transfer, MegaError error);

    boolean onTransferData(MegaApiJava api, MegaTransfer transfer, byte[] buffer);

    void onFolderTransferUpdate(MegaApiJava api, MegaTransfer transfer, int stage, long folderCount,
                                long createdFolderCount, long fileCount, String currentFolder, String currentFileLeaf);
}
