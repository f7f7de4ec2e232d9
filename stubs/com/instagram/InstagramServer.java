/* Stand-in for Instagram's web server (not reachable here): serves a post's JSON (/p/<code>/?__a=1) and its media on 127.0.0.1. */
package com.instagram;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InstagramServer implements Runnable {
    private final ServerSocket socket;
    private final Map<String, String> posts = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();

    public InstagramServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this);
        thread.setDaemon(true);
        thread.start();
    }

    public String address() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    /** Adds a post holding one picture or one .mp4 video; returns the post's link. */
    public synchronized String addPost(String code, String fileName, byte[] body) throws JSONException {
        media.put("/media/" + fileName, body);
        String key = fileName.endsWith(".mp4") ? "video_url" : "display_url";
        // The post JSON holds only the shortcode and one media URL, without the other fields
        // Instagram puts in shortcode_media, such as is_video.
        posts.put("/p/" + code + "/", new JSONObject().put("graphql", new JSONObject().put("shortcode_media",
                new JSONObject().put("shortcode", code).put(key, address() + "/media/" + fileName))).toString());
        return address() + "/p/" + code + "/";
    }

    public void close() throws IOException {
        socket.close();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                // The query is dropped, so a post link answers with the JSON whether or not it
                // asks for __a=1, while Instagram serves its web page without it.
                String path = in.readLine().split(" ")[1].split("\\?")[0];
                for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
                    // The request's headers are read and not used.
                }
                byte[] body;
                String type;
                synchronized (this) {
                    body = posts.containsKey(path) ? posts.get(path).getBytes(StandardCharsets.UTF_8) : media.get(path);
                    type = posts.containsKey(path) ? "application/json" : URLConnection.guessContentTypeFromName(path);
                }
                OutputStream out = client.getOutputStream();
                String head = body == null ? "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n"
                        : "HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length + "\r\n";
                out.write((head + "Connection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                if (body != null) out.write(body);
                out.flush();
            } catch (IOException | RuntimeException e) {
                // A closed server ends the loop; a broken request is dropped.
            }
        }
    }
}
