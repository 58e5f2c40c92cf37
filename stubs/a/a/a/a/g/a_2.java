// Stand-in for AndroidPicker's AddressProvider (minified name): the province, city and county lists for LinkageWheelLayout.
package a.a.a.a.g;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    /** Mode showing only provinces and cities. */
    public static final int PROVINCE_CITY = 1;

    private final List<ProvinceEntity> data;
    private final int mode;

    public a_2(List<ProvinceEntity> data, int mode) {
        this.data = data;
        this.mode = mode;
    }

    public boolean thirdLevelVisible() {
        return mode != PROVINCE_CITY;
    }

    public List<?> provideFirstData() {
        return data;
    }

    public List<?> linkageSecondData(int firstIndex) {
        return firstIndex < data.size() ? data.get(firstIndex).getCityList() : new ArrayList<>();
    }

    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        if (!thirdLevelVisible() || firstIndex >= data.size()) {
            return new ArrayList<>();
        }
        List<CityEntity> cities = data.get(firstIndex).getCityList();
        return secondIndex < cities.size() ? cities.get(secondIndex).getCountyList() : new ArrayList<>();
    }
}
