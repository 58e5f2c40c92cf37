// Stand-in for AndroidPicker's OnAddressPickedListener under another name.
package picker.wheel.view.core.contract;

import a.a.a.a.f.f;

public interface AddressPickedListener extends f {
}
