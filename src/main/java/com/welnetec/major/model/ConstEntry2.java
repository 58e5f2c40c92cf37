/*
 * Holds a status code, a message and a list of entries, each with an id, a name, subTags text, a
 * truckFlag, a nested truck dimension record and a selected flag. Unlike every other field,
 * selected has a setter, so the list returned by getData serves as mutable selection state shared
 * by whoever holds that list.
 */
package com.welnetec.major.model;

import java.util.List;

public class ConstEntry2 {
    private int code;
    private String message;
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
        private String name;
        private String subTags;
        /**
         * selected starts false unless filled in; setSelected changes this object in place, so
         * every holder of the same list sees the new value.
         */
        private boolean selected;
        private boolean truckFlag;
        private CategoryTruckBean categoryTruck;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubTags() {
            return subTags;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isTruckFlag() {
            return truckFlag;
        }

        public CategoryTruckBean getCategoryTruck() {
            return categoryTruck;
        }

        /**
         * Load, size and volume values are all strings, with volumeUnit kept apart from volume.
         */
        public static class CategoryTruckBean {
            private String imageUrl;
            private String loads;
            private String length;
            private String width;
            private String height;
            private String volume;
            private String volumeUnit;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getLoads() {
                return loads;
            }

            public String getLength() {
                return length;
            }

            public String getWidth() {
                return width;
            }

            public String getHeight() {
                return height;
            }

            public String getVolume() {
                return volume;
            }

            public String getVolumeUnit() {
                return volumeUnit;
            }
        }
    }
}
