/*
 * Makes the alpha of a ViewGroup's children animatable as one Float property, usually through the
 * shared INSTANCE: set stores the value in a view tag and applies it to every child, and get reads
 * that tag back.
 */
package animation;

import android.util.Property;
import android.view.ViewGroup;

import com.zennora.passwordshow.wifimaster.keyshow.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override // android.util.Property
    public final Float get(ViewGroup viewGroup) {
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // Until set has run on this group there is no tag, so 1.0 (fully opaque) is reported; only
        // children present when set runs get the alpha.
        return f == null ? Float.valueOf(1.0f) : f;
    }

    @Override // android.util.Property
    public final void set(ViewGroup viewGroup, Float f) {
        float floatValue = f.floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
