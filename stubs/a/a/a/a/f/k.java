// Stand-in for AndroidPicker's OnOptionPickedListener under its minified name.
package a.a.a.a.f;

import wheel.picker.option.select.contract.OnOptionPickedListener;

public interface k extends OnOptionPickedListener {
}
