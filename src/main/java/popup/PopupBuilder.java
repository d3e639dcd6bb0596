package popup;

import android.view.View;

/**
 * A popup put together by chained calls: layout, size, flags and a {@link ViewInitializer} that
 * sets up its views, then {@link #apply()}.
 */
public class PopupBuilder extends AnchorPopup<PopupBuilder> {
    private ViewInitializer initializer;

    public static PopupBuilder create() {
        return new PopupBuilder();
    }

    public static PopupBuilder builder() {
        return new PopupBuilder();
    }

    public PopupBuilder setInitializer(ViewInitializer initializer) {
        this.initializer = initializer;
        return this;
    }

    public PopupBuilder setViewInitializer(ViewInitializer initializer) {
        return setInitializer(initializer);
    }

    public PopupBuilder setViewListener(ViewInitializer initializer) {
        return setInitializer(initializer);
    }

    @Override
    public void initViews(View view, PopupBuilder popup) {
        if (initializer != null) {
            initializer.initViews(view, popup);
        }
    }

    public interface ViewInitializer {
        void initViews(View view, PopupBuilder popup);
    }

    public interface ViewListener extends ViewInitializer {
    }

    public interface CategoryInfo extends ViewInitializer {
    }
}
