// Stand-in for AndroidPicker's OnOptionPickedListener under another name.
package picker.wheel.view.core.contract;

import wheel.picker.option.select.contract.OnOptionPickedListener;

public interface OptionPickedListener extends OnOptionPickedListener {
}
