// Stand-in for the LineColorPicker library's listener: told the picked colour.
package uz.shift.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
