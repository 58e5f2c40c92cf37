/*
 * Wraps a single id under a code and message, and supports Java serialization.
 */
package com.welnetec.major.model;

import java.io.Serializable;

public class NeedsNoEntry implements Serializable {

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

    /**
     * Must also be Serializable: serializing the outer object writes data too, and a
     * non-serializable value there throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String id;

        public String getId() {
            return id;
        }
    }
}
