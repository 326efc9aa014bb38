/*
 * Carries a LoadProgress payload with directly writable public fields; the one-argument
 * constructor sets only filePath, leaving total and progress at 0.
 */
package com.welrerel.app.bean.response;

import com.welrerel.app.http.ResponseData;

public class LoadFileResp extends ResponseData<LoadFileResp.LoadProgress> {

    public static class LoadProgress {
        public LoadProgress() {

        }

        public LoadProgress(String filePath) {
            this.filePath = filePath;
        }

        public String fileUrl;
        public String filePath;
        public long total;
        public long progress;
    }
}
