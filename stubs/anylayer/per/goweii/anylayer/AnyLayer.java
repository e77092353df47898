// Stand-in for AnyLayer 3.x's entry point (per.goweii.anylayer), which no registry here serves.
package per.goweii.anylayer;

import android.content.Context;
import android.view.View;

import per.goweii.anylayer.dialog.DialogLayer;
import per.goweii.anylayer.popup.PopupLayer;

public final class AnyLayer {
    private AnyLayer() {
    }

    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }

    public static PopupLayer popup(View targetView) {
        return new PopupLayer(targetView);
    }
}
