package app;

import app.network.ApiClient;

import java.nio.file.Paths;

import stub.host.VideoServer;

/**
 * Starts the stand-in video server once for all tests and points the app's settings at it.
 */
public final class TestServer {
    public static VideoServer server;

    public static VideoServer start() throws Exception {
        if (server == null) {
            server = VideoServer.start(0, Paths.get("stubs/data/videos.json"));
        }
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("firebase.database.file", "stubs/data/firebase-database.json");
        ApiClient.retrofit = null;
        return server;
    }
}
