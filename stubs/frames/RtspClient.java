/*
 * Stand-in for media3-exoplayer-rtsp's client (not served here): the session's state (-1 not
 * started, 0 init, 1 ready, 2 playing), its URI, credentials and id, the requests awaiting an
 * answer by CSeq, and the sender that writes requests to the message channel.
 */
package frames;

import android.net.Uri;
import android.util.Base64;
import android.util.SparseArray;

import androidx.media3.exoplayer.rtsp.RtspMediaSource.RtspPlaybackException;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class RtspClient {
    public interface SessionListener {
        void onSessionDescription(ResponseData response);

        void onSessionError(String message, Throwable cause);
    }

    public interface PlaybackListener {
        void onPlaybackStarted(long startPositionUs, ImmutableList<?> rtpInfos);

        void onPlaybackError(RtspPlaybackException error);
    }

    /** Where the wire lines of each message go. */
    public interface MessageChannel {
        void send(List<?> lines);
    }

    public final String clientName;
    public final SessionListener sessionListener;
    public final PlaybackListener playbackListener;
    public final MessageChannel messageChannel;
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    public final Sender exchange = new Sender(this);
    /** Track URIs still to SETUP; once empty, continueSetup asks to PLAY. */
    public final ArrayDeque<Uri> setupQueue = new ArrayDeque<>();
    public Uri uri;
    public RtspUtils.Credentials credentials;
    public RtspUtils.AuthInfo authInfo;
    public boolean authRetried;
    public String sessionId;
    public long sessionTimeoutMs = 60_000L;
    public long pendingPosition = -9223372036854775807L;
    public int state = -1;
    public KeepAliveTask keepAlive;

    public RtspClient(String clientName, Uri uri, SessionListener sessionListener,
            PlaybackListener playbackListener, MessageChannel messageChannel) {
        this.clientName = clientName;
        this.uri = uri;
        this.credentials = RtspUtils.parseCredentials(uri);
        this.sessionListener = sessionListener;
        this.playbackListener = playbackListener;
        this.messageChannel = messageChannel;
    }

    /** A playing session reports to the playback listener, any other to the session listener. */
    public static void notifyError(RtspClient client, RtspPlaybackException error) {
        if (client.state == 2) {
            client.playbackListener.onPlaybackError(error);
        } else {
            client.sessionListener.onSessionError(error.getMessage(), error);
        }
    }

    /** Sends SETUP for the next track, or PLAY from the start once every track is set up. */
    public void continueSetup() {
        Uri track = setupQueue.poll();
        if (track != null) {
            exchange.send(exchange.buildRequest(10, sessionId,
                    ImmutableMap.of("Transport", "RTP/AVP/TCP;unicast;interleaved=0-1"), track));
        } else {
            exchange.send(exchange.buildRequest(6, sessionId, ImmutableMap.of("Range", "npt=0.000-"), uri));
        }
    }

    /** Numbers requests by CSeq (code is the next one), writes them and keeps them until answered. */
    public static final class Sender {
        public final Object payload;
        public int code;
        private PendingRequest last;

        Sender(RtspClient client) {
            this.payload = client;
        }

        private RtspClient client() {
            return (RtspClient) payload;
        }

        public PendingRequest buildRequest(int method, String sessionId, Map<String, String> extra, Uri target) {
            RtspClient client = client();
            HeadersBuilder headers = new HeadersBuilder(client.clientName, sessionId, code++);
            for (Map.Entry<String, String> entry : extra.entrySet()) {
                headers.add(entry.getKey(), entry.getValue());
            }
            if (client.authInfo != null && client.credentials != null) {
                headers.add("Authorization", authorization(client, method, target));
            }
            return new PendingRequest(target, method, new RtspHeaders(headers), "");
        }

        public void send(PendingRequest request) {
            RtspClient client = client();
            int cseq = Integer.parseInt(request.headers.value("CSeq"));
            client.pendingRequests.put(cseq, request);
            last = request;
            ImmutableList.Builder<String> lines = ImmutableList.builder();
            lines.add(RtspUtils.methodName(request.method) + " " + request.uri + " RTSP/1.0");
            for (Map.Entry<String, String> header : request.headers.entries.entries()) {
                lines.add(header.getKey() + ": " + header.getValue());
            }
            lines.add("");
            lines.add(request.body);
            client.messageChannel.send(lines.build());
        }

        /** Sends the last request again, now with an Authorization header. */
        public void resendWithAuth() {
            if (last == null) {
                return;
            }
            HeadersBuilder headers = new HeadersBuilder(8);
            for (Map.Entry<String, String> header : last.headers.entries.entries()) {
                if (!header.getKey().equals("CSeq") && !header.getKey().equals("Authorization")) {
                    headers.add(header.getKey(), header.getValue());
                }
            }
            headers.add("CSeq", String.valueOf(code++));
            RtspClient client = client();
            headers.add("Authorization", authorization(client, last.method, last.uri));
            send(new PendingRequest(last.uri, last.method, new RtspHeaders(headers), last.body));
        }

        private static String authorization(RtspClient client, int method, Uri target) {
            RtspUtils.Credentials credentials = client.credentials;
            RtspUtils.AuthInfo info = client.authInfo;
            if (info.scheme != RtspUtils.SCHEME_DIGEST) {
                byte[] pair = (credentials.username + ":" + credentials.password).getBytes(StandardCharsets.UTF_8);
                return "Basic " + Base64.encodeToString(pair, Base64.NO_WRAP);
            }
            String ha1 = md5(credentials.username + ":" + info.realm + ":" + credentials.password);
            String ha2 = md5(RtspUtils.methodName(method) + ":" + target);
            String response = md5(ha1 + ":" + info.nonce + ":" + ha2);
            return String.format(Locale.US, "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"",
                    credentials.username, info.realm, info.nonce, target, response)
                    + (info.opaque.isEmpty() ? "" : ", opaque=\"" + info.opaque + "\"");
        }

        private static String md5(String text) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    hex.append(String.format(Locale.US, "%02x", b));
                }
                return hex.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
