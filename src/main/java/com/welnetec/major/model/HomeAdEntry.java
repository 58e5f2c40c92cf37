/*
 * Holds an advertisement payload with a code and message. Both classes implement Serializable, so
 * a whole instance can go through Java serialization. No serialVersionUID is declared, so the JVM
 * derives one from the class shape.
 */
package com.welnetec.major.model;

import java.io.Serializable;

/**
 * Adding, removing or retyping a field changes the derived serialVersionUID, and previously
 * serialized copies then fail to deserialize with InvalidClassException.
 */
public class HomeAdEntry implements Serializable {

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
     * DataBean must be Serializable too, since serializing the outer object walks into data. A
     * non-serializable type there throws NotSerializableException whenever data is non-null.
     */
    public static class DataBean implements Serializable {

        private String imageUrl;
        /**
         * The display time exists twice here, once as text in showSeconds and once as a long in
         * seconds. This class does not tie the two values together.
         */
        private String showSeconds;
        private long seconds;
        private String target;
        private String targetUrl;
        private String title;
        private String code;
        private String description;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getShowSeconds() {
            return showSeconds;
        }

        public long getSeconds() {
            return seconds;
        }

        public String getTarget() {
            return target;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }
}
