// Stand-in for AndroidPicker's AddressReceiver (minified name): takes the loaded region list.
package a.a.a.a.f;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface c_2 {

    void onAddressReceived(List<ProvinceEntity> provinceList);
}
