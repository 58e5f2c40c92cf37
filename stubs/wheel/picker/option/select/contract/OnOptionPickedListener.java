// Stand-in for AndroidPicker's OnOptionPickedListener.
package wheel.picker.option.select.contract;

public interface OnOptionPickedListener {

    void onOptionPicked(int position, Object item);
}
