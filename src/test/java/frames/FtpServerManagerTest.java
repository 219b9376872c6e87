package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FtpServerManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BufferedReader in;
    private Writer out;

    @After
    public void stop() throws Exception {
        if (ServerStatus.instance != null) {
            ServerStatus.instance.serverSocket.close();
            ServerStatus.instance = null;
        }
        ServerStatus.running = false;
    }

    private String send(String command) throws Exception {
        out.write(command + "\r\n");
        out.flush();
        String line = in.readLine();
        while (line.matches("^\\d{3}-.*") || line.startsWith(" ")) {
            line = in.readLine();
        }
        return line;
    }

    private String readData(String command) throws Exception {
        Matcher m = Pattern.compile("\\|\\|\\|(\\d+)\\|").matcher(send("EPSV"));
        assertTrue(m.find());
        try (Socket data = new Socket("127.0.0.1", Integer.parseInt(m.group(1)))) {
            assertTrue(send(command).startsWith("150"));
            String text = new String(data.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(in.readLine().startsWith("226"));
            return text;
        }
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void startedServerServesTheRootToTheConfiguredAccount() throws Exception {
        File root = folder.newFolder("share");
        Files.write(new File(root, "note.txt").toPath(), "hello ftp".getBytes(StandardCharsets.UTF_8));
        int port = freePort();
        FtpServerManager manager = new FtpServerManager();
        manager.configure(port, "alice", root.getPath(), "secret");
        assertEquals(0, manager.validate());
        assertEquals(1, manager.state);

        try (Socket control = new Socket("127.0.0.1", port)) {
            in = new BufferedReader(new InputStreamReader(control.getInputStream(), StandardCharsets.UTF_8));
            out = new OutputStreamWriter(control.getOutputStream(), StandardCharsets.UTF_8);
            assertTrue(in.readLine().startsWith("220"));
            send("USER alice");
            assertTrue(send("PASS wrong").startsWith("530"));
            assertTrue(send("PWD").startsWith("530"));
            send("USER alice");
            assertTrue(send("PASS secret").startsWith("230"));
            assertTrue(readData("LIST").contains("note.txt"));
            assertEquals("hello ftp", readData("RETR note.txt"));
            assertTrue(new File(root, "sub").mkdir());
            Matcher m = Pattern.compile("\\|\\|\\|(\\d+)\\|").matcher(send("EPSV"));
            assertTrue(m.find());
            try (Socket data = new Socket("127.0.0.1", Integer.parseInt(m.group(1)))) {
                assertTrue(send("STOR sub").startsWith("150"));
                assertTrue(in.readLine().startsWith("550"));
            }
            assertTrue(send("CWD ../..").startsWith("250"));
            assertEquals("257 \"/\"", send("PWD"));
        }
    }

    @Test
    public void badPortOrMissingRootIsRefused() throws Exception {
        FtpServerManager manager = new FtpServerManager();
        manager.configure(70000, null, folder.getRoot().getPath(), null);
        assertEquals(1, manager.validate());
        manager.configure(freePort(), null, new File(folder.getRoot(), "missing").getPath(), null);
        assertEquals(2, manager.validate());
        assertEquals(null, ServerStatus.getInstance());
    }
}
