/*
 * SpeechStub: a stand-in for the outside speech-recognition service the app records to (NOT the real
 * service: it recognises nothing). A WebSocket server on this machine (OkHttp's MockWebServer) that
 * takes what the app sends, as OkhttpWebSocket sends it: a JSON start message (is_speaking true), PCM
 * frames, a JSON end message (is_finished true). It answers the end with one message in the shape the
 * app reads ({"mode", "wav_name", "text", "is_final"}), whose text tells what it received: the frames,
 * the bytes and the seconds of 16 kHz 16-bit audio they make since the start or the last answer.
 *
 * Started by the tests (TestHost), which point the app's setting "qfj.speech.url" at url().
 */
package com.garlenia.stub.speech;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Locale;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

public final class SpeechStub {
    private final MockWebServer server = new MockWebServer();

    private SpeechStub() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new Session());
            }
        });
    }

    public static SpeechStub start(int port) {
        SpeechStub s = new SpeechStub();
        try {
            s.server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new IllegalStateException("speech stub could not bind 127.0.0.1:" + port, e);
        }
        return s;
    }

    public String url() { return "ws://127.0.0.1:" + server.getPort() + "/ws/"; }

    /** One connection: counts the audio between the start and the end message. */
    private static final class Session extends WebSocketListener {
        private int frames;
        private long bytes;
        private String wavName = "default";

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            String compact = text.replace(" ", "");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("\"wav_name\":\"([^\"]*)\"").matcher(compact);
            if (name.find()) wavName = name.group(1);
            if (compact.contains("\"is_speaking\":true")) {
                frames = 0;
                bytes = 0;
            } else if (compact.contains("\"is_finished\":true")) {
                String said = String.format(Locale.ROOT, "收到%d帧音频，共%d字节，约%.1f秒", frames, bytes, bytes / 32000.0);
                webSocket.send("{\"mode\":\"offline\",\"wav_name\":\"" + wavName + "\",\"text\":\"" + said + "\",\"is_final\":true}");
                frames = 0; // each answer counts only what came since the last one
                bytes = 0;
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString pcm) {
            frames++;
            bytes += pcm.size();
        }
    }
}
