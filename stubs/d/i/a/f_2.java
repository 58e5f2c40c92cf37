// Stand-in for XPopup's XPopup class (minified name): its Builder attaches a popup to a view; shadow and animation settings are not drawn.
package d.i.a;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BubbleAttachPopupView;

public class f_2 {

    public static class a {

        private View atView;

        public a(Context context) {
        }

        public a e(boolean flag) {
            return this;
        }

        public a d(boolean flag) {
            return this;
        }

        public a c(boolean flag) {
            return this;
        }

        public a b(View atView) {
            this.atView = atView;
            return this;
        }

        public BubbleAttachPopupView a(BubbleAttachPopupView popup) {
            popup.setAtView(atView);
            return popup;
        }
    }
}
