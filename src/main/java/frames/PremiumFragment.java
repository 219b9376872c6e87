package frames;

import java.io.File;

/**
 * The page of the encrypted files ("encrypt://"), a premium feature: the toolbar's "new" on it
 * (ToolbarActionListener case 21, once premium is owned) creates the vault, the folder that keeps
 * the encrypted files, and shows the page again.
 */
public class PremiumFragment extends BaseFileFragment {

    /** The vault folder in the app's own files. */
    public File getVaultDir() {
        return new File(context.getFilesDir(), "encrypt");
    }

    public void createVault() {
        File vault = getVaultDir();
        if (vault.isDirectory() || vault.mkdirs()) {
            refresh(true);
        }
    }
}
