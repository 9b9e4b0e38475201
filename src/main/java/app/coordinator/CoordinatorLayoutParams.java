/*
 * Layout parameters for a coordinator child, carrying margins plus gravity, anchor, keyline,
 * inset-edge settings and an optional behavior. The XML constructor reads these from the
 * CoordinatorLayout_Layout styleable. It builds the behavior by reflection from a class name,
 * caching constructors per thread. It then tells the behavior it is attached. The flags and the
 * anchor, rect and offset fields are public and written by the layout during touch, nested-scroll
 * and layout passes.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import textlayout.TextLayoutFactory;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {

    /**
     * Null when no behavior attribute was given, when the attribute was empty, or when these
     * params came from a non-XML constructor.
     */
    public CoordinatorBehavior behavior;

    public boolean didBlockInteraction;

    public boolean didAcceptNestedScroll;

    public boolean didChangeAfterNestedScroll;

    /**
     * True once the XML had a behavior attribute, even an empty one that leaves behavior null.
     */
    public boolean behaviorResolved = false;

    public int gravity = 0;

    public int anchorGravity = 0;

    /**
     * -1 is the default when no keyline attribute is present.
     */
    public int keyline = -1;

    /**
     * -1 is the default when no anchor attribute is present.
     */
    public int anchorId = -1;

    public int insetEdge = 0;

    public int dodgeInsetEdge = 0;

    public View anchorView;

    public View anchorDirectChild;
    /**
     * Final and allocated by every constructor, so code may write into it without a null check.
     */
    public final Rect lastChildRect;
    public int offsetX;
    public int offsetY;

    public CoordinatorLayoutParams() {
        super(-2, -2);
        this.lastChildRect = new Rect();
    }

    /**
     * Only the size and margin fields are copied through super. Behavior, gravity, anchor and
     * keyline keep their defaults here.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
        this.lastChildRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.lastChildRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.lastChildRect = new Rect();
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.lastChildRect = new Rect();
        // The attribute array is recycled only after every read, including behavior creation. If
        // building the behavior throws, recycle is never reached.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CoordinatorLayout_Layout);
        this.gravity = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        this.keyline = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        this.insetEdge = obtainStyledAttributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        this.dodgeInsetEdge = obtainStyledAttributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        boolean hasValue = obtainStyledAttributes.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
        this.behaviorResolved = hasValue;
        if (hasValue) {
            String behaviorName = obtainStyledAttributes.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            CoordinatorBehavior parsedBehavior;
            // An empty or missing string leaves behavior null but behaviorResolved still true.
            if (TextUtils.isEmpty(behaviorName)) {
                parsedBehavior = null;
            } else {
                // Relative names resolve against the app package, bare names against the widget package.
                if (behaviorName.startsWith(".")) {
                    behaviorName = context.getPackageName() + behaviorName;
                } else if (behaviorName.indexOf(46) < 0) {
                    String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        behaviorName = widgetPackage + "." + behaviorName;
                    }
                }
                try {
                    // The cache is held in a ThreadLocal, so each inflating thread keeps its own
                    // map from class name to constructor. The map is created lazily on first use.
                    ThreadLocal constructors = CoordinatorLayout.sConstructors;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(behaviorName);
                    if (constructor == null) {
                        // Loads the class without running its static initializer yet. It then
                        // looks up the constructor matching CONSTRUCTOR_PARAMS, the same argument
                        // shape passed to newInstance below.
                        constructor = Class.forName(behaviorName, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(behaviorName, constructor);
                    }
                    // The cast fails if the named class is not a CoordinatorBehavior subclass.
                    // That failure, like a missing class or constructor, is caught below.
                    parsedBehavior = (CoordinatorBehavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // Any reflection or cast failure is wrapped with the resolved class name, so a
                    // bad name in XML aborts inflation instead of silently leaving no behavior.
                    throw new RuntimeException(TextLayoutFactory.concat("Could not inflate Behavior subclass ", behaviorName), e);
                }
            }
            this.behavior = parsedBehavior;
        }
        obtainStyledAttributes.recycle();
        CoordinatorBehavior coordinatorBehavior = this.behavior;
        if (coordinatorBehavior != null) {
            // Runs after all fields are filled in, so the behavior sees the final gravity, anchor
            // and keyline values.
            coordinatorBehavior.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Type 0 reads didAcceptNestedScroll, type 1 reads didChangeAfterNestedScroll, and any other
     * value returns false.
     */
    public final boolean isNestedScrollAccepted(int i) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return this.didChangeAfterNestedScroll;
        }
        return this.didAcceptNestedScroll;
    }
}
