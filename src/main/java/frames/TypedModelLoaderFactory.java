/*
 * Picks model handling from a type code fixed at construction, and both methods switch on it. Type
 * 0 takes any model, 1 a File, 2 an AdbShellFile and 3 an ApplicationInfo. buildLoadData pairs an
 * ObjectKey of the model with a ModelFetcher whose int argument is 3, 0, 1 and 2 for those types.
 * An unknown type gives false and null.
 */
package frames;

import android.content.pm.ApplicationInfo;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.util.Objects;

/** Model loader factories selected by type. */
public final class TypedModelLoaderFactory implements ModelLoader {
  /**
   * Type 0, so handles always returns true.
   */
  public static final TypedModelLoaderFactory ALWAYS_TRUE_FACTORY = new TypedModelLoaderFactory(0);

  public final int type;

  public TypedModelLoaderFactory(int type) {
    this.type = type;
  }

  @Override
  public boolean handles(Object model) {
    switch (type) {
      case 0:
        return true;
      case 1: {
        // Types 1 and 3 only cast the model, so a model of another class throws ClassCastException
        // instead of returning false.
        File file = (File) model;
        break;
      }
      case 2: {
        AdbShellFile shellFile = (AdbShellFile) model;
        // Requires a connected shell session.
        return ShellBridge.connected
                && ShellBridge.shellSession != null;
      }
      case 3: {
        ApplicationInfo info = (ApplicationInfo) model;
        break;
      }
      default:
        return false;
    }
    return true;
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, Options options) {
    switch (type) {
      case 0: {
        ModelFetcher fetcher = new ModelFetcher(model, 3);
        return new LoadData(new ObjectKey(model), fetcher);
      }
      case 1: {
        File file = (File) model;
        ModelFetcher fetcher = new ModelFetcher(file, 0);
        return new LoadData(new ObjectKey(file), fetcher);
      }
      case 2: {
        AdbShellFile shellFile = (AdbShellFile) model;
        // The fetcher opens a read/write descriptor for the file path when the load runs, so a
        // result served from cache opens none.
        String approvedFsPath = shellFile.path;
        Objects.requireNonNull(approvedFsPath);
        ModelFetcher fetcher = new ModelFetcher(approvedFsPath, 1);
        return new LoadData(new ObjectKey(shellFile), fetcher);
      }
      case 3: {
        ApplicationInfo info = (ApplicationInfo) model;
        ModelFetcher fetcher = new ModelFetcher(info, 2);
        return new LoadData(new ObjectKey(info), fetcher);
      }
      default:
        return null;
    }
  }
}
