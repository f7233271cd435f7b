// Stand-in for OkHttpUtils (com.zhy.http.okhttp.OkHttpUtils), the download chain the app uses:
// get().url(u).build().execute(FileCallBack) fetches u with okhttp3 on its own thread, writes it to
// the callback's file, and reports progress, the file or the error on the main thread (id 0).
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).build());
        }
    }

    public static class RequestCall {
        private final Request request;
        private final Handler main = new Handler(Looper.getMainLooper());

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Every callback gets id 0 in this stub. OkHttpUtils passes the id set with the builder's
         * id(), which this GetBuilder lacks, and also calls onBefore and onAfter, which this stub
         * never calls.
         */
        public void execute(final FileCallBack callback) {
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, e, 0);
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        final File file = save(body, callback);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(file, 0);
                            }
                        });
                    } catch (IOException e) {
                        onFailure(call, e);
                    }
                }
            });
        }

        private File save(ResponseBody body, final FileCallBack callback) throws IOException {
            final File file = callback.getDestFile();
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            final long total = body.contentLength();
            long done = 0;
            int percent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Progress is posted only when the whole percent changes and the length is
                    // known. OkHttpUtils' FileCallBack reports after every buffer read.
                    if (total > 0 && (int) (done * 100 / total) != percent) {
                        percent = (int) (done * 100 / total);
                        final float progress = done * 1f / total;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.inProgress(progress, total, 0);
                            }
                        });
                    }
                }
            }
            return file;
        }
    }
}
