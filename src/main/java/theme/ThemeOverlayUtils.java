/*
 * Wraps a Context in the theme overlay named by the materialThemeOverlay attribute, for views
 * built from an AttributeSet. The overlay is resolved from the XML attributes, the default style
 * attribute or the default style; a theme attribute set on the view is then applied on top, so it
 * still takes precedence.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.zennora.passwordshow.wifimaster.keyshow.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayUtils {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] THEME_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    public static Context wrapContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttributes = context.obtainStyledAttributes(attributeSet, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlayResId = overlayAttributes.getResourceId(0, 0);
        overlayAttributes.recycle();
        boolean isThemeWrapper = context instanceof ContextThemeWrapper;
        // Already wrapped in this exact overlay, so no second wrapper is made.
        if (isThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayResId) {
            return context;
        }
        if (overlayResId == 0) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, overlayResId);
        TypedArray themeAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int themeResId = themeAttributes.getResourceId(0, 0);
        int appThemeResId = themeAttributes.getResourceId(1, 0);
        themeAttributes.recycle();
        // android:theme takes precedence; the app-namespace theme is used only when android:theme
        // is absent.
        if (themeResId == 0) {
            themeResId = appThemeResId;
        }
        if (themeResId != 0) {
            themedContext.getTheme().applyStyle(themeResId, true);
        }
        return themedContext;
    }
}
