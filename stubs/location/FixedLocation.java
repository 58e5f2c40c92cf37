// Stand-in support for the map and location SDKs: the one fixed position (and its address) that the location and search stand-ins report, read from system properties.
package location;

public final class FixedLocation {

    private FixedLocation() {
    }

    public static double latitude() {
        return Double.parseDouble(System.getProperty("major.location.lat", "39.908722"));
    }

    public static double longitude() {
        return Double.parseDouble(System.getProperty("major.location.lon", "116.397499"));
    }

    public static String province() {
        return System.getProperty("major.location.province", "北京市");
    }

    public static String city() {
        return System.getProperty("major.location.city", "北京市");
    }

    public static String district() {
        return System.getProperty("major.location.district", "东城区");
    }

    public static String street() {
        return System.getProperty("major.location.street", "东长安街");
    }

    public static String adcode() {
        return System.getProperty("major.location.adcode", "110101");
    }

    /**
     * The full address: province, city, district and street joined as the SDKs do.
     */
    public static String address() {
        return province() + city() + district() + street();
    }
}
