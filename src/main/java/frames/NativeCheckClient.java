/*
 * Talks to a helper process over a loopback socket on port 33413 and launches that process when no
 * live server answers. connectNative is the shared entry point: it connects, sends probe command
 * 80 and expects status 2, and restarts the process at most once. It then sends command 208 with
 * the name of a newly created file in nativeCheckDir before it returns the open socket.
 * checkAccess uses that socket for one request, while checkPath opens its own socket through
 * NativeConnector.
 */
package frames;

import com.selvinex.fileprovider.error.NativeFileProviderException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.UUID;

public abstract class NativeCheckClient{

    public static final File nativeCheckDir = new File("/data/data/com.esuper.file.explorer/files/native_check");


    static{
        // The mkdirs result is not checked; if the directory is absent, createNewFile in
        // connectNative throws and connectNative returns null.
        nativeCheckDir.mkdirs();
    }

    /**
     * Returns false for a null or unnormalizable path, a failed connection or any IOException, and
     * returns true only when the server replies 0. Any other status becomes a
     * NativeFileProviderException carrying the message from NativeErrors. The streams and the
     * socket are closed in every case.
     */
    public static boolean checkAccess(String origPath) throws NativeFileProviderException {
        if(origPath == null){
            return false;
        }
        origPath = FilePathUtils.normalizePath(origPath, false);
        if(origPath == null){
            return false;
        }

        Socket t2socket = connectNative(true);
        if(t2socket == null){
            return false;
        }

        InputStream input = null;
        OutputStream output = null;
        try{
            input = t2socket.getInputStream();
            output = t2socket.getOutputStream();

            NativeTools.writeInt(output, 3);
            NativeTools.writeString(output, origPath);
            int status = NativeTools.readInt(input);
            if(status != 0){
                throw new NativeFileProviderException(NativeErrors.messageFor(status));
            } else{
                return true;
            }
        } catch(IOException e){
            return false;
        } finally{
            CloseUtils.closeInput(input);
            CloseUtils.closeOutput(output);
            CloseUtils.closeSocket(t2socket);
        }
    }

    /**
     * Reads a status int and, only when it is non-negative, reads a second int whose nonzero value
     * means true. A negative status or a missing socket is logged and gives false, and an
     * IOException from the streams propagates to the caller.
     */
    public static boolean checkPath(String path) throws IOException {
        Socket s = NativeConnector.openSocket();
        if(s != null){
            try {
                OutputStream out = s.getOutputStream();
                InputStream in = s.getInputStream();
                NativeTools.writeInt(out, 205);
                NativeTools.writeString(out, path);

                int i = NativeTools.readInt(in);
                if(i >= 0){
                    return NativeTools.readInt(in) != 0;
                } else {
                    DiagnosticLog.i("File IO errors");
                    return false;
                }
            } finally {
                CloseUtils.closeSocket(s);
            }
        } else {
            DiagnosticLog.i("Failed to connect native tools");
            return  false;
        }
    }

    /**
     * Runs the tool with the port and the t2 path as arguments, in the tool's parent directory
     * when that path resolves; every failure is swallowed. The two-second sleep gives the process
     * time to start listening before the caller reconnects.
     */
    public static void startNativeServer(String toolDir, String t2Path) {
        String[] cmd = {toolDir, "33413", t2Path};
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.redirectErrorStream(true);
        try {
            File dir = new File(FilePathUtils.getParentPath(toolDir));
            pb.directory(dir);
        } catch (Exception e) {}
        try {
            pb.start();
            Thread.sleep(2000);
        } catch (Exception e) {}
    }

    /**
     * Synchronized on the class, so within this process only one thread at a time probes or starts
     * the server. Recursive calls pass false, so a second failure returns null instead of
     * launching again.
     */
    public static synchronized Socket connectNative(boolean allowStart) {
        String toolDir = NativeTools.toolPath;
        String t2Path = FilePathUtils.getParentPath(FilePathUtils.getParentPath(toolDir)) + "files/t2";

        // 1. Пробуем подключиться к существующему серверу
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 33413));
        } catch (Exception e) {
            socket = null; // Серверов нет / порт закрыт
        }

        if (socket == null) {
            // 2. Если соединиться не вышло - запускаем сервер
            if (!allowStart) return null;
            try {
                // The launch is skipped only when launches are restricted and not currently
                // allowed.
                if (NativeTools.isLaunchRestricted() && !NativeTools.canLaunch()) return null;

                startNativeServer(toolDir, t2Path);
                return connectNative(false); // Второй раз, если он не запустился, значит проблема
            } catch (Exception e) {
                return null;
            }
        } else {
            // 3. Сокет подключен. ПРОВЕРЯЕМ, РАБОТАЕТ ЛИ СЕРВЕР?
            OutputStream out = null;
            InputStream in = null;
            File checkFile = null;
            try {
                out = socket.getOutputStream();
                in = socket.getInputStream();

                // Отправляем проверочную команду
                NativeTools.writeInt(out, 80);

                int status = 0;
                try {
                    // Пытаемся прочитать ответ. Если сервер подтормаживает или умер, тут будет ошибка.
                    status = NativeTools.readInt(in);
                } catch (IOException e) {
                    // Если чтение упало - сервер "зомби", он не ответил.
                }

                // Если статус не 2 - сервер отвалился или завис
                if (status != 2) {
                    CloseUtils.closeSocket(socket); // Закрываем сокет
                    NativeTools.releasePort(33413); // Освобождаем порт

                    // Если разрешено, запускаем новый сервер
                    if (NativeTools.canLaunch() && allowStart) {
                        startNativeServer(toolDir, t2Path);
                        return connectNative(false); // Рекурсия: пробуем соединиться заново
                    }
                    return null;
                }

            } catch (Exception e) {
                CloseUtils.closeSocket(socket);
                return null;
            }

            // 4. Тест пройден (Статус 2). Теперь проверим правильность работы файлов.
            try {
                // This second phase uses the same connection. The reply int is read but never
                // inspected, so only an exception, such as a check file that cannot be created,
                // turns this step into null.
                NativeTools.writeInt(out, 208);
                String fileName = UUID.randomUUID().toString();
                checkFile = new File(nativeCheckDir, fileName);
                if (!checkFile.exists() && !checkFile.createNewFile()) {
                    throw new IOException("cannot create check file");
                }
                NativeTools.writeString(out, fileName);
                NativeTools.readInt(in);

                return socket; // Успех! Сервер живой.
            } catch (Exception e) {
                CloseUtils.closeSocket(socket);
                return null;
            } finally {
                // The check file is removed on success and on failure alike.
                if(checkFile != null && checkFile.exists()) checkFile.delete();
            }
        }
    }

}
