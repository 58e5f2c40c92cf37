/*
 * Describes one order in detail. DataBean holds contact, category, amount, address and coordinate
 * fields, a hideMobile flag and a truckFlag, plus nested CategoryTruckBean and TruckPriceBean
 * objects. Several numeric-looking values, such as money, workCount and distance, arrive as
 * Strings, while lat and lon are doubles and needsType is an int. Every nested reference may be
 * null when unset.
 */
package com.welnetec.major.model;

public class SuccessOrderEntry {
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
        private String id;
        /**
         * hideMobile is only a flag from the payload; this class does not mask contactMobile,
         * whose getter returns it unchanged.
         */
        private boolean hideMobile;
        private String avatarUrl;
        private String contactMobile;
        private String realName;
        private String distance;
        private String workTimeStr;
        private String categoryName;
        private String subTags;
        private String workCount;
        private String unit;
        private String money;
        private String note;
        /**
         * needsType is an int code whose values come from the payload, and it reads 0 when absent.
         */
        private int needsType;
        private String address;
        private String receiveAddress;
        /**
         * lat and lon default to 0.0 when absent, and 0,0 is a real coordinate, so a missing
         * location cannot be told apart from one at that point.
         */
        private double lat;
        private double lon;
        private boolean truckFlag;
        /**
         * categoryTruck and truckPrice are separate nested objects that may each be null, so check
         * them before reading their fields.
         */
        private CategoryTruckBean categoryTruck;
        private TruckPriceBean truckPrice;

        public String getId() {
            return id;
        }

        public boolean isHideMobile() {
            return hideMobile;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public String getRealName() {
            return realName;
        }

        public String getDistance() {
            return distance;
        }

        public String getWorkTimeStr() {
            return workTimeStr;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getSubTags() {
            return subTags;
        }

        public String getWorkCount() {
            return workCount;
        }

        public String getUnit() {
            return unit;
        }

        public String getMoney() {
            return money;
        }

        public String getNote() {
            return note;
        }

        public int getNeedsType() {
            return needsType;
        }

        public String getAddress() {
            return address;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public boolean isTruckFlag() {
            return truckFlag;
        }

        public CategoryTruckBean getCategoryTruck() {
            return categoryTruck;
        }

        public TruckPriceBean getTruckPrice() {
            return truckPrice;
        }

        /**
         * Load, dimensions and volume are all Strings, with volumeUnit kept separately, so numeric
         * use needs parsing and the unit must be added by the reader.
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

        /**
         * Each part of the price breakdown is text, and this class does no calculation, so
         * getMoney() returns the payload's total as received rather than a value derived from the
         * other fields.
         */
        public static class TruckPriceBean {
            private String totalKm;
            private String initKm;
            private String initPrice;
            private String exceedKm;
            private String exceedPrice;
            private String money;

            public String getTotalKm() {
                return totalKm;
            }

            public String getInitKm() {
                return initKm;
            }

            public String getInitPrice() {
                return initPrice;
            }

            public String getExceedKm() {
                return exceedKm;
            }

            public String getExceedPrice() {
                return exceedPrice;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
