/*
 * Gives callers a drag-to-open touch listener for a ListPopupWindow: the framework listener on
 * KitKat and later, and null on older releases. Two nested implementations repeat the same split
 * behind a shared interface, the base one returning null and the KitKat one delegating.
 */
package android.support.v4.widget;

import android.os.Build;
import android.view.View;
import android.widget.ListPopupWindow;

public final class ListPopupWindowCompat {

    static class BaseListPopupWindowImpl implements ListPopupWindowImpl {
        @Override
        public View.OnTouchListener createDragToOpenListener(Object listPopupWindow, View src) {
            return null;
        }
    }

    static class KitKatListPopupWindowImpl extends BaseListPopupWindowImpl {
        KitKatListPopupWindowImpl() {
        }

        @Override
        public View.OnTouchListener createDragToOpenListener(Object listPopupWindow, View src) {
            return ListPopupWindowCompatKitKat.createDragToOpenListener(listPopupWindow, src);
        }
    }

    interface ListPopupWindowImpl {
        View.OnTouchListener createDragToOpenListener(Object obj, View view);
    }

    private ListPopupWindowCompat() {
    }

    @Deprecated
    public static View.OnTouchListener createDragToOpenListener(Object listPopupWindow, View src) {
        // Casts first, so an argument that is not a ListPopupWindow fails with ClassCastException
        // before any version check.
        return createDragToOpenListener((ListPopupWindow) listPopupWindow, src);
    }

    public static View.OnTouchListener createDragToOpenListener(ListPopupWindow listPopupWindow, View src) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return listPopupWindow.createDragToOpenListener(src);
        }
        return null;
    }
}
