// Stand-in for YCCustomText's OnHyperEditListener (minified name): clicks on the editor's images.
package a.h.a.a.d.a;

import android.view.View;

public interface c_2 {

    void onImageClick(View view, String imagePath);

    void onImageCloseClick(View view);

    void onRtImageDelete(String imagePath);
}
