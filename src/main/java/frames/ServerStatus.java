/*
 * The FTP server that the app runs on the local network, and its shared state. start opens the
 * listening socket on the configured port and serves each client on its own thread: login with the
 * configured account (or any account while the login is anonymous), folder listing, download and
 * upload, all inside rootPath. RemoteFtpService publishes the address and stops the server by
 * closing serverSocket.
 */
package frames;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ServerStatus {
    public static ServerStatus instance;
    public static volatile boolean running;
    public static volatile boolean stopRequested;
    public static volatile boolean enabled = true;
    /** Charset of the control connection: commands, replies and file names. */
    public static String charset = "UTF-8";
    /** Control connections of the clients being served; FieldHasher.clear closes them on stop. */
    public static final Set<Socket> sessions = ConcurrentHashMap.newKeySet();

    public ServerSocket serverSocket;
    public volatile boolean active;
    public InetAddress address;
    /** The port, shown after the address in the notification text. */
    public int path;
    /** Folder that clients see as "/"; "" stands for the file system root. */
    public volatile String rootPath;
    public volatile String userName;
    public volatile String password;
    public volatile boolean anonymous;
    public Object listener;

    public ServerStatus(int port, String userName, String password, String rootPath) {
        this.path = port;
        this.userName = userName;
        this.password = password;
        this.anonymous = (userName == null || userName.length() == 0) && (password == null || password.length() == 0);
        this.rootPath = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
    }

    public static ServerStatus getInstance() {
        return instance;
    }

    public static ServerStatus getCurrent() {
        return instance;
    }

    /** Opens the port and becomes the shared instance; throws when the port can't be opened. */
    public void start() throws IOException {
        serverSocket = new ServerSocket(path);
        instance = this;
        running = true;
        stopRequested = false;
        active = true;
        Thread acceptor = new Thread(this::acceptClients, "ftp-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private void acceptClients() {
        try {
            while (!stopRequested) {
                Socket client = serverSocket.accept();
                Thread session = new Thread(() -> serve(client), "ftp-session");
                session.setDaemon(true);
                session.start();
            }
        } catch (IOException ignored) {
            // The socket was closed: the server stops.
        } finally {
            active = false;
            if (instance == this) {
                running = false;
            }
        }
    }

    private void serve(Socket client) {
        String user = null;
        boolean loggedIn = false;
        String cwd = "/";
        ServerSocket passive = null;
        sessions.add(client);
        try (Socket control = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(control.getInputStream(), charset));
            Writer out = new OutputStreamWriter(control.getOutputStream(), charset);
            reply(out, "220 FTP server ready");
            String line;
            while ((line = in.readLine()) != null) {
                int space = line.indexOf(' ');
                String cmd = (space < 0 ? line : line.substring(0, space)).toUpperCase(Locale.ROOT);
                String arg = space < 0 ? "" : line.substring(space + 1);
                if (cmd.equals("QUIT")) {
                    reply(out, "221 Goodbye");
                    break;
                } else if (cmd.equals("USER")) {
                    user = arg;
                    loggedIn = false;
                    reply(out, "331 Password required");
                } else if (cmd.equals("PASS")) {
                    loggedIn = anonymous || (arg.equals(password == null ? "" : password)
                            && user != null && user.equals(userName == null ? "" : userName));
                    reply(out, loggedIn ? "230 Logged in" : "530 Login incorrect");
                } else if (cmd.equals("SYST")) {
                    reply(out, "215 UNIX Type: L8");
                } else if (cmd.equals("FEAT")) {
                    reply(out, "211-Features:\r\n SIZE\r\n EPSV\r\n PASV\r\n UTF8\r\n211 End");
                } else if (!loggedIn) {
                    reply(out, "530 Please login with USER and PASS");
                } else if (cmd.equals("PWD") || cmd.equals("XPWD")) {
                    reply(out, "257 \"" + cwd + "\"");
                } else if (cmd.equals("CWD") || cmd.equals("CDUP")) {
                    String target = resolve(cwd, cmd.equals("CDUP") ? ".." : arg);
                    if (toFile(target).isDirectory()) {
                        cwd = target;
                        reply(out, "250 Directory changed to " + cwd);
                    } else {
                        reply(out, "550 No such directory");
                    }
                } else if (cmd.equals("TYPE") || cmd.equals("MODE") || cmd.equals("STRU") || cmd.equals("OPTS") || cmd.equals("NOOP")) {
                    reply(out, "200 OK");
                } else if (cmd.equals("PASV") || cmd.equals("EPSV")) {
                    if (passive != null) {
                        passive.close();
                    }
                    passive = new ServerSocket(0, 1, control.getLocalAddress());
                    int port = passive.getLocalPort();
                    if (cmd.equals("EPSV")) {
                        reply(out, "229 Entering Extended Passive Mode (|||" + port + "|)");
                    } else {
                        String host = control.getLocalAddress().getHostAddress().replace('.', ',');
                        reply(out, "227 Entering Passive Mode (" + host + "," + (port >> 8) + "," + (port & 255) + ")");
                    }
                } else if (cmd.equals("SIZE")) {
                    File file = toFile(resolve(cwd, arg));
                    reply(out, file.isFile() ? "213 " + file.length() : "550 No such file");
                } else if (cmd.equals("MDTM")) {
                    File file = toFile(resolve(cwd, arg));
                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
                    format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                    reply(out, file.exists() ? "213 " + format.format(new Date(file.lastModified())) : "550 No such file");
                } else if (cmd.equals("MKD") || cmd.equals("XMKD")) {
                    reply(out, toFile(resolve(cwd, arg)).mkdir() ? "257 Created" : "550 Can't create directory");
                } else if (cmd.equals("DELE") || cmd.equals("RMD") || cmd.equals("XRMD")) {
                    reply(out, toFile(resolve(cwd, arg)).delete() ? "250 Deleted" : "550 Can't delete");
                } else if (cmd.equals("LIST") || cmd.equals("NLST") || cmd.equals("RETR") || cmd.equals("STOR")) {
                    if (passive == null) {
                        reply(out, "425 Use PASV first");
                        continue;
                    }
                    String target = resolve(cwd, arg.startsWith("-") ? "" : arg);
                    File file = toFile(target);
                    if ((cmd.equals("RETR") && !file.isFile()) || ((cmd.equals("LIST") || cmd.equals("NLST")) && !file.exists())) {
                        reply(out, "550 No such file or directory");
                        continue;
                    }
                    reply(out, "150 Opening data connection");
                    try (ServerSocket listening = passive; Socket data = listening.accept()) {
                        passive = null;
                        if (cmd.equals("RETR")) {
                            try (InputStream source = new FileInputStream(file)) {
                                copy(source, data.getOutputStream());
                            }
                        } else if (cmd.equals("STOR")) {
                            try (OutputStream sink = new FileOutputStream(file)) {
                                copy(data.getInputStream(), sink);
                            }
                        } else {
                            Writer listing = new OutputStreamWriter(data.getOutputStream(), charset);
                            File[] children = file.isDirectory() ? file.listFiles() : new File[]{file};
                            for (File child : children == null ? new File[0] : children) {
                                listing.write(cmd.equals("NLST") ? child.getName() + "\r\n" : listLine(child));
                            }
                            listing.flush();
                        }
                    } catch (FileNotFoundException e) {
                        reply(out, "550 Can't open file");
                        continue;
                    }
                    reply(out, "226 Transfer complete");
                } else {
                    reply(out, "502 Command not implemented");
                }
            }
        } catch (IOException ignored) {
            // The client went away.
        } finally {
            sessions.remove(client);
            if (passive != null) {
                try {
                    passive.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static void reply(Writer out, String text) throws IOException {
        out.write(text + "\r\n");
        out.flush();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        out.flush();
    }

    /** Resolves arg against the client's folder; ".." never climbs above "/". */
    public static String resolve(String cwd, String arg) {
        String joined = arg.startsWith("/") ? arg : cwd + "/" + arg;
        StringBuilder path = new StringBuilder();
        for (String part : joined.split("/")) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            if (part.equals("..")) {
                int slash = path.lastIndexOf("/");
                path.setLength(Math.max(slash, 0));
            } else {
                path.append('/').append(part);
            }
        }
        return path.length() == 0 ? "/" : path.toString();
    }

    private File toFile(String virtualPath) {
        return new File(rootPath + virtualPath);
    }

    private static String listLine(File file) {
        SimpleDateFormat format = new SimpleDateFormat("MMM dd HH:mm", Locale.US);
        return (file.isDirectory() ? "drwxr-xr-x" : "-rw-r--r--") + " 1 owner group " + file.length() + " "
                + format.format(new Date(file.lastModified())) + " " + file.getName() + "\r\n";
    }
}
