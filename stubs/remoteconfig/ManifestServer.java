// Small working replacement, on this machine, for the remote config server that the app reads its
// HTTP manifest from (the real one can't be had). It serves one manifest file over HTTPS from
// 127.0.0.1, answers 404 while the file is missing, and sends the client's country in the header
// that the app reads. Run it as its own program (main: manifest file, country); it makes its
// certificate at start, writes it to a trust store file, prints its port and that file, and then
// a line for each request with its query.
package remoteconfig;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class ManifestServer {
    public final HttpsServer server;
    public final File manifest;
    public final String country;

    public ManifestServer(File manifest, String country) throws Exception {
        this.manifest = manifest;
        this.country = country;
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("manifest-server", certificate.certificate());
        File trustFile = File.createTempFile("manifest-server", ".p12");
        try (OutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, "changeit".toCharArray());
        }
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(new KeyManager[] {serverCertificates.keyManager()}, null, null);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", exchange -> {
            System.out.println("GET " + exchange.getRequestURI().getRawQuery());
            byte[] body = manifest.isFile() ? Files.readAllBytes(manifest.toPath()) : "not found".getBytes();
            if (country != null) {
                exchange.getResponseHeaders().add("Cloud-Config-Country", country);
            }
            exchange.sendResponseHeaders(manifest.isFile() ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println(server.getAddress().getPort() + " " + trustFile.getPath());
    }

    public static void main(String[] args) throws Exception {
        new ManifestServer(new File(args[0]), args.length > 1 ? args[1] : null);
    }
}
