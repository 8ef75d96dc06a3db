/*
 * Robolectric tests of small library pieces the app uses: font result dispatch, material
 * theme-overlay wrapping, an alpha property over a group's children, and the data-binding mapper's
 * dependency list.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBinderMapper;
import androidx.test.core.app.ApplicationProvider;

import animation.ChildrenAlphaProperty;
import app.font.FontResultDispatcher;
import fonts.FontResult;
import theme.ThemeOverlayUtils;
import typefaces.TypefaceLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The library pieces' public calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * A themed context is used so that the overlay and the views can resolve material theme
     * attributes.
     */
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_WifiTools);

    @Test
    public void fontResultsReachTheCallbackOnTheHandlerAndAreDroppedWithoutOne() {
        List<Object> received = new ArrayList<>();
        // Records each outcome in order: the typeface on success, the integer code on failure.
        ResourcesCompat.FontCallback callback = new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                received.add(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                received.add(reason);
            }
        };
        Handler handler = new Handler(Looper.getMainLooper());
        FontResultDispatcher dispatcher = new FontResultDispatcher(new TypefaceLoader.FontRequestHolder(callback), handler);
        // Code 0 with a typeface reaches onFontRetrieved. Code 3 reaches onFontRetrievalFailed
        // with the value 3.
        dispatcher.dispatchResult(new FontResult(Typeface.MONOSPACE, 0));
        dispatcher.dispatchResult(new FontResult(null, 3));
        // This holder has no callback, so its result is dropped rather than delivered.
        new FontResultDispatcher(new TypefaceLoader.FontRequestHolder(null), handler).dispatchResult(new FontResult(null, 1));
        // Delivery is posted to the handler, so nothing arrives before the looper runs.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Results arrive in the order they were dispatched, and the dropped one is absent.
        assertEquals(Arrays.asList(Typeface.MONOSPACE, 3), received);
    }

    @Test
    public void wrapContextAppliesTheOverlayOnce() {
        AttributeSet plain = Robolectric.buildAttributeSet().build();
        // Without a materialThemeOverlay attribute, the same context comes back unwrapped.
        assertSame(context, ThemeOverlayUtils.wrapContext(context, plain, 0, 0));

        AttributeSet overlaid = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build();
        Context wrapped = ThemeOverlayUtils.wrapContext(context, overlaid, 0, 0);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // Wrapping the already wrapped context returns it unchanged, so repeated calls do not
        // stack overlays.
        assertSame(wrapped, ThemeOverlayUtils.wrapContext(wrapped, overlaid, 0, 0));
    }

    @Test
    public void childrenAlphaSetsEveryDirectChildAndReadsOpaqueUntilSet() {
        LinearLayout group = new LinearLayout(context);
        View child = new View(context);
        FrameLayout nested = new FrameLayout(context);
        View grandchild = new View(context);
        nested.addView(grandchild);
        group.addView(child);
        group.addView(nested);
        // Reads 1.0 before any value is set, since every child starts fully opaque.
        assertEquals(1.0f, ChildrenAlphaProperty.INSTANCE.get(group), 0f);

        ChildrenAlphaProperty.INSTANCE.set(group, 0.25f);
        assertEquals(0.25f, child.getAlpha(), 0f);
        assertEquals(0.25f, nested.getAlpha(), 0f);
        // Only direct children change. The nested view's own child keeps its full alpha.
        assertEquals(1.0f, grandchild.getAlpha(), 0f);
        assertEquals(0.25f, ChildrenAlphaProperty.INSTANCE.get(group), 0f);
    }

    @Test
    public void dataBinderMapperDependsOnTheBaseAdaptersMapperAlone() {
        List<DataBinderMapper> dependencies = new DataBinderMapperImpl().collectDependencies();
        // The generated mapper lists exactly one dependency, the base adapters' mapper.
        assertEquals(1, dependencies.size());
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
