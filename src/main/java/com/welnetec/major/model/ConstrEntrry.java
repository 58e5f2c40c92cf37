/*
 * Holds a status code, a message and a list of entries with id, name, subTags, unitTags, a
 * truckFlag and a nested truck record whose dimensions are strings but whose distance pricing is
 * held as doubles. All fields are read-only here, and there is no selection flag.
 */
package com.welnetec.major.model;

import java.util.List;

public class ConstrEntrry {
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
        private String unitTags;
        /**
         * truckFlag is a primitive boolean, so an entry without it reads as false; nothing in the
         * class ties this flag to whether categoryTruck is set, so check categoryTruck for null
         * separately.
         */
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

        public String getUnitTags() {
            return unitTags;
        }

        public boolean isTruckFlag() {
            return truckFlag;
        }

        public CategoryTruckBean getCategoryTruck() {
            return categoryTruck;
        }

        public static class CategoryTruckBean {
            private String imageUrl;
            private String loads;
            private String length;
            private String width;
            private String height;
            private String volume;
            private String volumeUnit;
            /**
             * initKm, initPrice and perPrice are primitive doubles, so they need no parsing, but
             * an absent value reads as 0.0, which cannot be told apart from a real zero distance
             * or price.
             */
            private double initKm;
            private double initPrice;
            private double perPrice;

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

            public double getInitKm() {
                return initKm;
            }

            public double getInitPrice() {
                return initPrice;
            }

            public double getPerPrice() {
                return perPrice;
            }
        }
    }
}
