// Stand-in for MagicIndicator's CommonNavigatorAdapter (…commonnavigator.abs): gives the navigator its titles and
// indicator; notifyDataSetChanged() rebuilds them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonNavigatorAdapter {
    private final List<Runnable> mObservers = new ArrayList<>();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void notifyDataSetChanged() {
        for (Runnable r : new ArrayList<>(mObservers)) r.run();
    }

    /**
     * Observers are plain Runnables here, whereas the library's adapter registers DataSetObserver
     * objects.
     */
    public final void registerDataSetObserver(Runnable observer) {
        mObservers.add(observer);
    }

    public final void unregisterDataSetObserver(Runnable observer) {
        mObservers.remove(observer);
    }
}
