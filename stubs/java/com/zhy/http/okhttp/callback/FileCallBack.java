// Stand-in for OkHttpUtils' download callback (com.zhy.http.okhttp.callback.FileCallBack): names the
// file the download is saved to; all calls come on the main thread.
package com.zhy.http.okhttp.callback;

import java.io.File;

import okhttp3.Call;

public abstract class FileCallBack {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public File getDestFile() {
        return new File(destFileDir, destFileName);
    }

    /** progress runs from 0 to 1; total is the length in bytes, -1 when unknown. */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(File response, int id);
}
