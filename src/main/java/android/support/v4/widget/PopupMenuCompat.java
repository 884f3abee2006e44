/*
 * Returns a PopupMenu's drag-to-open touch listener on KitKat and later, or null below that, so
 * callers must handle a null listener. The nested base and KitKat implementations repeat this
 * split behind one interface.
 */
package android.support.v4.widget;

import android.os.Build;
import android.view.View;
import android.widget.PopupMenu;

public final class PopupMenuCompat {

    static class BasePopupMenuImpl implements PopupMenuImpl {
        @Override
        public View.OnTouchListener getDragToOpenListener(Object popupMenu) {
            return null;
        }
    }

    static class KitKatPopupMenuImpl extends BasePopupMenuImpl {
        KitKatPopupMenuImpl() {
        }

        @Override
        public View.OnTouchListener getDragToOpenListener(Object popup) {
            return PopupMenuCompatKitKat.getDragToOpenListener(popup);
        }
    }

    interface PopupMenuImpl {
        View.OnTouchListener getDragToOpenListener(Object obj);
    }

    private PopupMenuCompat() {
    }

    public static View.OnTouchListener getDragToOpenListener(Object popupMenu) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The argument must be a PopupMenu; the cast throws otherwise.
            return ((PopupMenu) popupMenu).getDragToOpenListener();
        }
        return null;
    }
}
