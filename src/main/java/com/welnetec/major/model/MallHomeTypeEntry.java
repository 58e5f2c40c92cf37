/*
 * Holds a code, a message and an unpaged list of type rows. Each row has an id, an image URL and a
 * name.
 */
package com.welnetec.major.model;

import java.util.List;

public class MallHomeTypeEntry {

    private int code;
    private String message;
    /**
     * A plain list with no hasNextPage, unlike the paged entries. A null list means no data was
     * filled.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String imageUrl;
        private String name;

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }
    }
}
