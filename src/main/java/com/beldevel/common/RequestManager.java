/*
 * Runs a blocking HTTP GET for a url on a shared pool thread, parses the body as one JSON object,
 * and delivers either that object or the exception to a Callback through a Handler on the main
 * looper. init must run before any loadJSON call, because the Handler is built there. Each load
 * then makes exactly one callback, onLoaded or onFailed, and it runs on the main thread.
 */
package com.beldevel.common;

import android.content.Context;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Loads JSON off the main thread and hands the result back on it.
 */
public final class RequestManager {

  /**
   * A cached pool reuses idle threads and adds new ones as needed, so concurrent loads do not wait
   * behind each other.
   */
  private static final ExecutorService executor = Executors.newCachedThreadPool();
  private static Handler mainHandler;

  private RequestManager() {
  }

  public interface Callback {
    void onLoaded(JSONObject o);

    void onFailed(Exception e);
  }

  public static void init(Context context) {
    mainHandler = new Handler(context.getMainLooper());
  }

  public static void loadJSON(final String url, final Callback callback) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          // A failure to connect, to read or to parse the body lands in the catch below, so the
          // caller sees it as onFailed on the main thread.
          final JSONObject o = new JSONObject(read(url));
          mainHandler.post(new Runnable() {
            @Override
            public void run() {
              callback.onLoaded(o);
            }
          });
        } catch (final Exception e) {
          mainHandler.post(new Runnable() {
            @Override
            public void run() {
              callback.onFailed(e);
            }
          });
        }
      }
    });
  }

  private static String read(String url) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try (InputStream in = connection.getInputStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
      // The whole body is buffered before decoding, so a multi-byte UTF-8 character split across
      // two reads still decodes whole.
      return out.toString("UTF-8");
    } finally {
      // Runs after the stream closes, whether reading succeeded or threw.
      connection.disconnect();
    }
  }
}
