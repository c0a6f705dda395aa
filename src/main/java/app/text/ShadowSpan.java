package app.text;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * A custom text style that applies a shadow to the text.
 */
public final class ShadowSpan extends CharacterStyle {

    /**
     * The parameters defining the shadow effect.
     */
    public final ShadowParams params;

    /**
     * Creates a new {@link ShadowSpan} with the specified shadow parameters.
     *
     * @param params The {@link ShadowParams} representing the shadow parameters.
     */
    public ShadowSpan(ShadowParams params) {
        // params is not checked here. updateDrawState reads it on every draw, so it must be
        // non-null.
        this.params = params;
    }

    /**
     * Updates the paint state to apply the shadow.
     *
     * @param paint The {@link TextPaint} to be updated.
     */
    @Override
    public void updateDrawState(TextPaint paint) {
        // A null paint is skipped rather than dereferenced. With a radius of 0, Android removes
        // the shadow layer instead of drawing a sharp shadow.
        if (paint != null) {
            paint.setShadowLayer(params.radius, params.offsetX, params.offsetY, params.color);
        }
    }

    /**
     * A data class representing the shadow parameters.
     */
    public static final class ShadowParams {
        /**
         * The X-axis offset of the shadow.
         */
        public final float offsetX;

        /**
         * The Y-axis offset of the shadow.
         */
        public final float offsetY;

        /**
         * The radius of the shadow blur.
         */
        public final float radius;

        /**
         * The color of the shadow.
         */
        public final int color;

        /**
         * Creates a new {@link ShadowParams} with the specified parameters.
         *
         * @param offsetX The X-axis offset of the shadow.
         * @param offsetY The Y-axis offset of the shadow.
         * @param radius The radius of the shadow blur.
         * @param color The color of the shadow.
         */
        public ShadowParams(float offsetX, float offsetY, float radius, int color) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.radius = radius;
            this.color = color;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShadowParams)) return false;

            var shadowParams = (ShadowParams) other;

            // Unlike ==, Float.compare treats NaN as equal to itself and 0.0f as different from
            // -0.0f. This matches floatToIntBits in hashCode, so equal objects hash alike.
            if (Float.compare(offsetX, shadowParams.offsetX) != 0) return false;
            if (Float.compare(offsetY, shadowParams.offsetY) != 0) return false;
            if (Float.compare(radius, shadowParams.radius) != 0) return false;
            return color == shadowParams.color;
        }

        @Override
        public int hashCode() {
            // Combines the same four fields that equals compares, using the usual 31 multiplier.
            // Keep both methods in step when adding a field.
            int result = Float.floatToIntBits(offsetX);
            result = 31 * result + Float.floatToIntBits(offsetY);
            result = 31 * result + Float.floatToIntBits(radius);
            result = 31 * result + color;
            return result;
        }

        @Override
        public String toString() {
            // Prints, e.g., ShadowParams(offsetX=1.0, offsetY=2.0, radius=3.0, color=5), with
            // color shown as a signed int.
            return "ShadowParams(offsetX=" + offsetX + ", offsetY=" + offsetY + ", radius=" + radius + ", color=" + color + ')';
        }
    }
}
