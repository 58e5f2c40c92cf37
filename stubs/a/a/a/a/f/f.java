// Stand-in for AndroidPicker's OnAddressPickedListener (minified name).
package a.a.a.a.f;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface f {

    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
