/*
 * Holds a code, a message and one file record pairing a file id with its URL; unfilled fields stay
 * 0 or null.
 */
package com.welnetec.major.model;

public class ImageFileEntry {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String fileId;
        private String url;

        public String getFileId() {
            return fileId;
        }

        public String getUrl() {
            return url;
        }
    }
}
