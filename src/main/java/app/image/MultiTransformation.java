/*
 * Chains several Transformations into one, applying them in list order. Each step's output becomes
 * the next step's input, and the last output is returned. Both the digest and equality depend on
 * the list order, so the same transformations in a different order form a different key.
 */
package app.image;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.GlideContext;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

public final class MultiTransformation implements Transformation {

    public final List<Transformation> transformations;

    public MultiTransformation(Transformation... transformations) {
        // An empty array is rejected, so transform always runs at least one step.
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }

        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (Transformation transformation : this.transformations) {
            transformation.updateDigest(messageDigest);
        }
    }

    @Override
    public Resource transform(GlideContext context, Resource resource, int requestedWidth, int requestedHeight) {
        // Trace with steps A then B on input r0. A returns r1; r0 equals the input, so it is kept.
        // B returns r2; r1 differs from both r0 and r2, so it is recycled, and r2 is returned. If
        // B returned r1 unchanged, r1 would not be recycled.
        Resource previous = resource;

        for (Transformation transformation : this.transformations) {
            Resource transformed =
                    transformation.transform(context, previous, requestedWidth, requestedHeight);
            // intermediate results that are neither the input nor reused are released
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }

        return previous;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation) o;
            return this.transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.transformations.hashCode();
    }
}
