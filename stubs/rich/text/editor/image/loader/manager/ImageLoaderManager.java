// Stand-in for YCCustomText's image loader manager: holds the app's loader that fills HyperTextEditor's images.
package rich.text.editor.image.loader.manager;

import com.ns.yc.yccustomtextlib.edit.view.HyperImageView;

public class ImageLoaderManager {

    public interface ImageLoader {
        void loadImage(String imagePath, HyperImageView imageView, int imageHeight);
    }

    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();

    private ImageLoader imageLoader;

    public static ImageLoaderManager getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
